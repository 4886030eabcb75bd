package com.google.android.gms.internal.ads;

import adclient.MediaContentImpl;

/** Stand-in for the ad SDK's native ad implementation: assets in a, icon in c. */
public final class in extends Hb {
    public final bi a;
    public final hn c;
    private final MediaContentImpl mediaContent = new MediaContentImpl(new rg());

    public in(bi assets, hn icon) {
        this.a = assets;
        this.c = icon;
    }

    /** The plain ad that a filled load hands out. */
    public static in placeholder() {
        return new in(new bi("Test ad", "This is a placeholder ad.", "Open", "Ads stand-in"), null);
    }

    @Override
    public String headline() {
        return a.headline;
    }

    @Override
    public MediaContentImpl getMediaContent() {
        return mediaContent;
    }
}
