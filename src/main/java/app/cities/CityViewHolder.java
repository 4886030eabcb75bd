/*
 * Holds the checkbox, name and time views that CityAdapter looks up once in onCreateViewHolder and
 * fills in onBindViewHolder.
 */
package app.cities;

import app.recycler.RecyclerViewHolderBase;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class CityViewHolder extends RecyclerViewHolderBase {
    public CheckBox enabledBox;
    public TextView nameView;
    public TextView timeView;

    public CityViewHolder(View view) {
        super(view);
    }
}
