/*
 * Shows the same language list as LanguageSelectionActivity, built from the same app_prefs value,
 * resource arrays and LanguageAdapter, but wired to its own TypedAction and ViewClickListener
 * callbacks. Unlike that screen, it never shows an already held native ad straight away. onCreate
 * always registers a TypedDelegate as AdHolder's load callback and starts a load, and onDestroy
 * clears the callback.
 */
package com.live.streetview.map.language;

import delegate.TypedAction;
import app.delegate.TypedDelegate;

import helpers.ViewClickListener;

import nativeads.AdHolder;

import androidx.appcompat.app.ActionBar;

import adapters.LanguageAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Hb;
import com.live.streetview.map.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class LanguageSelectionActivitySecond extends AppCompatActivity {


    public SharedPreferences prefs;
    public TemplateView nativeAdView;
    public RelativeLayout adLayout;
    public String selectedLanguageCode;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);


        this.selectedLanguageCode = prefs.getString("selected_language_code", "en");
        setContentView(R.layout.activity_language_selection);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException right here if the theme provides no action
        // bar, instead of failing later at hide.
        Objects.requireNonNull(actionBar).hide();

        adLayout = findViewById(R.id.adContainer);
        // hideAdViews may run before showNativeAd, so the template is looked up here as well.
        nativeAdView = findViewById(R.id.my_template);


        // Registered before load is called, so a load that completes during that call still finds
        // the callback set.
        AdHolder.onLoaded = new TypedDelegate(28, this);

        AdHolder.load(this);


        String[] languageNames = getResources().getStringArray(R.array.language_names);
        String[] languageCodes = getResources().getStringArray(R.array.language_codes);
        String[] languageListForSearching = getResources().getStringArray(R.array.language_names);

        TypedArray languageDrawableIds = getResources().obtainTypedArray(R.array.languages_flags);

        int[] drawableIds = new int[languageDrawableIds.length()];
        for (int i = 0; i < languageDrawableIds.length(); i++) {
            drawableIds[i] = languageDrawableIds.getResourceId(i, -1);
        }
        // Released only after every flag id has been copied into drawableIds.
        languageDrawableIds.recycle();


        RecyclerView recyclerView = findViewById(R.id.i_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));


        int selectedLanguageIndex = 0;
        String selectedLanguageCode_ = this.selectedLanguageCode;
        // Uses the first matching code. A stored code missing from the array leaves index 0
        // preselected.
        for (int i = 0; i < languageCodes.length; i++) {
            if (languageCodes[i].equals(selectedLanguageCode_)) {
                selectedLanguageIndex = i;
                break;
            }
        }

        LanguageAdapter adapter = new LanguageAdapter(this, languageNames, languageCodes, languageListForSearching, drawableIds,
                new TypedAction(11, this), selectedLanguageIndex);

        recyclerView.setAdapter(adapter);

        Button doneButton = findViewById(R.id.done_btn);
        doneButton.setOnClickListener(new ViewClickListener(2, this));


    }

    @Override
    public final void onDestroy() {
        // Clearing the static callback first drops AdHolder's reference to this activity before
        // teardown.
        AdHolder.onLoaded = null;
        Hb nativead = AdHolder.nativeAd;
        if (nativead != null) {
            nativead.j();
        }
        super.onDestroy();
    }

}
