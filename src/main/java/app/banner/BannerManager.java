package app.banner;

/**
 * Type of RateDialogStrings.bannerManager; nothing assigns or calls it.
 */
public interface BannerManager {
}
