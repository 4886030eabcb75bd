package adevents;

import android.util.Log;
import android.util.Pair;

import java.util.List;

/** Stand-in for the ad SDK's event pinger: log() adds one event with its parameters to a sink. */
public final class AdEvents {
    public static void log(List<String> sink, String event, Pair<String, String>... params) {
        StringBuilder line = new StringBuilder(event);
        for (Pair<String, String> param : params) {
            line.append('&').append(param.first).append('=').append(param.second);
        }
        sink.add(line.toString());
        Log.d("Ads", line.toString());
    }
}
