/*
 * Shows one city row and, on click, saves the chosen city's name, country code, latitude and
 * longitude into the activity's shared preferences, broadcasts a widget update action, and closes
 * the activity with an OK result. The item field must be set by binding before any click, since
 * onClick reads it directly.
 */
package com.live.streetview.map.weather;

import recycler.RecyclerViewHolderBase;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.live.streetview.map.R;

public final class SearchResultViewHolder extends RecyclerViewHolderBase implements View.OnClickListener {
    public final SearchActivity activity;
    public final TextView cityText;
    public final TextView countryText;
    public SearchResult item;

    public SearchResultViewHolder(SearchActivity activityArg, View view) {
        super(view);
        this.activity = activityArg;
        view.setOnClickListener(this);
        this.cityText = (TextView) view.findViewById(R.id.city_name);
        this.countryText = (TextView) view.findViewById(R.id.country_name);
    }

    @Override
    public final void onClick(View view) {
        // The light grey (227, 227, 227) gives visible feedback before the activity closes.
        view.setBackgroundColor(Color.rgb(227, 227, 227));
        SearchResult searchResult = this.item;
        SearchActivity searchActivity = this.activity;
        SharedPreferences.Editor edit = searchActivity.preferences.edit();
        edit.putString("city", searchResult.city);
        edit.putString("country_code", searchResult.countryCode);
        edit.putString("latitude", searchResult.latitude);
        edit.putString("longitude", searchResult.longitude);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the broadcast and finish below do not wait.
        edit.apply();
        searchActivity.sendBroadcast(new Intent("org.asdtm.goodweather.action.FORCED_APPWIDGET_UPDATE"));
        // -1 is the OK result code, telling the caller a city was picked.
        searchActivity.setResult(-1);
        searchActivity.finish();
    }
}
