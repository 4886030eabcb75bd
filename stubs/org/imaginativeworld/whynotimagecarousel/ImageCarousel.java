// Stand-in for the image carousel widget: swipeable full-width slides with a caption, dot
// indicator and previous/next buttons; a tapped slide goes to the carousel listener.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import K5.e;

import N5.b_2;

import Z0.I_2;
import Z0.v_2;

import app.carousel.CarouselClickListener;
import app.carousel.CarouselScrollListener;

import me.relex.circleindicator.CircleIndicator2;

public class ImageCarousel extends FrameLayout {
    /** Orientation of the slide list (horizontal). */
    public static final int u1 = 0;
    public final RecyclerView recyclerView;
    public e t0;
    public final v_2 B0 = new v_2();
    public final TextView w0;
    public final CircleIndicator2 C0;
    public final TextView previousButton;
    public final TextView nextButton;
    private final CarouselScrollListener scrollListener = new CarouselScrollListener(0, this);
    public CarouselListener carouselListener;
    public Object onScrollListener;

    /**
     * attrs go only to FrameLayout, so none of the carousel's own XML settings (caption,
     * indicator, buttons, autoplay) are read; the library's widget reads them from the styled
     * attributes. There is no autoplay or infinite scrolling here.
     */
    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(u1));
        B0.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        bottom.setPadding(pad, pad, pad, pad);
        w0 = new TextView(context);
        w0.setTextColor(Color.WHITE);
        w0.setGravity(Gravity.CENTER);
        bottom.addView(w0);
        C0 = new CircleIndicator2(context);
        bottom.addView(C0);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        previousButton = navigationButton(context, "\u2039", Gravity.START | Gravity.CENTER_VERTICAL);
        previousButton.setOnClickListener(new CarouselClickListener(this, 1));
        nextButton = navigationButton(context, "\u203A", Gravity.END | Gravity.CENTER_VERTICAL);
        nextButton.setOnClickListener(new CarouselClickListener(this, 0));
    }

    private TextView navigationButton(Context context, String text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(32);
        button.setTextColor(Color.WHITE);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, 0, pad, 0);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    public void setData(List<? extends b_2> data) {
        t0 = new e(this, data);
        recyclerView.setAdapter(t0);
        C0.createIndicators(data.size());
        scrollListener.b(recyclerView, 0, 0);
    }

    public void setCarouselListener(CarouselListener listener) {
        this.carouselListener = listener;
    }

    public void setShowNavigationButtons(boolean show) {
        previousButton.setVisibility(show ? VISIBLE : GONE);
        nextButton.setVisibility(show ? VISIBLE : GONE);
    }

    public boolean getShowCaption() {
        return w0.getVisibility() == VISIBLE;
    }

    public Object getOnScrollListener() {
        return onScrollListener;
    }

    /** The position of the slide in view. */
    public int getCurrentVirtualPosition() {
        I_2 layoutManager = recyclerView.getLayoutManager();
        View view = B0.g(layoutManager);
        return view == null ? 0 : I_2.H(view);
    }

    /** Shows the slide at the position; past either end it wraps round. */
    public void setCurrentVirtualPosition(int position) {
        int count = t0 == null ? 0 : t0.getItemCount();
        if (count > 0) {
            recyclerView.scrollToPosition(((position % count) + count) % count);
            scrollListener.b(recyclerView, 0, 0);
        }
    }
}
