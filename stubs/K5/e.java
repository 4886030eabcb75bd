// Stand-in for the image carousel's adapter: one full-width image page per slide; a tap on a
// page goes to the carousel's listener.
package K5;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import N5.b_2;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import recycler.RecyclerAdapterBase;
import recycler.RecyclerViewHolderBase;

public final class e extends RecyclerAdapterBase<RecyclerViewHolderBase> {
    public final ImageCarousel carousel;
    public final List<? extends b_2> items;

    public e(ImageCarousel carousel, List<? extends b_2> items) {
        this.carousel = carousel;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The data position of an adapter position, or -1 when there is none. */
    public int h(int position) {
        return position >= 0 && position < items.size() ? position : -1;
    }

    /** The slide at a data position, or null. */
    public b_2 g(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public RecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerViewHolderBase(image);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderBase holder, int position) {
        b_2 item = items.get(position);
        ImageView image = (ImageView) holder.itemView;
        image.setImageResource(item.a);
        image.setContentDescription(item.b);
        image.setOnClickListener(v -> {
            if (carousel.carouselListener != null) {
                carousel.carouselListener.onClick(position, item);
            }
        });
    }
}
