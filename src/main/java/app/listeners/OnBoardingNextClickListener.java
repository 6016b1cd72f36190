/*
 * Drives the onboarding Next buttons. Kinds 0 and 1 behave the same: while
 * getPositionWithOffset(0) is below 2, they smooth-scroll the ViewPager to
 * getPositionWithOffset(1); otherwise they call goToNextScreen. Any other kind calls
 * goToNextScreen directly.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import checks.ArgChecks;
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity;

/**
 * Next buttons of the onboarding pages: kinds 0 and 1 move to the next page
 * or leave the onboarding on the last one, any other kind leaves it directly.
 */
public final class OnBoardingNextClickListener implements View.OnClickListener {

    public final OnBoardingScreenActivity activity;
    public final int kind;

    public OnBoardingNextClickListener(OnBoardingScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // For example, a value of 1 scrolls to getPositionWithOffset(1), while a value of
                // 2 or more leaves onboarding.
                if (activity.getPositionWithOffset(0) < 2) {
                    ViewPager viewPager = activity.viewPager;
                    ArgChecks.checkNotNull(viewPager);
                    int position = activity.getPositionWithOffset(1);
                    // The second argument, true, asks the ViewPager for an animated scroll instead
                    // of a jump.
                    viewPager.setCurrentItem(position, true);
                } else {
                    activity.goToNextScreen();
                }
                break;
            case 1:
                if (activity.getPositionWithOffset(0) < 2) {
                    ViewPager viewPager = activity.viewPager;
                    ArgChecks.checkNotNull(viewPager);
                    int position = activity.getPositionWithOffset(1);
                    viewPager.setCurrentItem(position, true);
                } else {
                    activity.goToNextScreen();
                }
                break;
            default:
                // Skips the page check entirely, so this button leaves onboarding from any page.
                activity.goToNextScreen();
                break;
        }
    }
}
