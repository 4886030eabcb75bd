package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/** Stand-in for AndroidX DataStore: a flow of the stored data and a transforming update. */
public interface PreferenceStore {
    Object loadData(Function2 transform, Continuation continuation);

    Flow getData();
}
