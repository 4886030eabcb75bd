/*
 * Routes many broadcast listeners through one BroadcastReceiver class. Each instance stores an
 * integer kind and a target object, and onReceive switches on kind, casts target to the type that
 * kind expects, and forwards or handles the broadcast. Kinds 0 to 10 have their own branches, and
 * any other value goes to the default connectivity branch. Kind 0 fans screen broadcasts out to
 * the receivers held by a ScreenReceiverManager, and the other kinds update screen-state,
 * connectivity, network-type, weather-screen and trigger targets. A target whose type does not
 * match its kind fails with a ClassCastException when a broadcast arrives.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.Toast;

import androidx.work.Logger;

import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.N5_2;
import com.google.android.gms.internal.ads.Pm;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.kF;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.measurement.f4_2;
import com.live.streetview.map.R;
import com.live.streetview.map.weather.Condition;
import com.live.streetview.map.weather.MainActivity_Weather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import data.SunTimes;
import p3.d0_2;
import p3.g0_2;
import prefs.WeatherPreferences;
import util.WeatherUtils;

public final class ReceiverDispatcher extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive. It is fixed at construction and decides which cast is
     * applied to target.
     */
    public final int kind;

    /**
     * The object a branch acts on. Its required type depends on kind, for example a
     * ScreenReceiverManager for 0 or a MainActivity_Weather for 7.
     */
    public final Object target;

    public ReceiverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0 -> { // ScreenReceiverManager
                ScreenReceiverManager receiverManager = (ScreenReceiverManager) target;
                synchronized (receiverManager) {
                    // Matching receivers are copied out first and called afterwards, so a receiver
                    // whose onReceive changes the WeakHashMap cannot break the iteration over its
                    // entry set. The manager's lock stays held for the whole dispatch.
                    List<BroadcastReceiver> matches = new ArrayList<>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> e : ((WeakHashMap<BroadcastReceiver, IntentFilter>) receiverManager.receivers).entrySet()) {
                        // Only receivers whose IntentFilter lists this exact action are chosen.
                        if (e.getValue().hasAction(intent.getAction())) {
                            matches.add(e.getKey());
                        }
                    }
                    int n = matches.size();
                    for (int i = 0; i < n; i++) {
                        matches.get(i).onReceive(context, intent);
                    }
                }
            }
            case 1 -> { // ScreenStateHolder
                // SCREEN_ON matches neither test and leaves userPresent unchanged, so after
                // SCREEN_OFF the flag stays false until USER_PRESENT arrives.
                if (Objects.equals(intent.getAction(), Intent.ACTION_USER_PRESENT))
                    ((ScreenStateHolder) target).userPresent = true;
                else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))
                    ((ScreenStateHolder) target).userPresent = false;
            }
            case 2 -> { // ConnectivityMonitor
                U1.p_2 monitor = (U1.p_2) target;
                // The previous value is read before b() refreshes it and then stored, so
                // monitor.Y.a runs only when the value flips. For example, false followed by true
                // notifies once with true.
                boolean wasConnected = monitor.d0;
                boolean isConnected = monitor.b();
                monitor.d0 = isConnected;
                if (wasConnected != isConnected) {
                    // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("ConnectivityMonitor", 3))
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + isConnected);
                    monitor.Y.a(isConnected);
                }
            }
            case 3 -> ((k5_2) target).c();
            case 4 -> ((N5_2) target).c(3);
            case 5 -> { // network type detection
                // The code starts at 0 and stays 0 when there is no ConnectivityManager or a
                // SecurityException is thrown. It becomes 1 when no network is active and
                // connected; otherwise getType and getSubtype pick it. For example, type 0 with
                // subtype 13 gives 5, and subtype 20 gives 9 only when ko.a is at least 29, else
                // 0.
                int networkType = 0;
                ConnectivityManager manager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    try {
                        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                        if (networkInfo == null || !networkInfo.isConnected()) networkType = 1;
                        else switch (networkInfo.getType()) {
                            case 1 -> networkType = 2;
                            case 9 -> networkType = 7;
                            case 6 -> networkType = 5;
                            case 0, 4, 5 -> networkType = switch (networkInfo.getSubtype()) {
                                case 1, 2 -> 3;
                                case 20 -> ko.a >= 29 ? 9 : 0;
                                case 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4;
                                case 13 -> 5;
                                case 18 -> 2;
                                default -> 6;
                            };
                            default -> networkType = 8;
                        }
                    } catch (SecurityException e) {
                        networkType = 0;
                    }
                }
                hm monitor = (hm) target;
                // Code 5 takes the telephony path only when ko.a is at least 31; every other
                // result is reported straight to hm.h.
                if (ko.a < 31 || networkType != 5) {
                    hm.h(monitor, networkType);
                } else {
                    try {
                        TelephonyManager tm =
                                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // Throwing null raises a NullPointerException, which is a
                        // RuntimeException, so a missing TelephonyManager lands in the catch below
                        // and reports 5.
                        if (tm == null) throw null;
                        Cl cl = new Cl(monitor);
                        // Registration and unregistration happen back to back on the main
                        // executor. A RuntimeException from either one falls back to reporting 5.
                        tm.registerTelephonyCallback(context.getMainExecutor(), cl);
                        tm.unregisterTelephonyCallback(cl);
                    } catch (RuntimeException e) {
                        hm.h(monitor, 5);
                    }
                }
            }
            case 6 -> { // ec
                // Skips the sticky broadcast replayed at registration, so only broadcasts sent
                // after registering reach owner.i.
                if (isInitialStickyBroadcast()) return;
                ec owner = (ec) target;
                owner.i(kF.c(context, intent,
                        (Pm) owner.i0,
                        (cu) owner.h0));
            }
            case 7 -> { // MainActivity_Weather weather result
                // The result arrives as a string extra. Only the OK and FAIL values below are
                // handled, and any other value does nothing.
                String action = intent.getStringExtra("example.app.goodweather.action.WEATHER_UPDATE_RESULT");
                switch (action) {
                    case "example.app.goodweather.action.WEATHER_UPDATE_OK" -> {
                        MainActivity_Weather mw = (MainActivity_Weather) target;
                        mw.setRefreshItemVisible(false);
                        // Persists a snapshot of MainActivity_Weather.currentWeather into
                        // weather_pref, then fills the screen's views, then saves city and country
                        // code into config. Each editor is committed with the asynchronous apply.
                        SharedPreferences.Editor weatherPrefs =
                                mw.getSharedPreferences("weather_pref", Context.MODE_PRIVATE).edit();
                        weatherPrefs.putFloat("temperature",
                                MainActivity_Weather.currentWeather.temperature.value);
                        boolean hidePref = PreferenceManager
                                .getDefaultSharedPreferences(mw)
                                .getBoolean("hide_desc_pref_key", false);
                        Condition desc = MainActivity_Weather.currentWeather.condition;
                        // With hide_desc_pref_key on, a single space is stored instead of the
                        // description, matching what the description view shows further down.
                        if (!hidePref) weatherPrefs.putString("description", desc.description);
                        else weatherPrefs.putString("description", " ");
                        var atmosphere = MainActivity_Weather.currentWeather.atmosphere;
                        weatherPrefs.putFloat("pressure", atmosphere.pressure);
                        weatherPrefs.putInt("humidity", atmosphere.humidity);
                        weatherPrefs.putFloat("wind_speed",
                                MainActivity_Weather.currentWeather.wind.value);
                        weatherPrefs.putInt("clouds",
                                MainActivity_Weather.currentWeather.clouds.cloudiness);
                        weatherPrefs.putString("icon", desc.icon);
                        SunTimes sun = MainActivity_Weather.currentWeather.sun;
                        weatherPrefs.putLong("sunrise", sun.sunrise);
                        weatherPrefs.putLong("sunset", sun.sunset);
                        weatherPrefs.apply();
                        SharedPreferences.Editor configPrefs =
                                mw.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
                        // A missing key counts as metric, and any other stored value selects the
                        // Fahrenheit label.
                        mw.temperatureUnit = PreferenceManager
                                .getDefaultSharedPreferences(mw)
                                .getString("temperature_pref_key", "metric")
                                .equals("metric")
                                ? mw.getString(R.string.weather_celsius)
                                : mw.getString(R.string.weather_fahrenheit);
                        // Formatting uses the default locale, so the decimal separator may be a
                        // comma. For example, 21.6 becomes 22, and a pressure of 1013.25 becomes
                        // 1013.3.
                        String temp = String.format(Locale.getDefault(), "%.0f",
                                MainActivity_Weather.currentWeather.temperature.value);
                        String press = String.format(Locale.getDefault(), "%.1f",
                                MainActivity_Weather.currentWeather.atmosphere.pressure);
                        String wind = String.format(Locale.getDefault(), "%.1f",
                                MainActivity_Weather.currentWeather.wind.value);
                        // The stored last-update time in milliseconds is shown in the device's 12-
                        // or 24-hour time format.
                        long lastUp = WeatherPreferences.lastUpdateTime(mw);
                        Date d = new Date(lastUp);
                        String updated = DateFormat.getTimeFormat(mw).format(d);
                        String sunriseTime = WeatherUtils.formatTime(mw,
                                MainActivity_Weather.currentWeather.sun.sunrise);
                        String sunsetTime = WeatherUtils.formatTime(mw,
                                MainActivity_Weather.currentWeather.sun.sunset);
                        mw.weatherIconText.setText(
                                WeatherUtils.iconText(mw, MainActivity_Weather.currentWeather.condition.icon));
                        mw.temperatureText.setText(mw.getString(R.string.temperature_text, temp, mw.temperatureUnit));
                        if (!PreferenceManager.getDefaultSharedPreferences(mw)
                                .getBoolean("hide_desc_pref_key", false)) {
                            mw.descriptionText.setText(MainActivity_Weather.currentWeather.condition.description);
                        } else {
                            mw.descriptionText.setText(" ");
                        }
                        mw.humidityText.setText(mw.getString(R.string.humidity_text,
                                String.valueOf(MainActivity_Weather.currentWeather.atmosphere.humidity),
                                mw.humidityUnit));
                        mw.pressureText.setText(
                                mw.getString(R.string.pressure_text, press, mw.pressureUnit));
                        mw.windText.setText(
                                mw.getString(R.string.wind_text, wind));
                        mw.cloudsText.setText(mw.getString(R.string.clouds_text,
                                String.valueOf(MainActivity_Weather.currentWeather.clouds.cloudiness),
                                mw.humidityUnit));
                        mw.updateTimeText.setText(mw.getString(R.string.update_text, updated));
                        mw.sunriseText.setText(sunriseTime);
                        mw.sunsetText.setText(sunsetTime);
                        mw.locationText.setText(MainActivity_Weather.currentWeather.location.cityName);
                        configPrefs.putString("city",
                                MainActivity_Weather.currentWeather.location.cityName);
                        configPrefs.putString("country_code",
                                MainActivity_Weather.currentWeather.location.countryCode);
                        configPrefs.apply();
                    }
                    case "example.app.goodweather.action.WEATHER_UPDATE_FAIL" -> {
                        MainActivity_Weather mw = (MainActivity_Weather) target;
                        // On failure only the refresh item is hidden and a short error toast is
                        // shown. Stored preferences and views keep their earlier values.
                        mw.setRefreshItemVisible(false);
                        Toast.makeText(mw, mw.getString(R.string.toast_error_message), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 8 -> ((M1.c_2) target).j();
            case 9 -> { // g0_2 (app receiver for triggers)
                g0_2 trigCtrl = (g0_2) target;
                // A null intent, a null action and any action other than TRIGGERS_AVAILABLE are
                // each logged through i0 and end the call, so only the trigger action reaches the
                // code below.
                if (intent == null) {
                    p3.M_2 lg = trigCtrl.i0;
                    g0_2.f(lg);
                    lg.i0.g("App receiver called with null intent");
                    return;
                }
                String act = intent.getAction();
                if (act == null) {
                    p3.M_2 lg = trigCtrl.i0;
                    g0_2.f(lg);
                    lg.i0.g("App receiver called with null action");
                    return;
                }
                if (!act.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    p3.M_2 lg = trigCtrl.i0;
                    g0_2.f(lg);
                    lg.i0.g("App receiver called with unknown action");
                    return;
                }
                f4_2.a();
                // Work is scheduled only when g0.L(null, p3.v_2.I0) returns true; otherwise the
                // broadcast is dropped without a log entry.
                if (trigCtrl.g0.L(null, p3.v_2.I0)) {
                    p3.M_2 lg = trigCtrl.i0;
                    g0_2.f(lg);
                    lg.n0.g("App receiver notified triggers are available");
                    d0_2 tr = trigCtrl.j0;
                    g0_2.f(tr);
                    // The task is built with 19 and given this controller as Y before it is handed
                    // to j0.J.
                    a1.c_2 task = new a1.c_2(19);
                    task.Y = trigCtrl;
                    tr.J(task);
                }
            }
            case 10 -> {
                // A null intent is ignored, so w1.c_2.g only ever receives a real Intent.
                if (intent != null) ((w1.c_2) target).g(intent);
            }
            default -> {
                // Reached for every kind not listed above. Only CONNECTIVITY_ACTION broadcasts are
                // handled, by passing the tracker's own f() result to its c().
                if (intent == null || intent.getAction() == null) return;
                String action = intent.getAction();
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    Logger.get().debug(w1.e.j, "Network broadcast received");
                    w1.e tracker = (w1.e) target;
                    tracker.c(tracker.f());
                }
            }
        }
    }

    /**
     * Shortcut for kind 9, the trigger branch, with owner as the target.
     */
    public ReceiverDispatcher(g0_2 owner) {
        this.kind = 9;
        this.target = owner;
    }
}
