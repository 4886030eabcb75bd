package camera;

/** Stand-in for Play services' CameraUpdateFactory under the name the street view geocoder uses. */
public final class CameraUpdates extends mapcamera.CameraMoves {
}
