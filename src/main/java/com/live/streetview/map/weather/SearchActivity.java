/*
 * Sets up the city search. The Up arrow closes the screen, one SearchResultAdapter feeds a
 * vertical RecyclerView, and a query-text listener on the SearchView receives the typed text.
 * UrlBuilder is initialised and the "config" preferences are opened before the listener is
 * attached, so both are ready before the first query arrives.
 */
package com.live.streetview.map.weather;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.UrlBuilder;

import androidx.appcompat.app.AppCompatActivity;

import com.live.streetview.map.R;

import java.util.ArrayList;

/**
 * City search of the weather screen: typing lists the weather server's matches (SearchFilter 1);
 * picking one stores it in preferences (file "config") and returns RESULT_OK.
 */
public class SearchActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public SearchResultAdapter searchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitle(R.string.action_change_city);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UrlBuilder.init(this);
        preferences = getSharedPreferences("config", MODE_PRIVATE);
        // The list starts empty and shows nothing until a query produces matches.
        searchAdapter = new SearchResultAdapter(this, new ArrayList());
        RecyclerView results = findViewById(R.id.search_results);
        results.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        results.setAdapter(searchAdapter);
        SearchView searchView = findViewById(R.id.search_view);
        searchView.setQueryHint(getString(R.string.search_city_hint));
        searchView.setOnQueryTextListener(new androidx.fragment.app.j_2(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes without setting a result, so the caller sees RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
