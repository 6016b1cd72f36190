package app.listeners;

import android.content.DialogInterface;

/**
 * Both kinds only cancel the dialog; the button index which is ignored.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
        }
    }


}
