/*
 * Keeps the dot indicator and the Next and Get started buttons in step with the page the pager
 * shows.
 */
package slides;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.live.streetview.map.onboarding.OnboardingActivity;

/**
 * Moves the onboarding dots to the selected page; the last page swaps Next for Get started.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnboardingActivity activity;

    public PageChangeListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateDots(position);
        // The last page is judged by the length of the dots array, so there must be one dot per
        // page; with four dots, only index 3 shows Get started.
        boolean last = position == activity.dots.length - 1;
        activity.nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        activity.getStartedButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
