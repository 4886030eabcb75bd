package ipc;

/** Stand-in for Play services' parcel helper under the name the location map's layer toggle reads. */
public final class ParcelHelper {
    public static int flag;
}
