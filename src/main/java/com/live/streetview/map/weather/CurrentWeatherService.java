/*
 * Each start is handled on the IntentService worker thread, one at a time, so fetches never
 * overlap. onHandleIntent turns every outcome of update into one result broadcast, and that
 * broadcast carries the OK or FAIL action string as its extra. update reads the coordinates and
 * the unit preference, then downloads and parses the whole reply before copying the values into
 * the shared model and recording the time. A missing model, missing coordinates, a non-200 status
 * or bad JSON all end in FAIL.
 */
package com.live.streetview.map.weather;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Locale;

import app.net.UrlBuilder;
import broadcast.ReceiverRegistry;
import prefs.WeatherPreferences;

/**
 * Fetches the current weather for the stored coordinates (file "config": latitude, longitude)
 * from the weather server into MainActivity_Weather.currentWeather, stores the update time, and
 * reports OK or FAIL to the screen's receiver through the ReceiverRegistry.
 */
public class CurrentWeatherService extends IntentService {
    /**
     * This string is the result broadcast's action and also the key of its extra.
     */
    public static final String ACTION_WEATHER_UPDATE_RESULT = "example.app.goodweather.action.WEATHER_UPDATE_RESULT";
    public static final String ACTION_WEATHER_UPDATE_OK = "example.app.goodweather.action.WEATHER_UPDATE_OK";
    public static final String ACTION_WEATHER_UPDATE_FAIL = "example.app.goodweather.action.WEATHER_UPDATE_FAIL";

    public CurrentWeatherService() {
        super("CurrentWeatherService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        boolean updated;
        try {
            updated = update();
        } catch (IOException | JSONException e) {
            Log.w("CurrentWeatherService", "weather update failed", e);
            updated = false;
        }
        Intent result = new Intent(ACTION_WEATHER_UPDATE_RESULT);
        result.putExtra(ACTION_WEATHER_UPDATE_RESULT, updated ? ACTION_WEATHER_UPDATE_OK : ACTION_WEATHER_UPDATE_FAIL);
        // A broadcast is sent for every start, so the screen hears an outcome for each request.
        ReceiverRegistry.getInstance(this).sendBroadcast(result);
    }

    private boolean update() throws IOException, JSONException {
        CurrentWeather weather = MainActivity_Weather.currentWeather;
        SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
        String lat = config.getString("latitude", null);
        String lon = config.getString("longitude", null);
        // Coordinates exist only once a fix or a picked city has been stored. Without them, or
        // without the model, the run fails before any request is made.
        if (weather == null || lat == null || lon == null) {
            return false;
        }
        // A missing key counts as metric. Any stored value other than "metric" selects imperial.
        String units = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("temperature_pref_key", "metric").equals("metric") ? "metric" : "imperial";
        UrlBuilder.init(this);
        HttpURLConnection connection = (HttpURLConnection) UrlBuilder
                .weatherUrl(lat, lon, units, Locale.getDefault().getLanguage()).openConnection();
        // Ten seconds each for connecting and reading. A timeout raises an IOException, so the run
        // reports FAIL.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // getResponseCode sends the request. Any status but 200, such as 404, fails without
            // the body being read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[4096];
            int n;
            // The body is copied in 4096-byte chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
            in.close();
            // Everything is read before anything is written, so a bad answer leaves the model as it was.
            JSONObject json = new JSONObject(body.toString("UTF-8"));
            // Only the first entry of the weather array is used. An empty array throws
            // JSONException, which is reported as FAIL.
            JSONObject condition = json.getJSONArray("weather").getJSONObject(0);
            JSONObject main = json.getJSONObject("main");
            JSONObject sys = json.getJSONObject("sys");
            String description = condition.getString("description");
            String icon = condition.getString("icon");
            float temperature = (float) main.getDouble("temp");
            float pressure = (float) main.getDouble("pressure");
            int humidity = main.getInt("humidity");
            float windSpeed = (float) json.getJSONObject("wind").getDouble("speed");
            int clouds = json.getJSONObject("clouds").getInt("all");
            // Seconds since the epoch, stored as they are in SunTimes.
            long sunrise = sys.getLong("sunrise");
            long sunset = sys.getLong("sunset");
            String country = sys.getString("country");
            String city = json.getString("name");

            weather.condition.description = description;
            weather.condition.icon = icon;
            weather.temperature.value = temperature;
            weather.atmosphere.pressure = pressure;
            weather.atmosphere.humidity = humidity;
            weather.wind.value = windSpeed;
            weather.clouds.cloudiness = clouds;
            weather.sun.sunrise = sunrise;
            weather.sun.sunset = sunset;
            weather.location.cityName = city;
            weather.location.countryCode = country;
        } finally {
            // Runs on every path after the connection was opened, including the early return for a
            // bad status.
            connection.disconnect();
        }
        // Reached only after every field has been written, so failed runs keep the previous update
        // time.
        WeatherPreferences.saveLastUpdateTime(this, System.currentTimeMillis());
        return true;
    }
}
