// Stand-in for a rating-dialog library's builder: holds the texts, colours and thresholds that the
// app sets before RatingDialog shows them.
package screens;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RatingDialogBuilder {
    public Drawable icon;
    /**
     * Never read by this stub's dialog, which shows on every show(); the library counts sessions
     * before showing.
     */
    public int session;
    public int threshold;
    public String title;
    public int titleTextColor;
    public String notNowText;
    public String neverText;
    public int positiveButtonTextColor;
    public int negativeButtonTextColor;
    public String formTitle;
    public String feedbackFormHint;
    public String submitText;
    public String cancelText;
    public int ratingBarColor;
    public String playStoreUrl;

    public RatingDialogBuilder(Context context) {
    }
}
