// Stand-in for AndroidX FragmentManager under its second name: the manager is m0_2.
package androidx.fragment.app;

public abstract class E_2 {
}
