// Stand-in for an AndroidX fragment callback interface that the app's holder implements.
package fragments;

public interface FragmentHook {
}
