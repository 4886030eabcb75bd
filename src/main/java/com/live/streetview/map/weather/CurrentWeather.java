/*
 * Only location is created here. The other parts stay null until the screen creates them, and the
 * service writes into them without replacing any.
 */
package com.live.streetview.map.weather;

import data.SunTimes;

/**
 * The current weather, held in MainActivity_Weather.currentWeather: its parts are made in the
 * screen's onCreate, CurrentWeatherService fills them and ReceiverDispatcher 7 shows them.
 */
public final class CurrentWeather {
    public Measurement temperature;
    public Measurement wind;
    public Condition condition;
    public Atmosphere atmosphere;
    public Clouds clouds;
    public SunTimes sun;
    public CityInfo location = new CityInfo();
}
