/*
 * Holds the texts and settings for a rate-the-app dialog. The constructor builds the store link
 * from the activity's package name and reads seven labels from string resources. The remaining
 * public fields keep their defaults after construction: aspectRatio 1.0, int fields 0, and object
 * references null. The fields are mutable and public, so callers can change any of them
 * afterwards.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.live.streetview.map.MainActivity;
import com.live.streetview.map.R;

import app.banner.BannerManager;
import app.camera.adapter.WrapperHolder;

public final class RateDialogStrings {
    /**
     * The only field given a non-default starting value.
     */
    public float aspectRatio = 1.0F;
    public WrapperHolder adManager;
    public Drawable iconDrawable;
    public BannerManager bannerManager;
    public String marketUrl;
    public String rateTitle;
    public String rateMessage;
    public String rateYesLabel;
    public String rateNoLabel;
    public String rateLaterLabel;
    public int dialogStyle;
    public String rateCancelLabel;
    public String rateHelpLabel;
    public int dialogTheme;
    public int ratingCount;
    public int launchCount;

    public RateDialogStrings(MainActivity action) {
        this.marketUrl = "market://details?id=" + action.getPackageName();
        this.rateTitle = action.getString(R.string.dialog_rate_title);
        this.rateMessage = action.getString(R.string.dialog_rate_message);
        this.rateYesLabel = action.getString(R.string.dialog_rate_yes);
        this.rateLaterLabel = action.getString(R.string.dialog_rate_later);
        this.rateNoLabel = action.getString(R.string.dialog_rate_no);
        this.rateCancelLabel = action.getString(R.string.dialog_rate_cancel);
        this.rateHelpLabel = action.getString(R.string.dialog_rate_help);
    }

}
