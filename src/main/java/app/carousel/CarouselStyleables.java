/*
 * Holds a single constant array of the carousel's styled attribute ids; the class is abstract and
 * declares nothing else, so it serves only as a static holder for that array.
 */
package app.carousel;

public abstract class CarouselStyleables {
    // Attribute ids of the carousel's styled attributes.
    public static final int[] attributeIds = {2130968643, 2130968644, 2130968652, 2130968706, 2130968707, 2130968747, 2130968748,
            2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130969196,
            2130969198, 2130969207, 2130969210, 2130969497, 2130969498, 2130969499, 2130969551, 2130969552, 2130969553,
            2130969584, 2130969586, 2130969616, 2130969617, 2130969620, 2130969623, 2130969627, 2130969849, 2130969850,
            2130969854};
}
