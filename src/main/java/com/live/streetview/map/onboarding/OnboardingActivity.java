/*
 * Runs a three-page onboarding pager with a banner ad, dot indicators, and Skip, Next and Get
 * Started buttons. Each button's listener gets this activity and an index of 0, 1 or 2. onCreate
 * fills an OnboardingPagerAdapter with three images, titles and descriptions, draws the dots for
 * page 0 and adds pageChangeListener to the pager. Back goes through finishOnboarding, which saves
 * the onbordingfinish flag that LanguageSelectionActivity reads and then opens MainActivity.
 */
package com.live.streetview.map.onboarding;

import helpers.DotText;

import androidx.appcompat.app.ActionBar;

import slides.OnboardingClickListener;
import slides.PageChangeListener;
import slides.OnboardingPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObservable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.live.streetview.map.MainActivity;
import com.live.streetview.map.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import ads.AdLifecycle;

import requests.BannerRequest;
import requests.RequestBuilder;

public class OnboardingActivity extends AppCompatActivity {
    public Button skipButton;
    public Button nextButton;
    public Button getStartedButton;
    public TextView[] dots;
    public LinearLayout dotsContainer;
    public ViewPager pager;
    public AdManagerAdView adView;
    public SharedPreferences prefs;

    public final PageChangeListener pageChangeListener = new PageChangeListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

        setContentView(R.layout.activity_onboarding);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).hide();


        this.adView = findViewById(R.id.adView);
        RequestBuilder builder = new RequestBuilder(6);
        this.adView.e(new BannerRequest(builder));

        skipButton = findViewById(R.id.skipButton);
        nextButton = findViewById(R.id.nextButton);
        getStartedButton = findViewById(R.id.getStartedButton);


        skipButton.setOnClickListener(new OnboardingClickListener(this, 0));
        nextButton.setOnClickListener(new OnboardingClickListener(this, 1));
        getStartedButton.setOnClickListener(new OnboardingClickListener(this, 2));


        pager = findViewById(R.id.pager);
        dotsContainer = findViewById(R.id.dotsContainer);

        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter();
        new DataSetObservable();
        // The three arrays are read by index, so their lengths must match. updateDots always draws
        // three dots, which must equal this page count.
        adapter.images = new int[]{R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3};
        adapter.titles = new int[]{R.string.title_1,R.string.title_2, R.string.title_3};
        adapter.descriptions = new int[]{R.string.description_1, R.string.description_2, R.string.description_3};
        adapter.context = this;



        pager.setAdapter(adapter);

        // Marks page 0 before any page change arrives.
        updateDots(0);
        // register the page change listener on the pager's listener list
        if (pager.T0 == null) {
            pager.T0 = new ArrayList<>();
        }
        pager.T0.add(pageChangeListener);
    }

    @Override
    public final void onDestroy() {
        AdLifecycle banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back counts as completing onboarding: the flag is saved and MainActivity opens, so
            // onboarding is skipped afterwards.
            finishOnboarding();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause, resumed after super.onResume and destroyed
        // before super.onDestroy.
        AdLifecycle banner = this.adView;
        if (banner != null) {
            banner.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle banner = this.adView;
        if (banner != null) {
            banner.resume();
        }
    }


    public final void finishOnboarding() {
        // apply writes to disk asynchronously but updates the in-memory prefs at once, so a later
        // read of onbordingfinish in this process sees true.
        prefs.edit().putBoolean("onbordingfinish", true).apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public final void updateDots(int i) {
        // Every call rebuilds all three dots: the container is emptied, each dot is drawn
        // inactive, and then dot i is recoloured active. i must be 0 to 2. For example,
        // updateDots(1) leaves dots 0 and 2 inactive, while 3 would throw
        // ArrayIndexOutOfBoundsException.
        this.dots = new TextView[3];
        dotsContainer.removeAllViews();
        for (int i2 = 0; i2 < dots.length; i2++) {
            this.dots[i2] = new TextView(this);
            // API 24 and later take the bullet text from DotText. Older versions parse a bullet
            // HTML entity with the single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                this.dots[i2].setText(DotText.get());
            } else {
                this.dots[i2].setText(Html.fromHtml("&#8226"));
            }
            this.dots[i2].setTextSize(35.0f);
            this.dots[i2].setTextColor(getResources().getColor(R.color.dot_inactive));
            dotsContainer.addView(this.dots[i2]);
        }
        this.dots[i].setTextColor(getResources().getColor(R.color.dot_active));
    }
}
