/*
 * Only position is used: the slide item, kind and flag play no part in the click.
 */
package callbacks;

import android.content.Intent;

import app.listeners.MapHomeFragment;

import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.Activity_Street_View;

import java.util.ArrayList;

import N5.b_2;

import org.imaginativeworld.whynotimagecarousel.CarouselListener;

/**
 * The home carousel's tap handler (kind 15): the tapped slide's position picks its coordinates,
 * which Activity_Street_View shows as a search result.
 */
public final class CarouselCallback implements CarouselListener {
    public final MapHomeFragment fragment;
    public final ArrayList<LatLng> positions;
    public final int kind;
    public final boolean flag;

    public CarouselCallback(MapHomeFragment fragment, ArrayList<LatLng> positions, int kind, boolean flag) {
        this.fragment = fragment;
        this.positions = positions;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onClick(int position, b_2 item) {
        // The static searchResult is set before the launch. positions needs one entry per slide,
        // in slide order; a position past its end throws IndexOutOfBoundsException.
        MapHomeFragment.searchResult = positions.get(position);
        Intent intent = new Intent(fragment.getActivity(), Activity_Street_View.class);
        // The key extra with value search is the only data in the intent; the coordinates travel
        // through the static field.
        intent.putExtra("key", "search");
        fragment.startActivity(intent);
    }
}
