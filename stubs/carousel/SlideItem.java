// Stand-in for the image carousel's CarouselItem under the name the app builds it with.
package carousel;

public final class SlideItem extends N5.b_2 {
    public SlideItem(int imageDrawable, String caption) {
        super(imageDrawable, caption);
    }
}
