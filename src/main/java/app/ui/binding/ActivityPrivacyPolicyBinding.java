/*
 * Groups the privacy policy screen's root layout, its text view and its back image as final
 * fields. The constructor only stores them, so callers must find the views themselves.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the privacy policy layout (also read as layouts.PrivacyBinding). */
public final class ActivityPrivacyPolicyBinding {
    public final ConstraintLayout root;
    public final TextView policyText;
    public final ImageView backButton;

    public ActivityPrivacyPolicyBinding(ConstraintLayout root, TextView policyText, ImageView backButton) {
        this.root = root;
        this.policyText = policyText;
        this.backButton = backButton;
    }
}
