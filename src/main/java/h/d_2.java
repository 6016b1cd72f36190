package h;

import android.content.DialogInterface;

/**
 * AppCompat's AlertController.AlertParams under its short name (the real one isn't public): f the
 * title, k cancelable, g/h the positive button's text and listener, i/j the negative button's.
 */
public final class d_2 {
    public CharSequence f;
    public boolean k = true;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
