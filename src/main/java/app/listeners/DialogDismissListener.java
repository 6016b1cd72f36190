package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.runtime.DialogHolder;

/**
 * Dismisses the dialog kept in the given holder.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int caseId;
    /**
     * For caseId 0 the held dialog must be an AlertDialog, otherwise a Dialog. A mismatch
     * throws ClassCastException on click.
     */
    public final DialogHolder dialogHolder;

    public DialogDismissListener(DialogHolder dialogHolder, int caseId) {
        this.caseId = caseId;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        // The holder is read at click time, so its dialog may be set after this listener is built.
        DialogHolder dialogHolder = this.dialogHolder;
        switch (caseId) {
            case 0:
                ((AlertDialog) dialogHolder.dialog).dismiss();
                return;
            default:
                ((Dialog) dialogHolder.dialog).dismiss();
                return;
        }
    }
}
