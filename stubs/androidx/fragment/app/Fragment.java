// Stand-in for AndroidX Fragment (obfuscated member names as the app calls them): hosted by the
// activity's fragment manager m0_2, which creates its view inside a container and runs its
// lifecycle callbacks.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment extends r_2 {
    /** The host, set while the fragment is added. */
    public u_2 s0;
    /** The lifecycle that the fragment's views register with. */
    public final ViewLifecycle N0 = new ViewLifecycle();
    /** Set by each lifecycle callback, as AndroidX checks that super was called. */
    public boolean D0;
    /** Whether the fragment adds items to the options menu. */
    public boolean B0;
    public int containerId;
    public View view;
    boolean resumed;

    /** onCreateView under its obfuscated name; by default it calls onCreateView. */
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        D0 = true;
    }

    /** onResume. */
    public void J() {
        D0 = true;
    }

    /** onPause. */
    public void I() {
        D0 = true;
    }

    /** onDestroy. */
    public void C() {
        D0 = true;
    }

    /** onActivityResult. */
    public void x(int requestCode, int resultCode, Intent data) {
    }

    /** The host activity, or null when not added. */
    public AppCompatActivity l() {
        return s0 == null ? null : s0.activity();
    }

    /** requireContext. */
    public Context P() {
        if (s0 == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return s0.j0;
    }

    /** getResources. */
    public Resources q() {
        return P().getResources();
    }

    /** getChildFragmentManager: fragments share the activity's manager. */
    public m0_2 m() {
        return s0.M;
    }

    /** isAdded. */
    public boolean t() {
        return s0 != null;
    }

    /** isHidden. */
    public boolean u() {
        return false;
    }

    /** startActivity. */
    public void U(Intent intent) {
        P().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (s0 == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        s0.M.resultFragments.put(requestCode, this);
        s0.j0.startActivityForResult(intent, requestCode);
    }
}
