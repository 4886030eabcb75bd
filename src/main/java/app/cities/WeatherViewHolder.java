/*
 * Holds the icon, title, description and current, maximum and minimum temperature views of one
 * weather row; each field stays null until it is assigned.
 */
package app.cities;

import app.recycler.RecyclerViewHolderBase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class WeatherViewHolder extends RecyclerViewHolderBase {
    public ImageView iconView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView tempView;
    public TextView maxTempView;
    public TextView minTempView;

    public WeatherViewHolder(View view) {
        super(view);
    }
}
