/*
 * Static helpers that restyle a view through a TextStickerActivity's resources and then return
 * that activity's binding. Only applyDrawable and applyColor do any work; the other restyling
 * methods pass straight to them. checkNotNullArgs adds no check of its own.
 */
package styling;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.EditorScreenBinding;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

/**
 * Restyles one tool-tab view of the editor (its icon or its label colour) and hands back the
 * editor's binding, so the calls chain from one tab view to the next. The with/apply and Color/
 * TextColor names are the same two operations under the names their callers use.
 */
public final class ArgValidator {
    private ArgValidator() {
    }

    public static EditorScreenBinding applyDrawable(TextStickerActivity activity, int drawableRes, ImageView view) {
        // getDrawable resolves against the activity's theme and throws Resources.NotFoundException
        // for an unknown id.
        view.setImageDrawable(activity.getDrawable(drawableRes));
        // The binding is fetched after the change, so a caller can restyle the next tab view on
        // the returned object.
        return activity.getBinding();
    }

    public static EditorScreenBinding applyColor(TextStickerActivity activity, int colorRes, TextView view) {
        // getColor resolves against the activity's theme, so themed colour resources follow the
        // screen; an unknown id throws Resources.NotFoundException.
        view.setTextColor(activity.getColor(colorRes));
        return activity.getBinding();
    }

    public static EditorScreenBinding applyTextColor(TextStickerActivity activity, int colorRes, TextView view) {
        return applyColor(activity, colorRes, view);
    }

    public static EditorScreenBinding withDrawable(TextStickerActivity activity, int drawableRes, ImageView view) {
        return applyDrawable(activity, drawableRes, view);
    }

    public static EditorScreenBinding withColor(TextStickerActivity activity, int colorRes, TextView view) {
        return applyColor(activity, colorRes, view);
    }

    /** Kotlin's parameter null checks for two parameters (validation.ArgValidator). */
    public static void checkNotNullArgs(Object first, String firstName, Object second, String secondName) {
        // first is checked before second, so when both are null the error names firstName.
        validation.ArgValidator.checkBoth(first, firstName, second, secondName);
    }
}
