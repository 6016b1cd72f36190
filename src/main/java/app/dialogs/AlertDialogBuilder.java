/*
 * Callers fill params first; create() then copies the title, the cancelable flag and both buttons
 * onto the builder, and the base class builds the dialog from them.
 */
package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.alert.AlertParams;

/** AppCompat's AlertDialog.Builder whose params are filled in as fields, then applied by create(). */
public final class AlertDialogBuilder extends AlertDialog.Builder {
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        // Applied only at create time, so these values replace any title, cancelable flag or
        // buttons set earlier through the builder's own setters.
        setTitle(params.title);
        setCancelable(params.cancelable);
        setPositiveButton(params.positiveText, params.positiveListener);
        setNegativeButton(params.negativeText, params.negativeListener);
        return super.create();
    }
}
