/*
 * Shows a consent screen with underlined links to the terms and privacy policy pages, plus a
 * continue control. Pressing continue stores a flag in the "MyPrefsFile" preferences and opens
 * SplashActivity. On later launches, onCreate reads that flag and forwards to SplashActivity at
 * once.
 */
package com.live.streetview.map;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class Policy extends AppCompatActivity
{
    public TextView privacyPolicyView,continueView,termsView;
    public SharedPreferences preferences;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy);
        getSupportActionBar().hide();
        // The read below and the write in the continue handler must use the same file name and
        // key, or the flag is never seen.
        preferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // The continue button below sets this flag to true, so later launches forward straight to
        // SplashActivity and close this screen.
        if (preferences.getBoolean("my_first_time",false)) {
            Intent mainIntent = new Intent(getApplicationContext(), SplashActivity.class);
            startActivity(mainIntent);
            finish();
        }
        // These lookups depend on setContentView having loaded R.layout.policy first.
        privacyPolicyView = (TextView)findViewById(R.id.policy);
        termsView = (TextView) findViewById(R.id.terms);
        continueView = (TextView) findViewById(R.id.tvContinue);
        // Html.fromHtml turns the u tags into underline spans, so the plain TextViews look like
        // links.
        termsView.setText(Html.fromHtml("<u>Terms & Conditions.</u>"));
        privacyPolicyView.setText(Html.fromHtml("<u>Privacy Policy</u>"));
        termsView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mainIntent = new Intent(getApplicationContext(), ActivityTerms.class);
                startActivity(mainIntent);
            }
        });
        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mainIntent = new Intent(getApplicationContext(), Activity_Privacy_Policy.class);
                startActivity(mainIntent);
            }
        });
        continueView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // commit() writes synchronously, so the flag is stored before SplashActivity
                // starts. finish() then drops this screen, so Back does not return to it.
                preferences.edit().putBoolean("my_first_time", true).commit();
                Intent mainIntent = new Intent(getApplicationContext(), SplashActivity.class);
                startActivity(mainIntent);
                finish();
            }
        });
    }
}
