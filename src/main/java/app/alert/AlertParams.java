/*
 * Plain mutable fields with no checks. Only cancelable starts set (true), so an unset title,
 * button text or listener stays null.
 */
package app.alert;

import android.content.DialogInterface;

/** What an alert dialog is built from (AppCompat's AlertController.AlertParams, which isn't public). */
public final class AlertParams {
    public CharSequence title;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
