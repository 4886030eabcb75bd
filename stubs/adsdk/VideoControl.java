package adsdk;

/** Stand-in for the ad SDK's VideoController; the placeholder ads have no video. */
public final class VideoControl {
    public Object controller;
    public Object callbacks;

    public void attach(Object controller) {
        this.controller = controller;
    }

    public void setCallbacks(Object callbacks) {
        this.callbacks = callbacks;
    }
}
