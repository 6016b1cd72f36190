/*
 * Two static pass-throughs with the same parameters and results as ArgValidator.applyDrawable and
 * applyColor, adding no work of their own.
 */
package styling;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.EditorScreenBinding;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

/** ArgValidator's tab restyling under the name TextStickerActionCallable uses. */
public final class ViewStyler {
    private ViewStyler() {
    }

    public static EditorScreenBinding applyDrawable(TextStickerActivity activity, int drawableRes, ImageView view) {
        // Any change to ArgValidator's restyling reaches callers of this class too.
        return ArgValidator.applyDrawable(activity, drawableRes, view);
    }

    public static EditorScreenBinding applyColor(TextStickerActivity activity, int colorRes, TextView view) {
        return ArgValidator.applyColor(activity, colorRes, view);
    }
}
