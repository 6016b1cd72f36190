/*
 * Handles the review dialogs' buttons and stars. Each kind dismisses its dialog through
 * ReviewHelper's static slots and reports to onDismiss whether a review was requested, true when
 * it was and false otherwise. The first three stars thank the user. The top two stars and the
 * second dialog's accept button start a review.
 */
package app.review;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

// Kinds 0 and 1 belong to the second dialog, kinds 2 to 6 to the stars of the first dialog.
public final class ReviewDialogClickListener implements View.OnClickListener {
    public final Context context;
    public final Function1 onDismiss;
    public final int kind;

    public ReviewDialogClickListener(Context context, Function1 onDismiss, int kind) {
        this.kind = kind;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    /**
     * This two-argument form is used for the second dialog's accept button and always builds kind
     * 0.
     */
    public ReviewDialogClickListener(Function1 onDismiss, Context context) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Accept dismisses the second dialog before reporting true and requesting a review.
            case 0: {
                Dialog secondDialog = ReviewHelper.secondDialog;
                if (secondDialog != null) {
                    secondDialog.dismiss();
                }
                this.onDismiss.invoke(Boolean.TRUE);
                // requestReview swaps this context for its application context when one exists.
                ReviewHelper.requestReview(this.context);
                return;
            }
            case 1: {
                Context context = this.context;
                // Unlike the star kinds, this toast skips showThanksToast's activity-state checks.
                Toast.makeText(context, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
                this.onDismiss.invoke(Boolean.FALSE);
                Dialog secondDialog = ReviewHelper.secondDialog;
                if (secondDialog != null) {
                    secondDialog.dismiss();
                }
                return;
            }
            case 2: {
                // Kinds 2 to 4 cast context to Activity, so these listeners need an Activity
                // context or the click throws ClassCastException.
                ReviewHelper.showThanksToast((Activity) this.context);
                this.onDismiss.invoke(Boolean.FALSE);
                Dialog firstDialog = ReviewHelper.firstDialog;
                if (firstDialog != null) {
                    firstDialog.dismiss();
                }
                return;
            }
            case 3: {
                ReviewHelper.showThanksToast((Activity) this.context);
                this.onDismiss.invoke(Boolean.FALSE);
                Dialog firstDialog = ReviewHelper.firstDialog;
                if (firstDialog != null) {
                    firstDialog.dismiss();
                }
                return;
            }
            case 4: {
                ReviewHelper.showThanksToast((Activity) this.context);
                this.onDismiss.invoke(Boolean.FALSE);
                Dialog firstDialog = ReviewHelper.firstDialog;
                if (firstDialog != null) {
                    firstDialog.dismiss();
                }
                return;
            }
            case 5: {
                // Kinds 5 and 6, the fourth and fifth stars, request a review first, then report
                // true and close the first dialog.
                ReviewHelper.requestReview(this.context);
                this.onDismiss.invoke(Boolean.TRUE);
                Dialog firstDialog = ReviewHelper.firstDialog;
                if (firstDialog != null) {
                    firstDialog.dismiss();
                }
                return;
            }
            // Kind 6 and any unexpected kind also end up here.
            default: {
                ReviewHelper.requestReview(this.context);
                this.onDismiss.invoke(Boolean.TRUE);
                Dialog firstDialog = ReviewHelper.firstDialog;
                if (firstDialog != null) {
                    firstDialog.dismiss();
                }
                return;
            }
        }
    }
}
