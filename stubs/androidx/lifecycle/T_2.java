package androidx.lifecycle;

import viewmodels.ModelExtras;

/** Stand-in for AndroidX ViewModelProvider.Factory: makes a view model of the given class. */
public interface T_2 {
    Q_2 f(Class<?> modelClass);

    Q_2 H(Class<?> modelClass, ModelExtras extras);
}
