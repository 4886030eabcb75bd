/*
 * Handles the three onboarding buttons; kind is fixed per button when it is constructed.
 */
package slides;

import android.view.View;

import com.live.streetview.map.onboarding.OnboardingActivity;

/**
 * Onboarding buttons: 0 skip and 2 get started end onboarding; 1 next turns to the next page, or
 * ends onboarding on the last one.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;
    public final int kind;

    public OnboardingClickListener(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int next = activity.pager.getCurrentItem() + 1;
        // With three pages, Next on page index 2 gives next = 3, which is not below 3, so it ends
        // onboarding like skip does; every kind other than 1 always ends it.
        if (kind == 1 && next < activity.pager.getAdapter().getCount()) {
            activity.pager.setCurrentItem(next);
        } else {
            activity.finishOnboarding();
        }
    }
}
