/*
 * Drives a single-choice feedback screen. Each option click sets selectedOption to 1, clears every
 * box through uncheckAllBoxes, then checks the one box tied to its kind, so at most one box stays
 * checked. The continue click reads that flag. When the flag is set, it opens
 * OnBoardingScreenActivity and finishes the feedback screen; otherwise it shows a short toast.
 * Option clicks only ever store 1, never a per-option value, so the flag records that something
 * was picked but not which option.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quarotra.cardmaker.invitemaker.activity.FeedbackActivity;
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity;

/**
 * Kind 0 is the continue button. Kinds 1–9 and 10–18 select checkBox1–9 in the same way, and
 * default covers 18 and any higher kind as checkBox9.
 */
public final class FeedbackOptionListener implements View.OnClickListener {
    /**
     * Each view gets its own instance, and the kind stays fixed for that instance's lifetime.
     */
    public final int kind;
    /**
     * Holds the selectedOption flag and the binding with checkBox1 to checkBox9, which every
     * branch reads or changes.
     */
    public final FeedbackActivity activity;

    public FeedbackOptionListener(FeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FeedbackActivity activity = this.activity;
                // Any nonzero value counts as a choice. Option clicks store 1, so a single earlier
                // pick is enough to continue.
                if (activity.selectedOption != 0) {
                    activity.startActivity(new Intent(activity , OnBoardingScreenActivity.class));
                    // Finishing after the start takes the feedback screen off the back stack, so
                    // pressing back from onboarding does not return to it.
                    activity.finish();
                } else {
                    // The user stays on this screen and can pick an option and press continue
                    // again.
                    Toast.makeText(activity.getApplicationContext(), "Select Option", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                // The flag is set before the boxes change, so it is already 1 when continue is
                // next pressed, whichever box ends up checked.
                this.activity.selectedOption = 1;
                // Clearing all boxes first and then checking one keeps the group single-choice.
                // Swapping the two calls would uncheck the box that was just set.
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox1.setChecked(true);
                return;
            }
            case 2: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox2.setChecked(true);
                return;
            }
            case 3: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox3.setChecked(true);
                return;
            }
            case 4: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox4.setChecked(true);
                return;
            }
            case 5: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox5.setChecked(true);
                return;
            }
            case 6: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox6.setChecked(true);
                return;
            }
            case 7: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox7.setChecked(true);
                return;
            }
            case 8: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox8.setChecked(true);
                return;
            }
            case 9: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox9.setChecked(true);
                return;
            }
            // Kinds 10 to 17 repeat kinds 1 to 8. For example, kind 12 checks checkBox3 just as
            // kind 3 does.
            case 10: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox1.setChecked(true);
                return;
            }
            case 11: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox2.setChecked(true);
                return;
            }
            case 12: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox3.setChecked(true);
                return;
            }
            case 13: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox4.setChecked(true);
                return;
            }
            case 14: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox5.setChecked(true);
                return;
            }
            case 15: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox6.setChecked(true);
                return;
            }
            case 16: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox7.setChecked(true);
                return;
            }
            case 17: {
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox8.setChecked(true);
                return;
            }
            // Any kind above 17 lands here and checks checkBox9.
            default: {
                // Negative kinds also reach this branch, because the switch has no case below 0.
                this.activity.selectedOption = 1;
                this.activity.uncheckAllBoxes();
                this.activity.getBinding().checkBox9.setChecked(true);
                return;
            }
        }
    }
}
