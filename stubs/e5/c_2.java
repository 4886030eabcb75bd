package e5;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the maps utility SphericalUtil: great-circle heading and offset on a sphere. */
public final class c_2 {
    static final double EARTH_RADIUS = 6371009.0;

    /** Heading from one point to another, in degrees from north, within [-180, 180). */
    public static double a(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double heading = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        return heading >= 180.0 ? heading - 360.0 : heading;
    }

    /** The point reached by going the distance (metres) along the heading (degrees). */
    public static LatLng b(LatLng from, double distance, double heading) {
        double d = distance / EARTH_RADIUS;
        double h = Math.toRadians(heading);
        double lat = Math.toRadians(from.latitude);
        double sinLat = Math.cos(d) * Math.sin(lat) + Math.sin(d) * Math.cos(lat) * Math.cos(h);
        double dLng = Math.atan2(Math.sin(h) * Math.sin(d) * Math.cos(lat), Math.cos(d) - Math.sin(lat) * sinLat);
        return new LatLng(Math.toDegrees(Math.asin(sinLat)), from.longitude + Math.toDegrees(dLng));
    }
}
