/*
 * Shows the privacy policy: a WebView loads privacy_policy.html from the app's assets, with the
 * screen title taken from the nav_privacy string.
 */
package com.live.streetview.map;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_Privacy_Policy extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setTitle(R.string.nav_privacy);

        WebView webView = findViewById(R.id.policy);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
