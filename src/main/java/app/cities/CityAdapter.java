/*
 * Shows cities in a recycler list, each with a checkbox, a name and the city's current clock time.
 * Binding reads visibleCities, which starts as the full list. The filter from getFilter swaps in a
 * filtered list and notifies observers, while cities stays the full source that it searches.
 */
package app.cities;

import app.recycler.RecyclerAdapterBase;
import app.recycler.RecyclerViewHolderBase;
import app.ui.ClickAction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.live.streetview.map.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class CityAdapter extends RecyclerAdapterBase implements Filterable {
    public ArrayList<City> visibleCities;
    public final ArrayList<City> cities;
    public SearchFilter filter;

    public CityAdapter(ArrayList<City> cities) {
        this.cities = cities;
        // Both fields share one list until the first filter result replaces visibleCities.
        this.visibleCities = cities;
    }

    @Override
    public final int getItemCount() {
        return this.visibleCities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolderBase holder, final int position) {
        CityViewHolder cityHolder = (CityViewHolder)holder;
        City city = visibleCities.get(position);
        cityHolder.enabledBox.setOnClickListener(new ClickAction(6, city));
        boolean active = city.active;
        cityHolder.enabledBox.setChecked(active);
        String name = city.name;
        cityHolder.nameView.setText(name);
        // Twelve-hour time with an AM/PM marker, rebuilt on each bind.
        SimpleDateFormat format = new SimpleDateFormat("h:mm a");
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        format.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance();
        // The offset in hours becomes minutes added to the current time, and the result is printed
        // in UTC to show the city's local time. At 12:00 UTC an offset of 5.5 adds 330 minutes and
        // shows 5:30 PM in an English locale. The int cast drops any fractional minute.
        calendar.add(Calendar.MINUTE, (int)(city.timezoneOffset * 60.0));
        Date date = calendar.getTime();
        String time = format.format(date.getTime());
        cityHolder.timeView.setText(time);
    }

    @Override
    public final RecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.city_item, parent, false);
        CityViewHolder holder = new CityViewHolder(view);
        holder.enabledBox = view.findViewById(R.id.city_enabled_check);
        holder.nameView = view.findViewById(R.id.city_name_view);
        holder.timeView = view.findViewById(R.id.time_view);
        return holder;
    }

    @Override
    public final Filter getFilter() {
        // Created once on first request and reused afterwards.
        if (filter == null) {
            filter = new SearchFilter(this, 0);
        }

        return this.filter;
    }
}
