package app.listeners;

import android.content.DialogInterface;

/**
 * Both kinds only cancel the dialog; the button index i is ignored.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogCancelListener(int i1) {
        this.kind = i1;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
        }
    }


}
