/*
 * Only sets up the screen: the title, the Up arrow and one BackgroundTask that builds the list. Up
 * closes the screen.
 */
package com.live.streetview.map.worldclock;

import android.os.Bundle;
import android.view.MenuItem;

import app.listeners.BackgroundTask;

import androidx.appcompat.app.AppCompatActivity;

import com.live.streetview.map.R;

/**
 * Add-city screen of the world clock: BackgroundTask 4 lists every city with a check box and its
 * current time; ticking one chooses it for Home_activity.
 */
public class MainActivity_clock extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_city);
        setTitle(R.string.add_city_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A new task starts on every onCreate, so a recreated screen builds its list again from
        // scratch.
        new BackgroundTask(this).execute(new Void[0]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes without setting a result and returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
