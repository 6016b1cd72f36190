package f4;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A material Snackbar under short names: f = make, g = setAction, h() = show, a = dismiss; the
 * field h is its context.
 */
public final class j {
    public final Snackbar snackbar;
    public final Context h;

    private j(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.h = snackbar.getContext();
    }

    public static j f(View view, CharSequence text, int duration) {
        return new j(Snackbar.make(view, text, duration));
    }

    public void g(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
    }

    public void h() {
        snackbar.show();
    }

    /** Dismisses the bar; event is why (1: its action was clicked). */
    public void a(int event) {
        snackbar.dismiss();
    }
}
