/*
 * kind is checked on each click; any kind other than 6 does nothing.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import app.cities.City;
import app.cities.CityDatabaseHelper;

/**
 * Click handler chosen by kind. 6: a city's check box on the add-city list stores whether the city
 * is chosen.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            City city = (City) target;
            // A CheckBox toggles before its click listener runs, so isChecked is already the new
            // state that gets saved.
            city.active = ((CheckBox) view).isChecked();
            CityDatabaseHelper.saveStatus(city);
        }
    }
}
