/*
 * Runs one of three filtering jobs, fixed by mode at construction, and hands the outcome to the
 * owner adapter. Mode 0 filters a CityAdapter's cities by name, and mode 1 fetches matching places
 * over HTTP into a SearchResultAdapter. Mode 2, which is also used for any other value, asks a
 * SuggestionsAdapter for a suggestion cursor. As with any Android Filter, performFiltering runs on
 * a worker thread, and its FilterResults reach publishResults on the UI thread, which updates the
 * owner's data and notifies it. owner must be the adapter type that the mode casts to.
 */
package app.cities;

import app.net.UrlBuilder;
import recycler.RecyclerAdapterBase;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.cursoradapter.widget.CursorAdapter;

import com.live.streetview.map.weather.SearchResult;
import com.live.streetview.map.weather.SearchResultAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按模式过滤：0 过滤城市列表，1 在线搜索城市，2 查询搜索建议。
 */
public final class SearchFilter extends Filter {

    /**
     * 过滤期间执行的任务类型。
     */
    public final int mode;
    /**
     * The no-argument constructor leaves this null, so it must be set before that filter runs.
     */
    public Filterable owner;

    public SearchFilter() {
        super();
        this.mode = 2;
    }

    /**
     * adapter must also implement Filterable, or the cast throws ClassCastException.
     */
    public SearchFilter(RecyclerAdapterBase adapter, int mode) {
        super();
        this.mode = mode;
        this.owner = (Filterable)adapter;
    }

    @Override
    public CharSequence convertResultToString(Object result) {
        // Only suggestion mode turns a result cursor into text through the adapter; the other
        // modes use Filter's default.
        switch (this.mode) {
            case 2: {
                final Cursor cursor = (Cursor)result;
                return ((SuggestionsAdapter)this.owner).convertToString(cursor);
            }
            default: {
                return super.convertResultToString(result);
            }
        }
    }

    /**
     * 检索指定的搜索关键字结果子集。
     * @param keyword 指定的搜索关键字。
     * @return 返回搜索结果数据集。
     */
    @Override
    public final FilterResults performFiltering(CharSequence keyword) {
        switch (this.mode) {
            case 0: {
                FilterResults result = new FilterResults();
                CityAdapter adapter = (CityAdapter)this.owner;
                // A null or empty keyword returns the cities list itself, not a copy.
                if (keyword != null && keyword.length() > 0) {
                    ArrayList<City> items = new ArrayList<>();
                    for (int i = 0, len = adapter.cities.size(); i < len; i++) {
                        // This is a case-insensitive substring test, so the keyword "par" keeps
                        // both "Paris" and "Parma".
                        if (adapter.cities.get(i).name.toLowerCase().contains(keyword.toString().toLowerCase())) {
                            items.add(adapter.cities.get(i));
                        }
                    }
                    result.count = items.size();
                    result.values = items;
                } else {
                    result.count = adapter.cities.size();
                    result.values = adapter.cities;
                }

                return result;
            }
            case 1: {
                FilterResults results = new FilterResults();
                // Mode 1 calls toString directly, so keyword must not be null here.
                String location = keyword.toString();
                ArrayList<SearchResult> searchResults = new ArrayList<>();
                HttpURLConnection connection = null;

                try {
                    try {
                        connection = (HttpURLConnection) UrlBuilder.searchUrl(location).openConnection();
                        // Any status other than 200 sets the list to null, which publishes as an
                        // empty list with count 0.
                        if (connection.getResponseCode() == 200) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            InputStream inputStream = connection.getInputStream();
                            byte[] bytes = new byte[1024];

                            int length;
                            // Reads in 1 KB chunks until read reports the end of the stream.
                            while ((length = inputStream.read(bytes)) > 0) {
                                stream.write(bytes, 0, length);
                            }

                            stream.close();
                            // The body must be a JSON object with a "list" array, and each entry
                            // needs name, coord.lon, coord.lat and sys.country. A missing key
                            // throws JSONException, which is caught below, so entries parsed
                            // before it are still returned.
                            JSONArray jsonArray = (new JSONObject(stream.toString())).getJSONArray("list");
                            int count = jsonArray.length();

                            for (int index = 0; index != count; ++index) {
                                SearchResult result = new SearchResult();
                                JSONObject item = jsonArray.getJSONObject(index);
                                result.city = item.getString("name");
                                JSONObject coord = item.getJSONObject("coord");
                                result.longitude = coord.getString("lon");
                                result.latitude = coord.getString("lat");
                                result.countryCode = item.getJSONObject("sys").getString("country");
                                searchResults.add(result);
                            }
                        } else {
                            searchResults = null;
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                } finally {
                    // The connection is released on every path, including failures.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                results.values = searchResults;
                // count follows the list, so a null list reports 0.
                results.count = (searchResults != null) ? searchResults.size() : 0;
                return results;
            }
            default: {
                SuggestionsAdapter suggestionAdapter = (SuggestionsAdapter)this.owner;
                // A null keyword is queried as an empty string.
                String key = keyword == null ? "" : keyword.toString();
                Cursor cursor = null;
                // The query runs only when k0 and its window are both visible.
                if (suggestionAdapter.mSearchView.getVisibility() == View.VISIBLE && suggestionAdapter.mSearchView.getWindowVisibility() == View.VISIBLE) {
                    try {
                        cursor = suggestionAdapter.getSearchManagerSuggestions(suggestionAdapter.mSearchable, key);
                        if (cursor != null) {
                            // The count is read here on the worker thread and discarded; it is
                            // read again below.
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        // A failing query is logged and leaves cursor null, which gives an empty
                        // result.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                    }
                }

                FilterResults results = new FilterResults();
                if (cursor != null) {
                    results.count = cursor.getCount();
                    results.values = cursor;
                } else {
                    results.count = 0;
                    results.values = null;
                }

                return results;
            }
        }
    }

    /**
     * 更新指定搜索关键字的搜索结果，并链接到数据适配器。
     * @param keyword 指定的搜索关键字。
     * @param result 指定的搜索关键字的搜索结果。
     */
    @Override
    public final void publishResults(CharSequence keyword, FilterResults result) {
        switch (this.mode) {
            case 0: {
                ArrayList<City> filteredCities = (ArrayList<City>)result.values;
                CityAdapter adapter = (CityAdapter)this.owner;
                // getItemCount and binding now read this list, so the notify call must follow the
                // swap.
                adapter.visibleCities = filteredCities;
                adapter.observable.notifyChanged();
                break;
            }
            case 1: {
                SearchResultAdapter resultAdapter = (SearchResultAdapter) this.owner;
                // Old items are cleared first, so a null result leaves the list empty rather than
                // stale.
                resultAdapter.items.clear();
                Object values = result.values;
                if (values != null) {
                    ArrayList foundResults = (ArrayList)values;
                    resultAdapter.items.addAll(foundResults);
                }

                resultAdapter.observable.notifyChanged();
                break;
            }
            default: {
                CursorAdapter suggestionAdapter = (CursorAdapter)this.owner;
                Cursor currentCursor = suggestionAdapter.cursor;
                Object values = result.values;
                // A null result, or the cursor already shown, leaves the adapter untouched;
                // otherwise changeCursor replaces the cursor.
                if (values != null && values != currentCursor) {
                    Cursor cursor = (Cursor)values;
                    ((SuggestionsAdapter)suggestionAdapter).changeCursor(cursor);
                }
            }
        }

    }
}
