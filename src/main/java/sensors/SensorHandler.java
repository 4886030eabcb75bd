/*
 * Each accelerometer or magnetometer event overwrites the stored reading for that sensor; other
 * sensor types are ignored. After either update the two latest readings are combined into a
 * rotation matrix, and its azimuth goes to callback.setRotation. The reading arrays must hold at
 * least three values and both matrices must be allocated before the first event arrives.
 */
package sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.delegate.TypedDelegate;

/**
 * Compass sensor listener: keeps the latest accelerometer and magnetometer readings and hands the
 * azimuth (0..360 degrees) that they give to the callback.
 */
public final class SensorHandler implements SensorEventListener {

    public float[] gravityValues;
    public float[] geomagneticValues;
    public float[] rotationMatrix;
    public float[] inclinationMatrix;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public TypedDelegate callback;

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravityValues, 0, 3);
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagneticValues, 0, 3);
        } else {
            return;
        }
        // getRotationMatrix returns false when the two readings give no usable frame, and the
        // callback is then skipped for this event.
        if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravityValues, geomagneticValues)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientation);
            float azimuth = (float) Math.toDegrees(orientation[0]);
            // getOrientation gives an azimuth from -180 to 180 degrees; adding 360 and taking the
            // remainder maps -135 to 225 and leaves 30 at 30.
            callback.setRotation((azimuth + 360f) % 360f);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
