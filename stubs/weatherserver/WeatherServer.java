// Stand-in for the online weather API that the weather screen reads: a small HTTP server on this
// machine answering from its own data file (cities.csv beside this file). GET /weather?lat=&lon=
// [&units=metric|imperial] gives the current weather of the listed place nearest to the point
// (temperature in C or F, wind in m/s, sunrise/sunset computed for today, day or night icon);
// GET /find?q= lists the places whose name contains q. Run: java weatherserver.WeatherServer [port] [data file]
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {
    public static final int DEFAULT_PORT = 8091;
    public static final String DEFAULT_DATA = "stubs/weatherserver/cities.csv";

    private final HttpServer server;
    private final List<String[]> places = new ArrayList<>();

    private WeatherServer(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                places.add(line.split(",", 11));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // No API key is asked for, while the online API refuses requests without a valid one.
        server.createContext("/weather", exchange -> answer(exchange, weather(query(exchange))));
        server.createContext("/find", exchange -> answer(exchange, find(query(exchange))));
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0: any free port) with the given data file. */
    public static WeatherServer start(int port, Path data) throws IOException {
        return new WeatherServer(port, data);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WeatherServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("Weather server on http://127.0.0.1:" + s.port() + "/");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    /** {status, body} */
    private Object[] weather(Map<String, String> q) {
        double lat, lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            return new Object[]{400, "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}"};
        }
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        // The nearest listed place answers however far away it lies, so any point gets this file's
        // data rather than weather for that point.
        for (String[] p : places) {
            double d = distance(lat, lon, Double.parseDouble(p[2]), Double.parseDouble(p[3]));
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        double plat = Double.parseDouble(best[2]), plon = Double.parseDouble(best[3]);
        double temp = Double.parseDouble(best[4]);
        // Without units the file's Celsius value goes out unchanged, while the online API answers
        // in kelvin by default.
        if ("imperial".equals(q.get("units"))) {
            temp = temp * 9 / 5 + 32;
        }
        long now = System.currentTimeMillis() / 1000;
        long[] sun = sunTimes(plat, plon, now);
        boolean day = sun[0] < 0 ? sun[1] > 0 : now >= sun[0] && now < sun[1];
        // Wind speed stays in m/s even for imperial, while the online API gives miles per hour
        // there.
        return new Object[]{200, String.format(Locale.US,
                "{\"coord\":{\"lon\":%s,\"lat\":%s},\"weather\":[{\"description\":\"%s\",\"icon\":\"%s%s\"}],"
                        + "\"main\":{\"temp\":%.1f,\"pressure\":%s,\"humidity\":%s},\"wind\":{\"speed\":%s},"
                        + "\"clouds\":{\"all\":%s},\"dt\":%d,\"sys\":{\"country\":\"%s\",\"sunrise\":%d,\"sunset\":%d},"
                        + "\"name\":\"%s\",\"cod\":200}",
                best[3], best[2], best[10], best[9], day ? "d" : "n", temp, best[5], best[6], best[7], best[8],
                now, best[1], sun[0] < 0 ? -1 : sun[0], sun[0] < 0 ? -1 : sun[1], best[0])};
    }

    private Object[] find(Map<String, String> q) {
        String name = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        StringBuilder list = new StringBuilder();
        int count = 0;
        for (String[] p : places) {
            if (!name.isEmpty() && p[0].toLowerCase(Locale.ROOT).contains(name)) {
                list.append(count++ > 0 ? "," : "").append(String.format(Locale.US,
                        "{\"name\":\"%s\",\"coord\":{\"lat\":%s,\"lon\":%s},\"sys\":{\"country\":\"%s\"}}",
                        p[0], p[2], p[3], p[1]));
            }
        }
        return new Object[]{200, "{\"cod\":\"200\",\"count\":" + count + ",\"list\":[" + list + "]}"};
    }

    private static void answer(HttpExchange exchange, Object[] reply) throws IOException {
        byte[] body = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders((Integer) reply[0], body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Great-circle distance in radians. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /**
     * Sunrise and sunset (epoch seconds) of the UTC day of now, by the sunrise equation; {-1, 1}
     * during midnight sun, {-1, -1} during polar night.
     */
    static long[] sunTimes(double lat, double lon, long now) {
        double n = Math.floor(now / 86400.0) + 2440588.0 - 2451545.0 + 0.0008 - lon / 360;
        double m = Math.toRadians((357.5291 + 0.98560028 * n) % 360);
        double c = 1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double l = Math.toRadians((Math.toDegrees(m) + c + 180 + 102.9372) % 360);
        double transit = 2451545.0 + n + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * l);
        double dec = Math.asin(Math.sin(l) * Math.sin(Math.toRadians(23.44)));
        double phi = Math.toRadians(lat);
        double cosW = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(dec)) / (Math.cos(phi) * Math.cos(dec));
        if (cosW < -1) {
            return new long[]{-1, 1};
        }
        if (cosW > 1) {
            return new long[]{-1, -1};
        }
        double w = Math.toDegrees(Math.acos(cosW)) / 360;
        return new long[]{Math.round((transit - w - 2440587.5) * 86400), Math.round((transit + w - 2440587.5) * 86400)};
    }
}
