// Stand-in for AndroidX WindowDecorActionBar: the action bar that the window decor supplies.
package androidx.appcompat.app;

public final class WindowDecorActionBar extends ActionBar {
    public WindowDecorActionBar(android.app.ActionBar bar) {
        super(bar);
    }
}
