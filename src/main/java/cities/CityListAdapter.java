/*
 * Binds a caller-owned list of City entries to rows that show a name and a clock time. The time is
 * computed while binding, so it only changes when a row is rebound.
 */
package cities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cities.City;
import app.cities.CityViewHolder;
import app.recycler.RecyclerAdapterBase;
import app.recycler.RecyclerViewHolderBase;

import com.live.streetview.map.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * The world clock's chosen cities, each with its current time from its UTC offset.
 */
public final class CityListAdapter extends RecyclerAdapterBase {
    public final ArrayList<City> items;

    public CityListAdapter(ArrayList<City> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderBase holder, int position) {
        CityViewHolder cityHolder = (CityViewHolder) holder;
        City city = items.get(position);
        cityHolder.nameView.setText(city.name);
        // A fresh formatter is made on each bind and pinned to UTC below, so the device's own zone
        // never enters the result.
        SimpleDateFormat format = new SimpleDateFormat("h:mm a");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The offset in hours becomes whole minutes, truncated by the cast, and then milliseconds.
        // For example, 5.5 gives 330 minutes and 19,800,000 ms, so 10:00 AM UTC shows as 3:30 PM.
        long shift = (long) (city.timezoneOffset * 60.0) * 60000L;
        cityHolder.timeView.setText(format.format(new Date(System.currentTimeMillis() + shift)));
    }

    @Override
    public RecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because the RecyclerView adds it later. Both
        // text views are looked up once here, so binding only has to set text.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clock_city_item, parent, false);
        CityViewHolder holder = new CityViewHolder(view);
        holder.nameView = view.findViewById(R.id.city_name_view);
        holder.timeView = view.findViewById(R.id.time_view);
        return holder;
    }
}
