package cameracore;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import preview.StreamStateObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's CameraInternal with its info, control and state: one plain camera device.
 * Its frames are solid images (grey from the back lens, green-grey from the front one).
 */
public final class CameraHandle {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public final int lensFacing;
    public boolean open;
    public boolean torchOn;
    private final List<StreamStateObserver> observers = new ArrayList<>();

    public CameraHandle(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public CameraHandle cameraInfo() {
        return this;
    }

    public CameraHandle cameraControl() {
        return this;
    }

    public CameraHandle cameraState() {
        return this;
    }

    public Rect sensorRect() {
        // This rectangle is fixed at 640x480, while CameraX reads it from the device.
        return new Rect(0, 0, 640, 480);
    }

    public boolean hasFlashUnit() {
        // Flash depends only on the lens here; CameraX reads it from the device.
        return lensFacing == LENS_FACING_BACK;
    }

    public Bitmap frame(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(lensFacing == LENS_FACING_BACK ? Color.rgb(90, 100, 110) : Color.rgb(90, 110, 95));
        return frame;
    }

    public void addObserver(Executor executor, StreamStateObserver observer) {
        observers.add(observer);
        boolean state = open;
        executor.execute(() -> observer.onStateChanged(state));
    }

    public void removeObserver(StreamStateObserver observer) {
        observers.remove(observer);
    }

    public void setOpen(boolean open) {
        this.open = open;
        for (StreamStateObserver observer : new ArrayList<>(observers)) {
            // Runs on the caller's thread, not on the executor given to addObserver.
            observer.onStateChanged(open);
        }
    }
}
