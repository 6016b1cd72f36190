package O1;

import android.content.Context;
import android.content.DialogInterface;

import h.d_2;
import h.g_2;

/**
 * AppCompat's AlertDialog.Builder under its short name: y_2 holds the params (an h.d_2) that are
 * filled in as fields, and a() creates the dialog from them.
 */
public final class q_2 {
    public final Context context;
    public final Object y_2 = new d_2();

    public q_2(Context context) {
        this.context = context;
    }

    public g_2 a() {
        d_2 params = (d_2) y_2;
        g_2 dialog = new g_2(context);
        dialog.setTitle(params.f);
        dialog.setCancelable(params.k);
        if (params.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.g, params.h);
        }
        if (params.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.i, params.j);
        }
        return dialog;
    }
}
