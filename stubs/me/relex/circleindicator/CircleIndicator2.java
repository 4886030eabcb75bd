// Stand-in for CircleIndicator2: a row of dots, the current one highlighted (g0) and grown by
// animator i0, the others plain (h0), a deselected one shrunk back by animator j0.
package me.relex.circleindicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.live.streetview.map.R;

public class CircleIndicator2 extends LinearLayout {
    public int g0 = R.drawable.carousel_dot_selected;
    public int h0 = R.drawable.carousel_dot;
    public final Animator i0 = scale(1f, 1.4f);
    public final Animator j0 = scale(1.4f, 1f);
    /** The highlighted position, -1 for none. */
    public int m0 = -1;

    public CircleIndicator2(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    private static Animator scale(float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to), PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
        animator.setDuration(150);
        return animator;
    }

    /**
     * Builds plain dots only and highlights none, leaving m0 at -1; the library's version also
     * takes the current position and draws that dot selected.
     */
    public void createIndicators(int count) {
        removeAllViews();
        m0 = -1;
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(h0);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
    }
}
