// Stand-in for the image carousel's CarouselItem: a drawable resource (a) and its caption (b).
package N5;

public class b_2 {
    public final int a;
    public final String b;

    public b_2(int imageDrawable, String caption) {
        this.a = imageDrawable;
        this.b = caption;
    }
}
