package preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for AndroidX DataStore's preferences update step: the transform to apply. */
public final class UpdateTransform {
    public final Function2 transform;

    public UpdateTransform(Function2 transform, Continuation completion) {
        this.transform = transform;
    }
}
