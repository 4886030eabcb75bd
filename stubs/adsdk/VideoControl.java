package adsdk;

/** Stand-in for the ad SDK's VideoController; the placeholder ads have no video. */
public final class VideoControl {
    public void attach(Object controller) {
    }

    public void setCallbacks(Object callbacks) {
    }
}
