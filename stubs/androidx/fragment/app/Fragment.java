// Stand-in for AndroidX Fragment (obfuscated member names as the app calls them): hosted by the
// activity's fragment manager FragmentManager, which creates its view inside a container and runs its
// lifecycle callbacks.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleRegistry;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    /** The host, set while the fragment is added. */
    public FragmentHostCallback mHost;
    /** The lifecycle that the fragment's views register with. */
    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry();
    /** Set by each lifecycle callback, as AndroidX checks that super was called. */
    public boolean mCalled;
    /** Whether the fragment adds items to the options menu. */
    public boolean mHasMenu;
    public int containerId;
    public View view;
    boolean resumed;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The host activity, or null when not added. */
    public AppCompatActivity getActivity() {
        return mHost == null ? null : mHost.mActivity;
    }

    public Context requireContext() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost.mActivity;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    /** Fragments share the activity's manager. */
    public FragmentManager getChildFragmentManager() {
        return mHost.mFragmentManager;
    }

    public boolean isAdded() {
        return mHost != null;
    }

    public boolean isHidden() {
        // Always false, where AndroidX tracks hide and show.
        return false;
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.mFragmentManager.resultFragments.put(requestCode, this);
        mHost.mActivity.startActivityForResult(intent, requestCode);
    }
}
