package l1;

import android.view.View;

/** Stand-in for AndroidX ViewBinding (obfuscated l1.a): b() is getRoot(). */
public interface a_2 {
    View b();
}
