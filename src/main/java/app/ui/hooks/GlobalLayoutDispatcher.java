/*
 * Runs one layout-time task per owner type on each global layout pass, with kind selecting the
 * task and owner cast to the matching type. Kind 0 recomputes which inset edges a navigation view
 * draws, using its screen position and the hosting activity's window bounds. Kinds 1 to 7 each
 * size an anchored adaptive banner to the ad container's width in dp once, then pass adView a new
 * request object; a boolean on the owner stops later passes from repeating this. Kinds 8 and 9
 * refresh popup content while the anchor view is shown and dismiss the popup otherwise. Kind 10
 * hands a spinner's text direction and alignment to i0 and then unregisters itself. Any other kind
 * refreshes or dismisses a dropdown depending on whether its anchor H0 is still visible.
 */
package app.ui.hooks;

import H3.A_2;
import H3.r_2;

import app.listeners.MapHomeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.navigation.NavigationView;
import com.live.streetview.map.Activity_Famous_Places;
import com.live.streetview.map.Activity_Famous_Places_new;
import com.live.streetview.map.Activity_NearBy;
import com.live.streetview.map.R;
import com.live.streetview.map.compass.MainActivity_compass;
import com.live.streetview.map.weather.MainActivity_Weather;
import com.live.streetview.map.worldclock.Home_activity;

import java.util.ArrayList;
import java.util.Iterator;

import l.B_2;

import m.L_2;
import m.O_2;

/** Global layout callback shared by several owners; {@code kind} selects the owner's type. */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Must match the owner's runtime type, because each case casts owner without a check and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public GlobalLayoutDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Activity activity;
        // Cleared only in case 0, when the view neither starts at screen x 0 nor sits exactly one
        // width to the left of it.
        boolean onLeft = true;
        switch (this.kind) {
            case 0:
                NavigationView navigationView = (NavigationView) this.owner;
                // Fills the reused o0 array with the view's screen x at index 0 and y at index 1.
                navigationView.getLocationOnScreen(navigationView.o0);
                int[] location = navigationView.o0;
                boolean atTop = location[1] == 0;
                r_2 menuPresenter = navigationView.l0;
                // Padding is rewritten only when the at-top flag flips, not on every layout pass.
                if (menuPresenter.x0 != atTop) {
                    menuPresenter.x0 = atTop;
                    // Top padding z0 applies only at the top with Y empty; otherwise the padding
                    // is 0.
                    int topPadding = (menuPresenter.Y.getChildCount() > 0 || !menuPresenter.x0) ? 0 : menuPresenter.z0;
                    View menuView = menuPresenter.X;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                // The top inset foreground needs both a top position and the r0 flag.
                navigationView.setDrawTopInsetForeground(atTop && navigationView.r0);
                int left = location[0];
                // E.g. x -300 with width 300 sums to 0, so the view still counts as on the left.
                if (left != 0 && navigationView.getWidth() + left != 0) {
                    onLeft = false;
                }
                navigationView.setDrawLeftInsetForeground(onLeft);
                // Unwraps the context down to the hosting activity, if there is one.
                Context context = navigationView.getContext();
                while (true) {
                    // Stops at the first Activity, or at a context that is not a wrapper, which
                    // yields null.
                    if ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        activity = context instanceof Activity ? (Activity) context : null;
                        break;
                    }
                }
                // With no activity, the bottom and right foreground flags keep their previous
                // values.
                if (activity != null) {
                    Rect bounds = A_2.d(activity);
                    // E.g. window height 2000, view height 1800 and y 200 means the view ends at
                    // the bottom edge.
                    boolean atBottom = bounds.height() - navigationView.getHeight() == location[1];
                    // A navigation bar colour with alpha 0 turns the bottom foreground off.
                    boolean navigationBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && navigationBarVisible && navigationView.s0);
                    // The right edge counts when x equals the window width or the view's right
                    // side lands on it, e.g. width 1080, view 300, x 780.
                    navigationView.setDrawRightInsetForeground(bounds.width() == location[0] || bounds.width() - navigationView.getWidth() == location[0]);
                    return;
                }
                return;
            case 1:
                // Sets up an adaptive banner sized to its container, once.
                Activity_Famous_Places activity_Famous_Places = (Activity_Famous_Places) this.owner;
                // The flag is set before any work, so later layout passes skip this block even if
                // a step below throws.
                if (!activity_Famous_Places.adLoaded) {
                    activity_Famous_Places.adLoaded = true;
                    activity_Famous_Places.adView.setAdUnitId(activity_Famous_Places.getResources().getString(R.string.banner_id));
                    Display defaultDisplay = activity_Famous_Places.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    float f = displayMetrics.density;
                    // A container width of 0, before it has been laid out, falls back to the full
                    // screen width in pixels.
                    float width = (float) activity_Famous_Places.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = (float) displayMetrics.widthPixels;
                    }
                    // Pixels become dp by dividing by density and truncating; e.g. 1080 px at
                    // density 2.75 gives 392 dp.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity_Famous_Places, (int) (width / f));
                    // FLUID is passed alongside the adaptive size as a second allowed size.
                    activity_Famous_Places.adView.setAdSizes(adSize, AdSize.FLUID);
                    t2.a_2 requestBuilder = new t2.a_2(6);
                    activity_Famous_Places.adView.e(new t2.b_2(requestBuilder));
                    return;
                }
                return;
            case 2:
                // Same once-only banner setup as case 1, for this owner type.
                Activity_Famous_Places_new activity_Famous_Places_new = (Activity_Famous_Places_new) this.owner;
                if (!activity_Famous_Places_new.adLoaded) {
                    activity_Famous_Places_new.adLoaded = true;
                    activity_Famous_Places_new.adView.setAdUnitId(activity_Famous_Places_new.getResources().getString(R.string.banner_id));
                    Display defaultDisplay2 = activity_Famous_Places_new.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics2 = new DisplayMetrics();
                    defaultDisplay2.getMetrics(displayMetrics2);
                    float f2 = displayMetrics2.density;
                    float width2 = (float) activity_Famous_Places_new.adContainer.getWidth();
                    if (width2 == 0.0f) {
                        width2 = (float) displayMetrics2.widthPixels;
                    }
                    AdSize adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity_Famous_Places_new, (int) (width2 / f2));
                    activity_Famous_Places_new.adView.setAdSizes(adSize2, AdSize.FLUID);
                    t2.a_2 requestBuilder2 = new t2.a_2(6);
                    activity_Famous_Places_new.adView.e(new t2.b_2(requestBuilder2));
                    return;
                }
                return;
            case 3:
                // Same once-only banner setup as case 1, for this owner type.
                Activity_NearBy activity_NearBy = (Activity_NearBy) this.owner;
                if (!activity_NearBy.adLoaded) {
                    activity_NearBy.adLoaded = true;
                    activity_NearBy.adView.setAdUnitId(activity_NearBy.getResources().getString(R.string.banner_id));
                    Display defaultDisplay3 = activity_NearBy.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics3 = new DisplayMetrics();
                    defaultDisplay3.getMetrics(displayMetrics3);
                    float f3 = displayMetrics3.density;
                    float width3 = (float) activity_NearBy.adContainer.getWidth();
                    if (width3 == 0.0f) {
                        width3 = (float) displayMetrics3.widthPixels;
                    }
                    AdSize adSize3 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity_NearBy, (int) (width3 / f3));
                    activity_NearBy.adView.setAdSizes(adSize3, AdSize.FLUID);
                    t2.a_2 requestBuilder3 = new t2.a_2(6);
                    activity_NearBy.adView.e(new t2.b_2(requestBuilder3));
                    return;
                }
                return;
            case 4:
                // Same setup for a fragment; getActivity() must return its host here, which
                // supplies the display and the adaptive size, and the unit id comes from
                // banner_home.
                MapHomeFragment mapHomeFragment = (MapHomeFragment) this.owner;
                if (!mapHomeFragment.adShown) {
                    mapHomeFragment.adShown = true;
                    mapHomeFragment.adView.setAdUnitId(mapHomeFragment.getResources().getString(R.string.banner_home));
                    Display defaultDisplay4 = mapHomeFragment.getActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics4 = new DisplayMetrics();
                    defaultDisplay4.getMetrics(displayMetrics4);
                    float f4 = displayMetrics4.density;
                    float width4 = (float) mapHomeFragment.adContainer.getWidth();
                    if (width4 == 0.0f) {
                        width4 = (float) displayMetrics4.widthPixels;
                    }
                    AdSize adSize4 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mapHomeFragment.getActivity(), (int) (width4 / f4));
                    mapHomeFragment.adView.setAdSizes(adSize4, AdSize.FLUID);
                    t2.a_2 requestBuilder4 = new t2.a_2(6);
                    mapHomeFragment.adView.e(new t2.b_2(requestBuilder4));
                    return;
                }
                return;
            case 5:
                // Same once-only banner setup as case 1, for this owner type.
                MainActivity_compass mainActivity_compass = (MainActivity_compass) this.owner;
                if (!mainActivity_compass.adLoaded) {
                    mainActivity_compass.adLoaded = true;
                    mainActivity_compass.adView.setAdUnitId(mainActivity_compass.getResources().getString(R.string.banner_id));
                    Display defaultDisplay5 = mainActivity_compass.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics5 = new DisplayMetrics();
                    defaultDisplay5.getMetrics(displayMetrics5);
                    float f5 = displayMetrics5.density;
                    float width5 = (float) mainActivity_compass.adContainer.getWidth();
                    if (width5 == 0.0f) {
                        width5 = (float) displayMetrics5.widthPixels;
                    }
                    AdSize adSize5 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity_compass, (int) (width5 / f5));
                    mainActivity_compass.adView.setAdSizes(adSize5, AdSize.FLUID);
                    t2.a_2 requestBuilder5 = new t2.a_2(6);
                    mainActivity_compass.adView.e(new t2.b_2(requestBuilder5));
                    return;
                }
                return;
            case 6:
                // Same once-only banner setup as case 1, for this owner type.
                Home_activity home_activity = (Home_activity) this.owner;
                if (!home_activity.adLoaded) {
                    home_activity.adLoaded = true;
                    home_activity.adView.setAdUnitId(home_activity.getResources().getString(R.string.banner_id));
                    Display defaultDisplay6 = home_activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics6 = new DisplayMetrics();
                    defaultDisplay6.getMetrics(displayMetrics6);
                    float f6 = displayMetrics6.density;
                    float width6 = (float) home_activity.adContainer.getWidth();
                    if (width6 == 0.0f) {
                        width6 = (float) displayMetrics6.widthPixels;
                    }
                    AdSize adSize6 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(home_activity, (int) (width6 / f6));
                    home_activity.adView.setAdSizes(adSize6, AdSize.FLUID);
                    t2.a_2 requestBuilder6 = new t2.a_2(6);
                    home_activity.adView.e(new t2.b_2(requestBuilder6));
                    return;
                }
                return;
            case 7:
                MainActivity_Weather mainActivity_Weather = (MainActivity_Weather) this.owner;
                // Here the once-only guard is bannerLoaded, not adLoaded.
                if (!mainActivity_Weather.bannerLoaded) {
                    mainActivity_Weather.bannerLoaded = true;
                    mainActivity_Weather.adView.setAdUnitId(mainActivity_Weather.getResources().getString(R.string.banner_id));
                    Display defaultDisplay7 = mainActivity_Weather.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics7 = new DisplayMetrics();
                    defaultDisplay7.getMetrics(displayMetrics7);
                    float f7 = displayMetrics7.density;
                    float width7 = (float) mainActivity_Weather.adContainer.getWidth();
                    if (width7 == 0.0f) {
                        width7 = (float) displayMetrics7.widthPixels;
                    }
                    AdSize adSize7 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity_Weather, (int) (width7 / f7));
                    mainActivity_Weather.adView.setAdSizes(adSize7, AdSize.FLUID);
                    t2.a_2 requestBuilder7 = new t2.a_2(6);
                    mainActivity_Weather.adView.e(new t2.b_2(requestBuilder7));
                    return;
                }
                return;
            case 8:
                l.e menuPopup = (l.e) this.owner;
                // Acts only when a() is true; an empty list, or a first entry whose a.y0 is set,
                // leaves the popup untouched.
                if (menuPopup.a()) {
                    ArrayList arrayList = menuPopup.h0;
                    if (arrayList.size() > 0 && !((l.d_2) arrayList.get(0)).a.y0) {
                        View view = menuPopup.o0;
                        // A missing or hidden anchor dismisses the whole popup instead of
                        // refreshing its entries.
                        if (view == null || !view.isShown()) {
                            menuPopup.dismiss();
                            return;
                        }
                        Iterator it = arrayList.iterator();
                        // Every entry's a is refreshed through c, not just the first one.
                        while (it.hasNext()) {
                            ((l.d_2) it.next()).a.c();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                B_2 popup = (B_2) this.owner;
                if (!popup.a()) {
                    return;
                }
                // When h0.y0 is set, neither dismissal nor refresh happens.
                if (popup.h0.y0) {
                    return;
                }
                View view2 = popup.m0;
                if (view2 == null || !view2.isShown()) {
                    popup.dismiss();
                } else {
                    popup.h0.c();
                }
                return;
            case 10:
                O_2 spinner = (O_2) this.owner;
                // Direction and alignment are handed to i0 only while the internal popup's a() is
                // false.
                if (!spinner.getInternalPopup().a()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.i0.l(textDirection, textAlignment);
                }
                // Removes itself so this runs on one layout pass; a null observer leaves it
                // registered.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                // Handles every kind not matched above, including values above 10 and negative
                // values.
                L_2 dropdown = (L_2) this.owner;
                View view3 = dropdown.H0;
                // getGlobalVisibleRect fills F0 and returns false when no part of the anchor is
                // visible, and that case dismisses the dropdown.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(dropdown.F0)) {
                    dropdown.s();
                    dropdown.c();
                    return;
                }
                dropdown.dismiss();
                return;
        }
    }
}
