package h;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog under its short name; O1.q_2 builds it. */
public class g_2 extends AlertDialog {
    public g_2(Context context) {
        super(context);
    }
}
