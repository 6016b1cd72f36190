/*
 * Binds a wedding template include the same way the birthday binding does: bind casts the
 * include's root, and the private constructor finds thirteen text views inside it by id. The
 * group, date, day and event-name ids are shared with the birthday template. Scoping every lookup
 * to rootLayout keeps them from reaching another include's views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotra.cardmaker.invitemaker.R;

/**
 * Binding of one wedding text template included in the editor screen. getRoot() and rootLayout are
 * the same view, the include's root.
 */
public final class WeddingTemplateBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView groupNameText;
    @NonNull public final TextView groupNickNameText;
    @NonNull public final TextView groomNameText;
    @NonNull public final TextView groomNickNameText;
    @NonNull public final TextView brideNameText;
    @NonNull public final TextView brideNickNameText;
    @NonNull public final TextView dateAndMonthText;
    @NonNull public final TextView dayText;
    @NonNull public final TextView eventNameText;
    @NonNull public final TextView addressText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView other1Text;
    @NonNull public final TextView other2Text;

    private WeddingTemplateBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        // Lookups run in field order through EditorScreenBinding.find, always starting from
        // rootLayout. Each field is assigned once and stays final.
        this.groupNameText = EditorScreenBinding.find(rootLayout, R.id.groupNameText);
        this.groupNickNameText = EditorScreenBinding.find(rootLayout, R.id.groupNickNameText);
        this.groomNameText = EditorScreenBinding.find(rootLayout, R.id.groomNameText);
        this.groomNickNameText = EditorScreenBinding.find(rootLayout, R.id.groomNickNameText);
        this.brideNameText = EditorScreenBinding.find(rootLayout, R.id.brideNameText);
        this.brideNickNameText = EditorScreenBinding.find(rootLayout, R.id.brideNickNameText);
        this.dateAndMonthText = EditorScreenBinding.find(rootLayout, R.id.dateAndMonthText);
        this.dayText = EditorScreenBinding.find(rootLayout, R.id.dayText);
        this.eventNameText = EditorScreenBinding.find(rootLayout, R.id.eventNameText);
        // The address, time and two extra text lines have no birthday counterpart, so only this
        // binding exposes them to the editor.
        this.addressText = EditorScreenBinding.find(rootLayout, R.id.addressText);
        this.timeText = EditorScreenBinding.find(rootLayout, R.id.timeText);
        this.other1Text = EditorScreenBinding.find(rootLayout, R.id.other1Text);
        this.other2Text = EditorScreenBinding.find(rootLayout, R.id.other2Text);
    }

    @NonNull
    public static WeddingTemplateBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails with ClassCastException before any child
        // lookup.
        return new WeddingTemplateBinding((ConstraintLayout) rootView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
