// Stand-in for AndroidX Fragment under its obfuscated base name; the fragment is androidx.fragment.app.Fragment.
package androidx.fragment.app;

public abstract class r_2 {
}
