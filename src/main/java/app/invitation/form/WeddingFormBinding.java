/*
 * Holds the views of the wedding form after one lookup. It follows the same pattern as
 * BirthdayFormBinding and reuses its require through the static import, so a missing view fails
 * with its resource name. inflate builds the layout, adds it to parent only when asked and wraps
 * the included ad layout in an AdContainerBinding. The fields are final and are set once by the
 * constructor.
 */
package app.invitation.form;

import static app.invitation.form.BirthdayFormBinding.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.quarotra.cardmaker.invitemaker.R;

import binding.AdContainerBinding;

/** Views of fragment_wedding_form: the text fields, the date and time labels and the ad-loading overlay. */
public final class WeddingFormBinding {
    /**
     * Must be a FrameLayout, or the cast in inflate throws.
     */
    public final FrameLayout root;
    public final TextInputEditText brideNameInput;
    public final TextInputEditText groomNameInput;
    public final TextInputEditText brideFatherInput;
    public final TextInputEditText groomFatherInput;
    public final TextInputEditText messageInput;
    public final TextInputEditText venueInput;
    public final TextInputEditText rsvpInput;
    public final TextInputEditText phoneInput;
    public final TextView dateView;
    public final TextView timeView;
    public final AdContainerBinding adContainer;

    public WeddingFormBinding(FrameLayout root, TextInputEditText brideNameInput, TextInputEditText groomNameInput,
            TextInputEditText brideFatherInput, TextInputEditText groomFatherInput, TextInputEditText messageInput,
            TextInputEditText venueInput, TextInputEditText rsvpInput, TextInputEditText phoneInput, TextView dateView,
            TextView timeView, AdContainerBinding adContainer) {
        this.root = root;
        this.brideNameInput = brideNameInput;
        this.groomNameInput = groomNameInput;
        this.brideFatherInput = brideFatherInput;
        this.groomFatherInput = groomFatherInput;
        this.messageInput = messageInput;
        this.venueInput = venueInput;
        this.rsvpInput = rsvpInput;
        this.phoneInput = phoneInput;
        this.dateView = dateView;
        this.timeView = timeView;
        this.adContainer = adContainer;
    }

    public static WeddingFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attachToParent then decides whether it is added to parent by
        // hand.
        View root = inflater.inflate(R.layout.fragment_wedding_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The arguments must follow the constructor's parameter order; swapping two text fields
        // still compiles, because both are TextInputEditText, but it would bind the wrong inputs.
        return new WeddingFormBinding((FrameLayout) root, require(root, R.id.brideNameInput),
                require(root, R.id.groomNameInput), require(root, R.id.brideFatherInput),
                require(root, R.id.groomFatherInput), require(root, R.id.messageInput), require(root, R.id.venueInput),
                require(root, R.id.rsvpInput), require(root, R.id.phoneInput), require(root, R.id.dateView),
                require(root, R.id.timeView), new AdContainerBinding(require(root, R.id.includeContent)));
    }
}
