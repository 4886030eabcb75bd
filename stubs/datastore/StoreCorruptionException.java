package datastore;

import java.io.IOException;

/** Stand-in for AndroidX DataStore's CorruptionException: the stored data could not be read. */
public class StoreCorruptionException extends IOException {
}
