package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdError. */
public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        // Drops the code and domain, which AdError keeps.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
