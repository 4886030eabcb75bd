package com.live.streetview.map;

import android.os.Bundle;
import android.webkit.WebView;

import compat.CompatActivity;

public class Activity_Privacy_Policy extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setTitle(R.string.nav_privacy);

        WebView webView = findViewById(R.id.policy);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
