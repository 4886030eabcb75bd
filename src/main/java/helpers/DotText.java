/*
 * Returns the bullet as a Spanned, parsed in legacy HTML mode, and builds a new one on each call.
 */
package helpers;

import android.text.Html;
import android.text.Spanned;

/**
 * The bullet shown for each onboarding page dot.
 */
public final class DotText {
    public static Spanned get() {
        return Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY);
    }
}
