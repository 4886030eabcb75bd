/*
 * Serves as a one-argument Kotlin callback for EmergencyActivity, taking a Boolean result and
 * acting according to kind. Some kinds switch between the permission layout and the location
 * layout and show the address for the stored coordinates. Others store the answer in
 * permissionPending, and the default kind shares the coordinates as a maps link. Kind 2 and the
 * default kind pass new handlers of kinds 0, 1 and 7 into activity calls, so one result can lead
 * to another callback.
 */
package app.emergency;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import app.coroutines.CoroutineRunner;
import app.databinding.ActivityEmergencyBinding;
import kotlin.jvm.functions.Function1;
import app.location.AddressLookup;
import app.location.BaseLocationActivity;
import kotlin.jvm.internal.Lambda;

import com.live.streetview.map.emergency.EmergencyActivity;

public final class EmergencyActionHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * Chooses the branch in invoke; values 0 to 7 have their own case, and any other value takes
     * the default share branch.
     */
    public final int kind;
    public final EmergencyActivity activity;

    public EmergencyActionHandler(EmergencyActivity emergencyActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = emergencyActivity;
    }

    // Each kind handles a different callback result of EmergencyActivity
    @Override
    public final Unit invoke(Boolean granted) {
        EmergencyActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // granted.getClass() throws NullPointerException on a null argument; otherwise
                // kind 0 ignores the value.
                granted.getClass();
                int i = EmergencyActivity.DEFAULT;
                ActivityEmergencyBinding binding = (ActivityEmergencyBinding) activity.getBinding();
                // The lookup waits on a worker thread; the address is shown on the UI thread.
                new Thread(() -> {
                    String address = BaseLocationActivity.getAddress(activity);
                    activity.runOnUiThread(() -> binding.addressText.setText(address));
                }).start();
                return unit;
            }
            // Kinds 1, 3, 6 and 7 only record the GPS dialog's answer in permissionPending.
            case 1:
                activity.permissionPending = granted;
                return unit;
            case 2:
                // granted is unboxed here, so a null argument throws NullPointerException.
                if (granted) {
                    // The location view shows and the permission prompt hides.
                    int i = EmergencyActivity.DEFAULT;
                    ((ActivityEmergencyBinding) activity.getBinding()).locationLayout.setVisibility(View.VISIBLE);
                    ((ActivityEmergencyBinding) activity.getBinding()).permissionLayout.setVisibility(View.GONE);
                    // A latitude or longitude of exactly 0.0 counts as no stored location, so a
                    // fresh fetch starts and reports to kind 0; otherwise the address for the
                    // stored point is looked up directly.
                    if (activity.getPreferences().getLatitude() == 0.0 || activity.getPreferences().getLongitude() == 0.0) {
                        activity.fetchLocation(new EmergencyActionHandler(activity, 0));
                    } else {
                        ActivityEmergencyBinding binding = (ActivityEmergencyBinding) activity.getBinding();
                        new Thread(() -> {
                            String address = BaseLocationActivity.getAddress(activity);
                            activity.runOnUiThread(() -> binding.addressText.setText(address));
                        }).start();
                    }
                } else {
                    int i = EmergencyActivity.DEFAULT;
                    ((ActivityEmergencyBinding) activity.getBinding()).permissionLayout.setVisibility(View.VISIBLE);
                    ((ActivityEmergencyBinding) activity.getBinding()).locationLayout.setVisibility(View.GONE);
                    // GPS is off: the GPS dialog is shown, and its answer goes to kind 1.
                    activity.requestLocationPermission(new EmergencyActionHandler(activity, 1));
                }
                return unit;
            case 3:
                activity.permissionPending = granted;
                return unit;
            case 4:
                // Kinds 4 and 5 do the same work: on true they clear permissionPending, show the
                // location layout and look up the address; on false nothing happens.
                if (granted) {
                    EmergencyActivity current = this.activity;
                    current.permissionPending = false;
                    ((ActivityEmergencyBinding) current.getBinding()).permissionLayout.setVisibility(View.GONE);
                    ((ActivityEmergencyBinding) current.getBinding()).locationLayout.setVisibility(View.VISIBLE);
                    ActivityEmergencyBinding binding = (ActivityEmergencyBinding) current.getBinding();
                    // The coordinates are read on the calling thread and captured, so the worker
                    // uses the values as they were at this moment.
                    double latitude = current.getPreferences().getLatitude();
                    double longitude = current.getPreferences().getLongitude();
                    // runBlocking holds a worker thread until the address lookup finishes; the
                    // address is then shown on the UI thread.
                    new Thread(() -> {
                        // The value runBlocking returns is cast to String, which setText then
                        // shows.
                        String address = (String) CoroutineRunner.runBlocking(new AddressLookup(current, latitude, longitude, null));
                        current.runOnUiThread(() -> binding.addressText.setText(address));
                    }).start();
                }
                return unit;
            case 5:
                if (granted) {
                    EmergencyActivity current = this.activity;
                    current.permissionPending = false;
                    ((ActivityEmergencyBinding) current.getBinding()).permissionLayout.setVisibility(View.GONE);
                    ((ActivityEmergencyBinding) current.getBinding()).locationLayout.setVisibility(View.VISIBLE);
                    ActivityEmergencyBinding binding = (ActivityEmergencyBinding) current.getBinding();
                    double latitude = current.getPreferences().getLatitude();
                    double longitude = current.getPreferences().getLongitude();
                    new Thread(() -> {
                        String address = (String) CoroutineRunner.runBlocking(new AddressLookup(current, latitude, longitude, null));
                        current.runOnUiThread(() -> binding.addressText.setText(address));
                    }).start();
                }
                return unit;
            case 6:
                activity.permissionPending = granted;
                return unit;
            case 7:
                activity.permissionPending = granted;
                return unit;
            default:
                // With GPS off, the GPS dialog is shown and reports to kind 7. With GPS on, the
                // stored coordinates are shared as plain text.
                if (!granted) {
                    activity.requestLocationPermission(new EmergencyActionHandler(activity, 7));
                } else {
                    // Coordinates are appended with Java's double formatting; for example,
                    // latitude 28.5 and longitude 77.25 end the text with loc:28.5,77.25.
                    String link = "http://maps.google.com/maps?q=loc:" + activity.getPreferences().getLatitude() + "," + activity.getPreferences().getLongitude();
                    // ACTION_SEND with type text/plain lets any app that accepts shared text
                    // receive the link, and createChooser shows a picker titled Share Location.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", link);
                    activity.getHostActivity().startActivity(Intent.createChooser(intent, "Share Location"));
                }
                return unit;
        }
    }
}
