/*
 * Click handler for an image carousel's navigation buttons: each click shifts the carousel's
 * current virtual position by exactly one step, with the direction fixed by the kind given at
 * construction.
 */
package app.carousel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class CarouselClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageCarousel carousel;

    public CarouselClickListener(ImageCarousel carousel, int kind) {
        this.kind = kind;
        this.carousel = carousel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 moves to the next item, any other kind to the previous one.
        switch (this.kind) {
            case 0: {
                int i = ImageCarousel.u1;
                // Throws before anything moves if the carousel reference is null.
                Intrinsics.checkNotNullParameter(this.carousel, "this$0");
                // No bound is checked here; the setter receives the raw incremented value.
                this.carousel.setCurrentVirtualPosition(this.carousel.getCurrentVirtualPosition() + 1);
                return;
            }
            default: {
                int i = ImageCarousel.u1;
                Intrinsics.checkNotNullParameter(this.carousel, "this$0");
                this.carousel.setCurrentVirtualPosition(this.carousel.getCurrentVirtualPosition() - 1);
                return;
            }
        }
    }
}
