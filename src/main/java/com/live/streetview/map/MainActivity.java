/*
 * Runs the home screen. onCreate installs the toolbar as the action bar through the AppCompat
 * delegate, adds a banner view, starts a native ad load, resets "ShowAd", syncs the drawer toggle
 * and adds MapHomeFragment. A native ad held in nativeAd is later drawn into the exit dialog by
 * populateNativeAdView. Back presses close an open drawer first; otherwise they count up in
 * "ratePref" to choose between the exit dialog and, every third time, a rating dialog. The banner
 * follows the activity through pause, resume and destroy, and the native ad is released on
 * destroy.
 */
package com.live.streetview.map;

import androidx.appcompat.app.ActionBar;

import adclient.ListenerBridge;
import adclient.MediaContentImpl;
import adclient.RequestData;
import adclient.RequestParcel;
import adclient.VideoSettingsParcel;

import adrequest.BaseRequestBuilder;

import adsdk.AdVideoSettings;
import adsdk.AdVideoSettingsBuilder;
import adsdk.Loader;
import adsdk.LoaderBuilder;
import adsdk.VideoControl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import bannerad.BannerView;
import bannerad.RequestBuilder;

import callback.TaskCallback;

import app.listeners.DialogClickListener;
import app.listeners.MapHomeFragment;
import app.listeners.RateDialogStrings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.r90;
import com.google.android.gms.internal.ads.rg;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.ToolbarCompatDelegate;
import androidx.appcompat.app.ToolbarActionBar;

import listeners.GlobalLayoutCallback;

import logging.AdLogger;

import nativead.NativeAdBase;

import navigation.ItemSelectedListener;

import screens.EmptyAdListener;
import screens.RatingDialog;
import screens.RatingDialogBuilder;

/**
 * Home screen. It hosts the drawer, a banner ad, a native ad and the home fragment, and on back
 * press it picks between an exit dialog and a rating prompt.
 */
public class MainActivity extends AppCompatActivity implements ItemSelectedListener {
    /**
     * In this class it is only ever a MapHomeFragment, placed in the R.id.fragment container.
     */
    public androidx.fragment.app.Fragment contentFragment;
    public BannerView bannerAdView;
    public NativeAdBase nativeAd;
    /**
     * Holds the banner view made in onCreate, and its global layout callback is registered on this
     * container.
     */
    public FrameLayout flBannerAd;

    /**
     * The "ratePref" file, opened once in onCreate. onBackPressed reads "naverOpen" and "open"
     * from it.
     */
    public SharedPreferences prefs;
    /**
     * One editor is shared by onCreate and every back press. Its puts build up until apply is
     * called.
     */
    public SharedPreferences.Editor prefsEditor;
    public boolean showAd = false;
    /**
     * The starting and reset value of the "open" back-press counter.
     */
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Looked up early because it becomes the action bar and then anchors the drawer toggle.
        Toolbar toolbar = findViewById(R.id.toolbar);

        // use the toolbar as the action bar
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        // The toolbar only replaces the action bar when the delegate's host is an Activity;
        // otherwise the existing bar is left untouched.
        if (delegate.host instanceof Activity) {
            // Makes sure the sub-decor exists, so the actionBar read next reflects the window's
            // real bar.
            delegate.ensureSubDecor();
            ActionBar actionBar = delegate.actionBar;
            // An action bar supplied by the window decor cannot be swapped for a Toolbar, so setup
            // stops here instead of running with two bars.
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached inflater and the old bar are dropped before the new bar is installed, so
            // nothing still points at the destroyed bar.
            delegate.menuInflater = null;
            if (actionBar != null) {
                actionBar.destroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                // The title is taken from the host activity, so the toolbar shows the title the
                // activity already had.
                ToolbarActionBar toolbarBar = new ToolbarActionBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                delegate.actionBar = toolbarBar;
                // Menu callbacks must be routed to the new toolbar bar; with no toolbar they are
                // cleared rather than left on the old one.
                delegate.windowCallback.menuCallback = toolbarBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.menuCallback = null;
            }
            // The options menu is rebuilt after the action bar changes.
            delegate.invalidateMenu();
        }

        flBannerAd = findViewById(R.id.ad_view_container);
        bannerAdView = new BannerView(this);
        // The banner is created in code and added to the container rather than inflated from the
        // layout.
        flBannerAd.addView(bannerAdView);
        // A global layout callback runs after the container is laid out, so any work that needs
        // its measured size belongs there.
        flBannerAd.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(5, this));
        // The native ad load starts at creation. If nativeAd is still null when the exit dialog
        // opens, the ad slot is left as the layout defines it.
        loadNativeAd();
        prefs = getApplicationContext().getSharedPreferences("ratePref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // "ShowAd" is reset to false on every creation. The "open" counter in the same "ratePref"
        // file is kept across launches.
        prefsEditor.putBoolean("ShowAd", false);
        prefsEditor.apply();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation icon and, as the drawer listener,
        // follows its slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar);
        drawer.setDrawerListener(toggle);

        // sync the toggle indicator with the drawer state
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        // The indicator position (1.0 or 0.0) and the content description follow the same drawer
        // check, so the icon and its accessibility text agree.
        if (toggleDrawer.isDrawerOpen(Gravity.START)) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        int description = toggleDrawer.isDrawerOpen(Gravity.START) ? toggle.closeDescription : toggle.openDescription;
        ToolbarCompatDelegate toggleDelegate = toggle.delegate;
        // warnedNoIndicator limits this warning to once per toggle.
        if (!toggle.warnedNoIndicator && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "ActionBarDrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNoIndicator = true;
        }
        // Installs the arrow drawable as the navigation icon, with the open or close description
        // chosen above.
        toggleDelegate.setUpIndicator(toggle.arrowDrawable, description);

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps come back to this activity through ItemSelectedListener.
        navigationView.setNavigationItemSelectedListener(this);

        // add fragment
        contentFragment = new MapHomeFragment();
        // contentFragment must be assigned before addFragment, which commits it into R.id.fragment.
        addFragment();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated. Returning true still lets the empty menu be shown.
        return true;
    }

    public final void addFragment() {
        // Reads the host's fragment manager straight from mFragments, the same one
        // getSupportFragmentManager returns.
        FragmentManager fragmentManager =
                mFragments.mHost.mFragmentManager;
        androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        // No tag is given and the record never goes on the back stack, so back presses do not
        // remove the fragment.
        fragmentTransaction.doAddOp(R.id.fragment, contentFragment, null, 2);
        // commitInternal(false) is a commit that does not allow state loss. Calling it from
        // onCreate keeps it ahead of any state save.
        fragmentTransaction.commitInternal(false);
    }

    /**
     * Builds and starts the native ad loader. A failure to register the listener or the options is
     * only logged, and the load still runs with whatever was set.
     */
    public final void loadNativeAd() {
        // The ad unit comes from the native_id string resource.
        String adUnitId = getResources().getString(R.string.native_id);

        LoaderBuilder builder = new LoaderBuilder(this, adUnitId);
        // Load events go to TaskCallback kind 22, which holds this activity. No code in this class
        // assigns nativeAd, so the exit dialog only shows an ad once something else has set that
        // field.
        TaskCallback onClickAdLoadedListener = new TaskCallback(22, this);
        try {
            builder.delegate.addNativeAdListener(new ei(1, onClickAdLoadedListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        // startMuted is set on the builder before the settings object is built from it.
        AdVideoSettingsBuilder videoOptions = new AdVideoSettingsBuilder();
        // Video in native ads starts muted.
        videoOptions.startMuted = true;
        AdVideoSettings adLoaderOptions = new AdVideoSettings(videoOptions);
        try {
            // These options carry the muted video settings built just above.
            builder.delegate.setNativeAdOptions(new mg(4, false, -1, false, 1, new VideoSettingsParcel(adLoaderOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        // Ad lifecycle events go to an empty listener, so they have no effect here.
        EmptyAdListener adListener = new EmptyAdListener();
        try {
            builder.delegate.setAdListener(new ListenerBridge(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        // build() runs after every delegate setter, so the listener and options are in place
        // before load.
        Loader adLoader = builder.build();
        BaseRequestBuilder publisherAdRequestBuilder = new RequestBuilder();
        // The request comes from a fresh RequestBuilder with nothing added.
        adLoader.load(new RequestParcel((RequestData) publisherAdRequestBuilder.data));
    }


    /**
     * Exit dialog. It is not cancelable, so the user must press a button. btYes is the btCancel
     * view: it dismisses the dialog and loads a fresh native ad; btNo is the btExit view and
     * closes the app.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.native_exit);
        dialog.setCancelable(false);
        Button btYes = dialog.findViewById(R.id.btCancel);
        Button btNo = dialog.findViewById(R.id.btExit);

        // Reassigned on every call, so the field always points at the newest dialog's placeholder.
        dialogAdContainer = dialog.findViewById(R.id.fl_adplaceholder);
        if (nativeAd != null) {
            dialogAdContainer.setVisibility(View.VISIBLE);
            // Inflated without attaching so it can be filled first and then placed as the
            // placeholder's only child.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, dialogAdContainer, false);
            populateNativeAdView(nativeAd, adView);
            // Old children are removed so the placeholder holds exactly one ad view.
            dialogAdContainer.removeAllViews();
            dialogAdContainer.addView(adView);
        }

        btYes.setOnClickListener(new DialogClickListener(this, dialog, 0));
        btNo.setOnClickListener(new DialogClickListener(this, dialog, 1));
        dialog.show();
    }

    public FrameLayout dialogAdContainer;

    /**
     * Binds the asset views, then fills each one. A field whose value is null or whose remote read
     * fails is hidden. INVISIBLE keeps its space, while the icon uses GONE. A present value is
     * read a second time for the text.
     */
    private void populateNativeAdView(NativeAdBase nativeAd, NativeAdView adView) {
        // Every asset view is registered before any of them is filled, so the final setNativeAd
        // call can track them all.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        in nativeAdImpl = (in) nativeAd;
        bi content = nativeAdImpl.a;

        String headline;
        try {
            // A failed read is treated as no headline. Unlike the other fields, the headline view
            // is never hidden.
            headline = content.r();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        // Media content is always set; the media view itself is never hidden.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        String body;
        try {
            body = content.q();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            body = null;
        }
        // INVISIBLE keeps the body's space, so the layout does not shift when the body is absent.
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            String bodyText;
            try {
                bodyText = content.q();
            } catch (RemoteException e) {
                AdLogger.error("", e);
                bodyText = null;
            }
            ((TextView) adView.getBodyView()).setText(bodyText);
        }

        String callToAction;
        try {
            callToAction = content.n();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            String callToActionText;
            try {
                callToActionText = content.n();
            } catch (RemoteException e) {
                AdLogger.error("", e);
                callToActionText = null;
            }
            ((Button) adView.getCallToActionView()).setText(callToActionText);
        }

        // The icon is read from a field of the wrapped ad with no remote call, so it has no
        // RemoteException path.
        hn icon = nativeAdImpl.c;
        // The icon uses GONE, so its space collapses, unlike the other optional fields.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = content.t();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            String priceText;
            try {
                priceText = content.t();
            } catch (RemoteException e) {
                AdLogger.error("", e);
                priceText = null;
            }
            ((TextView) adView.getPriceView()).setText(priceText);
        }

        String store;
        try {
            store = content.B();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            String storeText;
            try {
                storeText = content.B();
            } catch (RemoteException e) {
                AdLogger.error("", e);
                storeText = null;
            }
            ((TextView) adView.getStoreView()).setText(storeText);
        }

        // a rating of -1 means the ad has none
        Double starRating;
        try {
            double rating = content.e();
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
            starRating = null;
        }
        if (starRating == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            Double starRatingValue;
            try {
                double rating = content.e();
                if (rating != -1.0) {
                    starRatingValue = rating;
                } else {
                    starRatingValue = null;
                }
            } catch (RemoteException e) {
                AdLogger.error("", e);
                starRatingValue = null;
            }
            ((RatingBar) adView.getStarRatingView()).setRating(starRatingValue.floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = content.k();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            // Starts as null, so a failed second read leaves the advertiser view visible but
            // empty.
            String advertiserText = null;
            try {
                advertiserText = content.k();
            } catch (RemoteException e) {
                AdLogger.error("", e);
            }
            ((TextView) adView.getAdvertiserView()).setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        // Video controls are wired only when the media content reports video. A failed read counts
        // as no video.
        if (nativeAd.getMediaContent() != null) {
            MediaContentImpl vc = nativeAd.getMediaContent();
            boolean hasVideo;
            try {
                hasVideo = vc.content.m();
            } catch (RemoteException e) {
                AdLogger.error("", e);
                hasVideo = false;
            }
            if (hasVideo) {
                MediaContentImpl vcm = nativeAd.getMediaContent();
                final VideoControl videoController = vcm.videoControl;
                final rg remoteContent = vcm.content;
                try {
                    // Nothing is attached when the lookup returns null, but callbacks are still
                    // set below.
                    if (remoteContent.f() != null) {
                        videoController.attach(remoteContent.f());
                    }
                } catch (RemoteException e) {
                    AdLogger.error("Exception occurred while getting video controller", e);
                }

                videoController.setCallbacks(new r90(this));
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Returning false leaves the search item unconsumed, so normal menu processing continues.
        if (id == R.id.action_search) {
            return false;
        }
        // Every item other than search goes to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onBackPressed() {
        // When the drawer check passes, back goes to the drawer and no dialog is shown.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawers();
        } else {
            try {
                // With "naverOpen" set, every back press shows the exit dialog and the "open"
                // counter is not touched.
                if (prefs.getBoolean("naverOpen", false)) {
                    showExitDialog();
                } else {
                    // On the first run this reads DEFAULT_STATE, which is 0. The incremented value
                    // is put before branching, so either branch's apply stores it.
                    long i = prefs.getLong("open", DEFAULT_STATE);
                    i += 1;
                    prefsEditor.putLong("open", i);

                    // The counter goes 0→1 (exit dialog), 1→2 (exit dialog), then 2→3: it is reset
                    // to 0 and the rating dialog is shown instead of the exit dialog.
                    if (i >= 3) {
                        // This put replaces the pending 3 in the shared editor, so apply stores 0
                        // rather than 3.
                        prefsEditor.putLong("open", DEFAULT_STATE);
                        // The builder's fields are set one by one below and read when RatingDialog
                        // is constructed, so all of them must be set before that line.
                        RatingDialogBuilder ratingDialog = new RatingDialogBuilder(this);
                        RateDialogStrings texts = new RateDialogStrings(this);

                        ratingDialog.icon = getResources().getDrawable(R.drawable.star_rate);
                        ratingDialog.session = 1;
                        ratingDialog.threshold = 4;
                        ratingDialog.title = texts.rateTitle;
                        // The colors here are resource IDs from R.color, not resolved color
                        // values.
                        ratingDialog.titleTextColor = R.color.black_rate_dialog;
                        ratingDialog.notNowText = texts.rateLaterLabel;
                        ratingDialog.neverText = texts.rateNoLabel;
                        ratingDialog.positiveButtonTextColor = R.color.colorPrimary;
                        ratingDialog.negativeButtonTextColor = R.color.colorPrimary;
                        // These three texts are fixed English strings, unlike the labels taken
                        // from RateDialogStrings.
                        ratingDialog.formTitle = "Submit Feedback";
                        ratingDialog.feedbackFormHint = "Tell us where we can improve";
                        ratingDialog.submitText = "Submit";
                        ratingDialog.cancelText = texts.rateCancelLabel;
                        ratingDialog.ratingBarColor = R.color.yellow;
                        // The store link is built from this app's own package name.
                        ratingDialog.playStoreUrl = texts.marketUrl;

                        RatingDialog dialogview = new RatingDialog(this, ratingDialog);
                        dialogview.show();
                        prefsEditor.apply();
                    } else {
                        showExitDialog();
                    }
                    // Reached from both branches, so the new count is saved whether the exit
                    // dialog or the rating dialog was shown.
                    prefsEditor.apply();
                }
            } catch (Exception e) {
                // Any exception in the dialog path just finishes the activity.
                finish();
            }
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, mirroring
        // the lifecycle order.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The banner and the native ad are released before super.onDestroy. A RemoteException
        // during the native ad step is only logged, so destruction still completes.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        // Only a held native ad is released, using the same cast as populateNativeAdView.
        if (nativeAd != null) {
            in nativeAdImpl = (in) nativeAd;
            try {
                nativeAdImpl.a.v();
            } catch (RemoteException e) {
                AdLogger.error("", e);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
