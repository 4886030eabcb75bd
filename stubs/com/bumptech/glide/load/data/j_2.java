package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Stand-in for Glide's asset fetchers (kind 0: file descriptor, 1: stream) for one asset path. */
public final class j_2 implements e {
    /**
     * Keeps no argument and loads nothing, unlike Glide's fetchers, which open the asset.
     */
    public j_2(AssetManager assetManager, String assetPath, int kind) {
    }
}
