// Stand-in for AndroidX ViewBindings under another name.
package app.views;

import android.view.View;

import app.viewbinding.ViewBindings;

public final class ViewLookup {
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
