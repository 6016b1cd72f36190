/*
 * Holds the views of the birthday form after one lookup. inflate builds the layout, attaches it to
 * parent only when asked and finds each required child through require. require fails at once,
 * naming the missing id, so an edited layout breaks at inflation and not at first use. The
 * included ad layout is wrapped in its own AdContainerBinding.
 */
package app.invitation.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quarotra.cardmaker.invitemaker.R;

import binding.AdContainerBinding;

/** Views of fragment_birthday_form: the text fields, the date and time labels and the ad-loading overlay. */
public final class BirthdayFormBinding {
    /**
     * The layout's root, which must be a FrameLayout, or the cast in inflate throws.
     */
    public final FrameLayout root;
    public final TextInputEditText nameInput;
    public final TextInputEditText venueInput;
    public final TextInputEditText messageInput;
    public final TextInputEditText phoneInput;
    public final TextView dateView;
    public final TextView timeView;
    public final AdContainerBinding adContainer;

    public BirthdayFormBinding(FrameLayout root, TextInputEditText nameInput, TextInputEditText venueInput,
            TextInputEditText messageInput, TextInputEditText phoneInput, TextView dateView, TextView timeView,
            AdContainerBinding adContainer) {
        this.root = root;
        this.nameInput = nameInput;
        this.venueInput = venueInput;
        this.messageInput = messageInput;
        this.phoneInput = phoneInput;
        this.dateView = dateView;
        this.timeView = timeView;
        this.adContainer = adContainer;
    }

    public static BirthdayFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attachToParent then decides whether it is added to parent by
        // hand.
        View root = inflater.inflate(R.layout.fragment_birthday_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // require's type is inferred from each constructor parameter, so a layout view of another
        // class fails with a ClassCastException here.
        return new BirthdayFormBinding((FrameLayout) root, require(root, R.id.nameInput), require(root, R.id.venueInput),
                require(root, R.id.messageInput), require(root, R.id.phoneInput), require(root, R.id.dateView),
                require(root, R.id.timeView), new AdContainerBinding(require(root, R.id.includeContent)));
    }

    /** The child with this id; a missing one fails with its resource name. */
    static <T extends View> T require(View root, int id) {
        // Searches root's descendants for the id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Uses the resource name rather than the number, so the message shows which view is
            // missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
