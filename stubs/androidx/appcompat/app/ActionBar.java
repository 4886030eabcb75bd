// Stand-in for AndroidX ActionBar: forwards to the platform action bar of the window, which is
// the decor's own bar or a Toolbar installed in its place.
package androidx.appcompat.app;

public class ActionBar {
    protected android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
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

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    public void hide() {
        bar.hide();
    }

    public void show() {
        bar.show();
    }

    /** Called when the bar is replaced; the bar is then no longer driven. */
    public void destroy() {
        bar = null;
    }
}
