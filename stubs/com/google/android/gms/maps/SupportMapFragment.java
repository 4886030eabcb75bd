package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;



/** Stand-in for Play services' SupportMapFragment: a plain area instead of a rendered map; hands its map to callers. */
public class SupportMapFragment extends Fragment {
    public final GoogleMap map = new GoogleMap(new MapEngine());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View area = new View(inflater.getContext());
        area.setBackgroundColor(0xffe8e4da);
        return area;
    }

    /** The callback gets the map on the main thread once the call has returned. */
    public void getMapAsync(OnMapReadyCallback callback) {
        MapFactories.init();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
