/*
 * Only the bound camera is kept; the activity and kind passed in are dropped.
 */
package app.listeners;

import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;

import com.live.streetview.map.timestempcamera.TimeStampActivity;

/**
 * Click handler of the time-stamp camera's flash button (kind 2): switches the bound camera's torch
 * on or off and shows the state on the button. A lens without a flash unit stays off.
 */
public final class CameraActionListener implements View.OnClickListener {
    public final LifecycleCamera camera;

    public CameraActionListener(TimeStampActivity activity, int kind, LifecycleCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
        // Requests the opposite of the current torch state, then marks the button selected from a
        // fresh read of isTorchOn.
        camera.enableTorch(!camera.isTorchOn());
        view.setSelected(camera.isTorchOn());
    }
}
