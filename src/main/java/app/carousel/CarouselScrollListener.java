/*
 * Reacts to RecyclerView scroll events in two modes chosen by kind. For a carousel owner, each
 * scroll offset change finds the view the snap helper would settle on and maps its position
 * through the adapter to an item index. That index then drives the caption text and moves the
 * circle indicator's highlight using its two animators. For the other owner, the same callback
 * works out whether vertical and horizontal thumbs are needed, and their centre and length, from
 * the view's scroll offset and range. It then updates the owner's state through g.
 */
package app.carousel;

import K5.e;

import Z0.I_2;
import Z0.L_2;
import Z0.l_2;
import Z0.v_2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

import kotlin.jvm.internal.Intrinsics;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/** Scroll callback; kind 0 drives an image carousel, any other kind a scrollbar owner. */
public final class CarouselScrollListener extends L_2 {
    /**
     * Must match the owner's runtime type, because each branch casts owner without a check and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public CarouselScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // Z0.L_2
    public void a(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0:
                // Fails with an exception on a null recycler view before the carousel is touched.
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ((ImageCarousel) this.owner).getOnScrollListener();
                return;
            default:
                return;
        }
    }

    @Override // Z0.L_2
    public final void b(RecyclerView recyclerView, int i, int i2) {
        int snapPosition;
        boolean horizontal;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ImageCarousel imageCarousel = (ImageCarousel) this.owner;
                v_2 snapHelper = imageCarousel.B0;
                // -1 means no item index; it stays -1 when the carousel has no adapter, and that
                // blocks the caption update below.
                int position = -1;
                I_2 layoutManager;
                View snapView;
                // A missing snap helper, a missing layout manager or no view to snap to each give
                // -1.
                if (snapHelper == null || (layoutManager = recyclerView.getLayoutManager()) == null || (snapView = snapHelper.g(layoutManager)) == null) {
                    snapPosition = -1;
                } else {
                    snapPosition = I_2.H(snapView);
                }
                e adapter = imageCarousel.t0;
                if (adapter != null) {
                    // Translates the snap position through the adapter; the result is the index
                    // that g reads items by below.
                    position = adapter.h(snapPosition);
                }
                // The caption changes only when captions are shown and an index was found; a null
                // item leaves the old text in place.
                if (imageCarousel.getShowCaption() && position >= 0) {
                    N5.b_2 item = null;
                    e adapter2 = imageCarousel.t0;
                    if (adapter2 != null) {
                        item = adapter2.g(position);
                    }
                    if (item != null) {
                        TextView caption = imageCarousel.w0;
                        if (caption != null) {
                            caption.setText(item.b);
                        } else {
                            // A caption view that was never set up raises Kotlin's
                            // uninitialized-property exception naming tvCaption.
                            Intrinsics.throwUninitializedPropertyAccessException("tvCaption");
                            throw null;
                        }
                    }
                }
                CircleIndicator2 circleIndicator2 = imageCarousel.C0;
                // Skips all indicator work when the highlighted index already equals the new one,
                // so repeated scroll ticks within one item do nothing.
                if (circleIndicator2 != null && circleIndicator2.m0 != position) {
                    // Both animators are ended, which lets their views reach final values, and
                    // then cancelled before they are given new targets.
                    if (circleIndicator2.j0.isRunning()) {
                        circleIndicator2.j0.end();
                        circleIndicator2.j0.cancel();
                    }
                    if (circleIndicator2.i0.isRunning()) {
                        circleIndicator2.i0.end();
                        circleIndicator2.i0.cancel();
                    }
                    int previous = circleIndicator2.m0;
                    View previousChild;
                    // A negative previous index, such as -1 before any selection, means there is
                    // no dot to unselect.
                    if (previous >= 0 && (previousChild = circleIndicator2.getChildAt(previous)) != null) {
                        previousChild.setBackgroundResource(circleIndicator2.h0);
                        circleIndicator2.j0.setTarget(previousChild);
                        circleIndicator2.j0.start();
                    }
                    // getChildAt returns null for an out-of-range index, including -1, so in that
                    // case no dot is selected.
                    View selectedChild = circleIndicator2.getChildAt(position);
                    if (selectedChild != null) {
                        selectedChild.setBackgroundResource(circleIndicator2.g0);
                        circleIndicator2.i0.setTarget(selectedChild);
                        circleIndicator2.i0.start();
                    }
                    // Stored even when -1, so the next real position does not try to unselect a
                    // dot.
                    circleIndicator2.m0 = position;
                }
                imageCarousel.getOnScrollListener();
                return;
            default:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                l_2 scroller = (l_2) this.owner;
                // The range comes from the owner's s view, while the offsets come from the
                // callback's argument.
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int viewHeight = scroller.r;
                int minimumRange = scroller.a;
                // Needs content longer than the view and a height of at least the minimum; e.g.
                // range 3000, height 1000 and minimum 100 give true.
                scroller.t = computeVerticalScrollRange - viewHeight > 0 && viewHeight >= minimumRange;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int viewWidth = scroller.q;
                if (computeHorizontalScrollRange - viewWidth > 0 && viewWidth >= minimumRange) {
                    horizontal = true;
                } else {
                    horizontal = false;
                }
                scroller.u = horizontal;
                boolean vertical = scroller.t;
                // With neither thumb needed, the state is reset to 0 through g, unless it is
                // already 0.
                if (!vertical && !horizontal) {
                    if (scroller.v != 0) {
                        scroller.g(0);
                        return;
                    }
                    return;
                }
                if (vertical) {
                    float f = (float) viewHeight;
                    // Thumb centre scaled into the view, e.g. height 1000, offset 500, range 3000:
                    // (500 + 500) * 1000 / 3000 = 333.
                    scroller.l = (int) ((((f / 2.0f) + ((float) computeVerticalScrollOffset)) * f) / ((float) computeVerticalScrollRange));
                    // Thumb length is height squared over range, capped at the height; for the
                    // same numbers, 1,000,000 / 3000 = 333.
                    scroller.k = Math.min(viewHeight, (viewHeight * viewHeight) / computeVerticalScrollRange);
                }
                if (scroller.u) {
                    float f2 = (float) viewWidth;
                    scroller.o = (int) ((((f2 / 2.0f) + ((float) computeHorizontalScrollOffset)) * f2) / ((float) computeHorizontalScrollRange));
                    scroller.n = Math.min(viewWidth, (viewWidth * viewWidth) / computeHorizontalScrollRange);
                }
                int state = scroller.v;
                // States 0 and 1 both become 1; any other state is left as it is.
                if (state == 0 || state == 1) {
                    scroller.g(1);
                    return;
                }
                return;
        }
    }
}
