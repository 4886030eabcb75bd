package com.bumptech.glide;

/**
 * Stand-in for a class R8 merged into Glide's name f: it holds the maps SDK's shared bitmap
 * descriptor factory (Y), which the maps stand-in sets when the map starts.
 */
public final class f_2 {
    public static descriptor.DescriptorFactory Y;

    private f_2() {
    }
}
