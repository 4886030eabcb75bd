/*
 * Backs a RecyclerView of SearchResult rows for SearchActivity: each row inflates the city search
 * item layout, binding fills a SearchResultViewHolder with city and country code, and getFilter
 * returns a SearchFilter over this adapter. The items list is kept by reference, so changes made
 * through that reference affect the row count and bindings.
 */
package com.live.streetview.map.weather;

import recycler.RecyclerAdapterBase;
import recycler.RecyclerViewHolderBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import app.cities.SearchFilter;

import com.live.streetview.map.R;

import java.util.ArrayList;

public final class SearchResultAdapter extends RecyclerAdapterBase implements Filterable {
    public final SearchActivity activity;
    public final ArrayList items;

    public SearchResultAdapter(SearchActivity activityArg, ArrayList itemsArg) {
        this.activity = activityArg;
        this.items = itemsArg;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null list reports zero rows instead of failing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolderBase viewHolder, int i) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        // The holder keeps the bound item so its click handler knows which city was chosen; the
        // position must lie within the list.
        SearchResult searchResult = (SearchResult) this.items.get(i);
        searchResultViewHolder.item = searchResult;
        searchResultViewHolder.cityText.setText(searchResult.city);
        searchResultViewHolder.countryText.setText(searchResult.countryCode);
    }

    @Override
    public final RecyclerViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView itself adds the row; the holder gets the
        // activity for its click handling.
        return new SearchResultViewHolder(this.activity, LayoutInflater.from(this.activity).inflate(R.layout.city_search_item, viewGroup, false));
    }

    @Override
    public final Filter getFilter() {
        // A new filter is created on every call.
        return new SearchFilter(this, 1);
    }
}
