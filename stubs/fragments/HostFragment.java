// Stand-in for AndroidX Fragment under another name: see androidx.fragment.app.Fragment.
package fragments;

public class HostFragment extends androidx.fragment.app.Fragment {
}
