// Stand-in for AndroidX FragmentHostCallback (FragmentActivity.HostCallbacks): the activity and
// its fragment manager.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final androidx.appcompat.app.AppCompatActivity mActivity;
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(androidx.appcompat.app.AppCompatActivity activity) {
        this.mActivity = activity;
        this.mFragmentManager = new FragmentManager(this);
    }
}
