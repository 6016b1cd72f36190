/*
 * A plain holder of a language row's views. The caller finds and passes each view, so nothing is
 * looked up or checked here, and the fields never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of a language row (item_language): the selection dot, the flag, the name and the row background. */
public final class LanguageRowBinding {
    public final ConstraintLayout root;
    public final ImageView dotImage;
    public final ImageView flagImage;
    public final TextView nameText;
    public final View backgroundLayout;

    public LanguageRowBinding(ConstraintLayout root, ImageView dotImage, ImageView flagImage, TextView nameText,
            View backgroundLayout) {
        this.root = root;
        this.dotImage = dotImage;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.backgroundLayout = backgroundLayout;
    }
}
