// Stand-in for AndroidX WindowDecorActionBar: the action bar that the window decor supplies.
package compat;

import actionbar.BaseActionBar;

import android.app.ActionBar;

public final class DecorBar extends BaseActionBar {
    public DecorBar(ActionBar bar) {
        super(bar);
    }
}
