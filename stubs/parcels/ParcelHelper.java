package parcels;

/** Stand-in for Play services' parcel helper under the name the service call reads. */
public final class ParcelHelper {
    public static int MARKER;
}
