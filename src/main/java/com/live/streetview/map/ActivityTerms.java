/*
 * Shows a terms screen: it reuses the privacy-policy layout, sets a fixed title, and loads a
 * bundled HTML file into that layout's web view.
 */
package com.live.streetview.map;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityTerms extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setTitle("Terms & Conditions");

        WebView webView = findViewById(R.id.policy);
        webView.loadUrl("file:///android_asset/terms.html");
    }
}
