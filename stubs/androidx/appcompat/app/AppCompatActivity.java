// Stand-in for AndroidX AppCompatActivity: a plain Activity with an action bar, a fragment
// manager that hosts app fragments, and the back-press callback registry.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostCallback;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
    private AppCompatDelegateImpl delegate;
    private OnBackPressedDispatcher backRegistry;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    /** The action bar: the window decor's, a Toolbar set in its place, or null without one. */
    public ActionBar getSupportActionBar() {
        AppCompatDelegateImpl d = getDelegate();
        d.ensureSubDecor();
        return d.actionBar;
    }

    public FragmentManager getSupportFragmentManager() { return mFragments.mHost.mFragmentManager; }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (backRegistry == null) {
            backRegistry = new OnBackPressedDispatcher();
        }
        return backRegistry;
    }

    /** Back goes to the registered callbacks first, as the back-press dispatcher does. */
    @Override
    public void onBackPressed() {
        if (backRegistry == null || !backRegistry.dispatch()) {
            super.onBackPressed();
        }
    }

    /** Inflates a layout's fragment tag into the fragment it names, hosted by this activity. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            return mFragments.mHost.mFragmentManager.inflateFragment(parent, context, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments resume right after the activity here; AndroidX FragmentActivity resumes them
        // later, in onPostResume.
        mFragments.mHost.mFragmentManager.dispatchResume(true);
    }

    @Override
    protected void onPause() {
        mFragments.mHost.mFragmentManager.dispatchResume(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Fragments are destroyed before the activity's own onDestroy here; AndroidX
        // FragmentActivity calls super first.
        mFragments.mHost.mFragmentManager.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mFragments.mHost.mFragmentManager.dispatchActivityResult(requestCode, resultCode, data);
    }
}
