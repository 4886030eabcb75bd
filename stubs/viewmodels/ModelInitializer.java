// Stand-in for AndroidX ViewModelInitializer: the view-model class that an initializer builds, and
// the function that builds it from the extras.
package viewmodels;

import kotlin.jvm.functions.Function1;

public final class ModelInitializer {
    public Class<?> modelClass;
    public Function1<ModelExtras, Object> initializer;
}
