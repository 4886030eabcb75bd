// Stand-in for Material NavigationView: a drawer panel with an optional header (app:headerLayout)
// over one row per item of its menu (app:menu); a tapped row goes to the menu callback, which
// hands it to the listener set with setNavigationItemSelectedListener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.delegate.TypedDelegate;
import app.ui.hooks.GlobalLayoutDispatcher;

import com.live.streetview.map.R;

import H3.r_2;

import menus.MenuCallback;
import menus.MenuModel;

import navigation.ItemSelectedListener;

public class NavigationView extends FrameLayout {
    public final int[] o0 = new int[2];
    public final r_2 l0;
    /** Whether the top and the bottom inset foregrounds are drawn at all. */
    public boolean r0 = true;
    public boolean s0 = true;
    public ItemSelectedListener m0;
    public final MenuModel menuModel;
    public final MenuCallback menuCallback = new TypedDelegate(24, this);
    private final LinearLayout itemList;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        int headerRes = a.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        a.recycle();
        if (getBackground() == null) {
            // Material takes its default background from the theme, not plain white.
            setBackgroundColor(Color.WHITE);
        }
        LinearLayout menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        menuView.addView(header);
        itemList = new LinearLayout(context);
        itemList.setOrientation(LinearLayout.VERTICAL);
        menuView.addView(itemList);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(menuView);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        l0 = new r_2(menuView, header);
        if (headerRes != 0) {
            LayoutInflater.from(context).inflate(headerRes, header, true);
        }
        menuModel = new MenuModel(context, this, menuRes);
        buildRows();
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(0, this));
    }

    private void buildRows() {
        itemList.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        Menu menu = menuModel.menu;
        // Only visible top-level items become rows; Material also shows submenu headers and group
        // dividers.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Fixed black text and untinted icons here, where Material takes both colours from its
            // theme.
            row.setTextColor(Color.BLACK);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(pad * 2);
            // Checked rows only get a grey fill, where Material draws a themed, shaped highlight.
            row.setBackgroundColor(item.isChecked() ? 0x1F000000 : Color.TRANSPARENT);
            row.setOnClickListener(v -> select(item));
            itemList.addView(row);
        }
    }

    private void select(MenuItem item) {
        if (menuCallback.onDrawerItemSelected(menuModel, item) && item.isCheckable()) {
            item.setChecked(true);
            buildRows();
        }
    }

    public void setNavigationItemSelectedListener(ItemSelectedListener listener) {
        this.m0 = listener;
    }

    /** The inset foregrounds draw nothing here, so these four setters keep nothing. */
    public void setDrawTopInsetForeground(boolean draw) {
    }

    public void setDrawLeftInsetForeground(boolean draw) {
    }

    public void setDrawBottomInsetForeground(boolean draw) {
    }

    public void setDrawRightInsetForeground(boolean draw) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        l0.z0 = insets.getSystemWindowInsetTop();
        return super.onApplyWindowInsets(insets);
    }
}
