package datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import preferences.UpdateTransform;

/** Stand-in for AndroidX DataStore's implementation: keeps the data in memory. */
public final class PreferenceStoreImpl {
    public final MutableStateFlow data = StateFlowKt.MutableStateFlow(null);

    /** Applies the update's transform to the current data and stores what it returns. */
    public Object loadData(UpdateTransform update, Continuation continuation) {
        Object result = update.transform.invoke(data.getValue(), continuation);
        // A transform that suspends never gets stored here, unlike DataStore.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            data.setValue(result);
        }
        return result;
    }
}
