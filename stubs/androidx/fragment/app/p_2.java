// Stand-in for AndroidX Fragment under another name: the fragment is androidx.fragment.app.Fragment.
package androidx.fragment.app;

public class p_2 extends Fragment {
}
