package datastore;

/** Stand-in for AndroidX DataStore's CorruptionHandler: gives the data to use after a corruption. */
public interface CorruptionHandler {
    Object logHelper(StoreCorruptionException exception);
}
