// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with a start or end
// layout_gravity are drawers, shown when open and gone when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    private static boolean isDrawer(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp == null || lp.gravity == -1) {
            return false;
        }
        int horizontal = Gravity.getAbsoluteGravity(lp.gravity, LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** The drawer at the given edge (Gravity.START or Gravity.END), or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && (Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawerView) {
        return drawerView != null && drawerView.getVisibility() == VISIBLE;
    }

    public boolean isDrawerOpen(int gravity) {
        return isDrawerOpen(findDrawerWithGravity(gravity));
    }

    /** Nothing locks the drawers, so always unlocked (0). */
    public int getDrawerLockMode(View drawerView) {
        return 0;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity LEFT");
        }
        if (!isDrawerOpen(drawer)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            if (listener != null) {
                // The listener gets only the end offsets 1 and 0, called at once, not the
                // intermediate offsets that AndroidX reports while the drawer slides.
                listener.onDrawerSlide(drawer, 1f);
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /**
     * The animate flag is ignored and the drawer always hides at once, where AndroidX slides it
     * shut when animate is true.
     */
    public void closeDrawer(View drawerView, boolean animate) {
        if (isDrawerOpen(drawerView)) {
            drawerView.setVisibility(GONE);
            if (listener != null) {
                listener.onDrawerSlide(drawerView, 0f);
                listener.onDrawerClosed(drawerView);
            }
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                closeDrawer(child, false);
            }
        }
    }

    /** A tap outside an open drawer closes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View drawer = findDrawerWithGravity(Gravity.START);
            // Only the start drawer is checked, and only a tap to its right closes drawers,
            // whereas AndroidX closes on a tap over the scrim beside any open drawer.
            if (isDrawerOpen(drawer) && ev.getX() > drawer.getRight()) {
                closeDrawers();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
