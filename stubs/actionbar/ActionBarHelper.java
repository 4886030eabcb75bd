// Stand-in for AndroidX ActionBar: forwards to the platform action bar of the window, which is
// the decor's own bar or a Toolbar installed in its place.
package actionbar;

import android.app.ActionBar;

public class ActionBarHelper {
    protected ActionBar bar;

    public ActionBarHelper(ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    /** Kotlin callers set the title as a property, which needs this getter. */
    public CharSequence getTitle() {
        return bar.getTitle();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayHomeAsUp(boolean showHomeAsUp) { setDisplayHomeAsUpEnabled(showHomeAsUp); }

    public void setHomeAsUp(boolean showHomeAsUp) { setDisplayHomeAsUpEnabled(showHomeAsUp); }

    public void setHomeAsUpEnabled(boolean showHomeAsUp) { setDisplayHomeAsUpEnabled(showHomeAsUp); }

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    public void hide() {
        bar.hide();
    }

    public void show() {
        bar.show();
    }

    /** hide() under its obfuscated name. */
    public void e() { hide(); }

    /** show() under its obfuscated name. */
    public void I() { show(); }
}
