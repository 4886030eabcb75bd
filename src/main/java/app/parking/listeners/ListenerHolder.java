package app.parking.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.live.streetview.map.parking.Activity_Parking_Screen;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * state is 0 when host is an Activity_Parking_Screen and 1 when it is an FragmentManager. enabled starts true
 * and false respectively.
 */
public final class ListenerHolder implements OnBackPressedCallback {

	public ListenerHolder(Activity_Parking_Screen screen) {
		this(true);
		this.state = 0;
		this.host = screen;
	}

	public ListenerHolder(FragmentManager host) {
		this(false);
		this.state = 1;
		this.host = host;
	}

	public ListenerHolder(boolean enabled) {
		super();
		this.enabled = enabled;
		// A copy-on-write list lets observers be iterated while others are added or removed.
		this.observers = new CopyOnWriteArrayList();
	}

	public boolean enabled;
	public final CopyOnWriteArrayList observers;
	public FunctionReferenceImpl listener;
	public int state;
	public Object host;

	public boolean isEnabled() {
		return enabled;
	}

	/** Back press while enabled: the parking menu leaves through its exit-with-ad flow. */
	public void handleOnBackPressed() {
		if (enabled && state == 0) {
			((Activity_Parking_Screen) host).showExitAd();
		}
	}
}
