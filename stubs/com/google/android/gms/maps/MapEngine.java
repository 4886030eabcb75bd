package com.google.android.gms.maps;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps engine behind one GoogleMap (the IGoogleMapDelegate side). No rendering:
 * it keeps what the code did to the map (markers, lines, camera, map type, layers) for tests.
 */
public final class MapEngine extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    public final List<m3.d_2> markers = new ArrayList<>();
    public final List<m3.f_2> polylines = new ArrayList<>();
    public final UiSettings ui = new UiSettings();
    public CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    public int mapType = 1;
    public boolean layerEnabled;
    public boolean myLocationEnabled;

    /** Applies a camera update: a whole position, or a zoom step (kept within zoom 2..21). */
    public void move(Object update) {
        if (update instanceof CameraPosition) {
            camera = (CameraPosition) update;
        } else {
            float zoom = Math.max(2.0f, Math.min(21.0f, camera.zoom + (Float) update));
            camera = new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            // Applied at once here, with no animation and no finish callback, unlike the Maps
            // SDK's animateCamera.
            case 5: // animateCamera
                move(a3.b_2.unwrap(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 9: // addPolyline
                m3.f_2 line = m3.f_2.CREATOR.createFromParcel(skipFlag(data));
                polylines.add(line);
                reply.writeNoException();
                reply.writeStrongBinder(new a3.b_2(line));
                return true;
            case 17: // whether the layer that u() sets is on
                reply.writeNoException();
                reply.writeInt(layerEnabled ? 1 : 0);
                return true;
            case 22: // setMyLocationEnabled
                myLocationEnabled = data.readInt() != 0;
                reply.writeNoException();
                return true;
            default:
                // Other map calls reach Binder's default, which returns false for them, where the
                // Maps SDK would carry them out.
                return super.onTransact(code, data, reply, flags);
        }
    }

    static Parcel skipFlag(Parcel data) {
        data.readInt();
        return data;
    }
}
