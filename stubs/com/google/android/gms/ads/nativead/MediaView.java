package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adclient.MediaContentImpl;

/** Stand-in for the ad SDK's native MediaView; the placeholder ads have no media to draw. */
public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws nothing; AdMob's MediaView shows the image or video.
     */
    public void setMediaContent(MediaContentImpl content) {
    }
}
