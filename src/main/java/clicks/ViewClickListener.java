/*
 * Routes each click by its kind to either a language change or a screen close. The language
 * branches save the chosen code and switch the locale before moving on to the next screen.
 */
package clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.live.streetview.map.MainActivity;
import com.live.streetview.map.language.LanguageSelectionActivity;
import com.live.streetview.map.language.LanguageSelectionActivitySecond;

import java.util.Locale;

/**
 * One click handler for several screens, chosen by kind: 2 is the Done button of
 * LanguageSelectionActivitySecond, 4 the Done button of LanguageSelectionActivity, 5 the back
 * button of PhotoViewerActivity.
 */
public class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime. Any value other than 2 or 4 falls to the default branch,
     * which only finishes the target.
     */
    public final int kind;
    /**
     * Cast on every click to the type its kind expects, so a kind paired with the wrong target
     * throws ClassCastException.
     */
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                LanguageSelectionActivitySecond activity = (LanguageSelectionActivitySecond) target;
                applyLanguage(activity, activity.selectedLanguageCode);
                // The home is started again on top of the cleared stack, so it shows the new language.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 4: {
                LanguageSelectionActivity activity = (LanguageSelectionActivity) target;
                // The locale is switched before openNextScreen, so the next screen is built with
                // the new language already in place.
                applyLanguage(activity, activity.selectedLanguageCode);
                activity.openNextScreen();
                return;
            }
            default:
                ((Activity) target).finish();
        }
    }

    /**
     * Stores the code as "selected_language_code" in "app_prefs" and makes it the app's locale.
     */
    public static void applyLanguage(Context context, String code) {
        // apply() writes in the background, and the saved code stays in "app_prefs" for later
        // reads.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString("selected_language_code", code).apply();
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // Both the screen's and the application's Resources get the new locale, so strings fetched
        // through either context agree. For a code such as "es", both switch to language es.
        for (Resources resources : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
