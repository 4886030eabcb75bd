// Stand-in for AndroidX FragmentManager: adds fragments to containers (or from a layout's
// fragment tag), builds their views and forwards the activity's lifecycle to them.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class FragmentManager {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    public final FragmentHostCallback host;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    final HashMap<Integer, Fragment> resultFragments = new HashMap<>();
    private boolean resumed;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** The fragment in that container or with that id, last added first. */
    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    void place(int containerId, Fragment fragment, boolean replace) {
        ViewGroup container = host.mActivity.findViewById(containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
        }
        if (replace) {
            for (Fragment old : new ArrayList<>(fragments)) {
                if (old.containerId == containerId) {
                    remove(old);
                }
            }
        }
        attach(fragment, containerId);
        View view = fragment.onCreateView(host.mActivity.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
        if (resumed) {
            resume(fragment);
        }
    }

    /** Builds the fragment that a layout's fragment tag names, and returns its view. */
    public View inflateFragment(View parent, Context context, AttributeSet attrs) {
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        // A tag with no android:id gets NO_ID here, where AndroidX requires an id, a tag or a
        // parent id and throws otherwise.
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        attach(fragment, id);
        View view = fragment.onCreateView(host.mActivity.getLayoutInflater(), parent instanceof ViewGroup ? (ViewGroup) parent : null, null);
        // A fragment with no view gets an empty FrameLayout, where AndroidX throws
        // IllegalStateException.
        if (view == null) {
            view = new FrameLayout(context);
        }
        view.setId(id);
        fragment.view = view;
        fragment.onViewCreated(view, null);
        if (resumed) {
            resume(fragment);
        }
        return view;
    }

    private void attach(Fragment fragment, int containerId) {
        fragment.mHost = host;
        fragment.containerId = containerId;
        fragments.add(fragment);
    }

    private void remove(Fragment fragment) {
        if (fragment.resumed) {
            fragment.resumed = false;
            fragment.onPause();
        }
        fragment.onDestroy();
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragments.remove(fragment);
        resultFragments.values().remove(fragment);
        fragment.mHost = null;
    }

    private static void resume(Fragment fragment) {
        if (!fragment.resumed) {
            fragment.resumed = true;
            fragment.onResume();
        }
    }

    public void dispatchResume(boolean resume) {
        resumed = resume;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (resume) {
                resume(fragment);
            } else if (fragment.resumed) {
                fragment.resumed = false;
                fragment.onPause();
            }
        }
    }

    public void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = resultFragments.remove(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
