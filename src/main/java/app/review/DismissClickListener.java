/*
 * Close-button handler for the review dialogs. It reports false to onDismiss and dismisses a
 * dialog: the second dialog for kind 0, the first dialog for any other kind.
 */
package app.review;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Function1 onDismiss;
    public final int kind;

    public DismissClickListener(Function1 onDismiss, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Function1 onDismiss = this.onDismiss;
                // Reads the static slot at click time, so whichever second dialog is current gets
                // dismissed; a null slot skips only the dismissal.
                Dialog secondDialog = ReviewHelper.secondDialog;
                if (secondDialog != null) {
                    secondDialog.dismiss();
                }
                onDismiss.invoke(Boolean.FALSE);
                return;
            }
            default: {
                Function1 onDismiss = this.onDismiss;
                onDismiss.invoke(Boolean.FALSE);
                Dialog firstDialog = ReviewHelper.firstDialog;
                if (firstDialog != null) {
                    firstDialog.dismiss();
                }
                return;
            }
        }
    }
}
