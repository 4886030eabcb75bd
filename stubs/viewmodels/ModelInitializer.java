// Stand-in for AndroidX ViewModelInitializer: the view-model class that an initializer builds.
package viewmodels;

public final class ModelInitializer {
    public Class<?> modelClass;
}
