package config;

import com.google.android.gms.internal.measurement.D_2;
import com.live.streetview.map.weather.Atmosphere;
import com.live.streetview.map.weather.CityInfo;
import com.live.streetview.map.weather.Measurement;

import data.SunTimes;

/**
 * The current weather, held in MainActivity_Weather.adSettings: its parts are made in the screen's
 * onCreate, CurrentWeatherService fills them and ReceiverDispatcher 7 shows them. condition is the
 * merged D_2 with the description in Y and the icon code in Z.
 */
public final class AdSettings {
    public Measurement temperature;
    public Measurement wind;
    public D_2 condition;
    public Atmosphere atmosphere;
    public p1.m_2 clouds;
    public SunTimes sun;
    public CityInfo location = new CityInfo();
}
