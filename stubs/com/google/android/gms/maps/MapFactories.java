package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the Maps engine's camera-update and bitmap-descriptor factories (what
 * MapsInitializer installs): each call answers with an object wrapper that the map then applies.
 */
public final class MapFactories extends Binder {
    static final String CAMERA = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";
    static final String BITMAP = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";

    /** Installs both factories once, as the Maps SDK does when a map fragment starts. */
    public static void init() {
        MapFactories engine = new MapFactories();
        if (l4.u0_2.X == null) {
            l4.u0_2.X = new com.google.android.gms.internal.ads.E5_2(engine, CAMERA, 0);
        }
        if (com.bumptech.glide.f_2.Y == null) {
            com.bumptech.glide.f_2.Y = new descriptor.DescriptorFactoryImpl(engine);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(code == 6 ? BITMAP : CAMERA);
        Object made;
        switch (code) {
            case 1: // zoomIn
                made = 1.0f;
                break;
            case 2: // zoomOut
                made = -1.0f;
                break;
            case 6: // fromBitmap
                made = Bitmap.CREATOR.createFromParcel(MapEngine.skipFlag(data));
                break;
            case 7: // newCameraPosition
                made = CameraPosition.CREATOR.createFromParcel(MapEngine.skipFlag(data));
                break;
            default:
                // Only zoomIn, zoomOut, fromBitmap and newCameraPosition are served; other factory
                // calls, such as newLatLng, get false from Binder, unlike the Maps SDK.
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        reply.writeStrongBinder(new a3.b_2(made));
        return true;
    }
}
