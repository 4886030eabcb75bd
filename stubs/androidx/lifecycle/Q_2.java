package androidx.lifecycle;

/** Stand-in for AndroidX ViewModel. */
public class Q_2 {
}
