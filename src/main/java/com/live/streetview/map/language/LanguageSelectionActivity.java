/*
 * Lets the user pick an app language from resource arrays of names, codes and flag drawables,
 * shown through a LanguageAdapter with the code stored in app_prefs preselected. If AdHolder
 * already holds a native ad, it is shown in a template view at once. Otherwise a DelayedAction is
 * registered as AdHolder's load callback and a load starts; onDestroy clears that callback. Back
 * moves on to MainActivity once the onbordingfinish flag is set, and to onboarding before that.
 */
package com.live.streetview.map.language;

import delegate.TypedAction;

import nativeads.AdHolder;

import adapters.LanguageAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Hb;
import com.live.streetview.map.MainActivity;
import com.live.streetview.map.R;
import com.live.streetview.map.onboarding.OnboardingActivity;

import clicks.ClickHandler;

import templates.TemplateStyle;

import androidx.appcompat.app.AppCompatActivity;

import tasks.DelayedAction;

public class LanguageSelectionActivity extends AppCompatActivity {

    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public TemplateView adTemplateView;
    public RelativeLayout adContainer;
    public Button doneButton;
    /**
     * Replaced in onCreate by the stored value, which also defaults to en.
     */
    public String selectedLanguageCode = "en";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        selectedLanguageCode = prefs.getString("selected_language_code", "en");
        setContentView(R.layout.activity_language_selection);
        getSupportActionBar().hide();

        adContainer = findViewById(R.id.adContainer);
        final Hb ad = AdHolder.nativeAd;
        if (ad != null) {

            // White background for the native template; background colour is the only style set.
            ColorDrawable colorDrawable
                    = new ColorDrawable(Color.parseColor("#FFFFFF"));

            TemplateStyle styles = new TemplateStyle();
            styles.backgroundColor = colorDrawable;

            adTemplateView = findViewById(R.id.my_template);
            adTemplateView.setStyles(styles);
            adTemplateView.setNativeAd(ad);
            adTemplateView.setVisibility(View.VISIBLE);
        } else {
            // No ad is held yet, so this screen waits for the load. onDestroy clears the callback,
            // dropping the static reference to this activity.
            AdHolder.onLoaded = new DelayedAction(23, this);
            AdHolder.load(this);
        }

        String[] languageNames = getResources().getStringArray(R.array.language_names);
        String[] languageCodes = getResources().getStringArray(R.array.language_codes);
        String[] languageListForSearching = getResources().getStringArray(R.array.language_names);

        TypedArray languageDrawableIds = getResources().obtainTypedArray(R.array.languages_flags);

        int[] drawableIds = new int[languageDrawableIds.length()];
        for (int i = 0; i < languageDrawableIds.length(); i++) {
            // getResourceId returns -1 for an entry that is not a resource, so flag ids stay
            // aligned with the names and codes by index.
            drawableIds[i] = languageDrawableIds.getResourceId(i, -1);
        }
        languageDrawableIds.recycle();

        boolean isAutoSelectLanguageEnabled = prefs.getString("autoSelectLanguage", "1").equals("0");

        RecyclerView recyclerView = findViewById(R.id.i_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));


        int selectedLanguageIndex = 0;
        String selectedLanguageCode_ = this.selectedLanguageCode;
        // Uses the first code equal to the stored one. With codes [en, fr, de] and a stored fr,
        // the index is 1. An unknown code leaves 0, so the first entry is preselected.
        for (int i = 0; i < languageCodes.length; i++) {
            if (languageCodes[i].equals(selectedLanguageCode_)) {
                selectedLanguageIndex = i;
                break;
            }
        }

        LanguageAdapter adapter = new LanguageAdapter(this, languageNames, languageCodes, languageListForSearching, drawableIds,
                new TypedAction(10, this), selectedLanguageIndex);

        recyclerView.setAdapter(adapter);

        doneButton = findViewById(R.id.done_btn);
        doneButton.setEnabled(true);
        doneButton.setOnClickListener(new ClickHandler(4, this));

    }

    @Override
    public final void onDestroy() {
        AdHolder.onLoaded = null;
        Hb nativead = AdHolder.nativeAd;
        if (nativead != null) {
            nativead.j();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openNextScreen();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public final void openNextScreen() {
        // onbordingfinish is the key that OnboardingActivity.finishOnboarding writes, so the
        // spelling must match. Both branches finish this screen, so Back from the next screen does
        // not return here.
        if (prefs.getBoolean("onbordingfinish", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        startActivity(new Intent(this, OnboardingActivity.class));
        finish();
    }


}
