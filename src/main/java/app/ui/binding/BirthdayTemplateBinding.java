/*
 * Binds a birthday template include. bind takes the include's root view and casts it, then the
 * private constructor looks up each text view inside that root by id. Every lookup starts from
 * this root, so the ids this template shares with the wedding template resolve to this include's
 * own views, even when another include in the same hierarchy uses the same ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotra.cardmaker.invitemaker.R;

/**
 * Binding of one birthday text template included in the editor screen. getRoot() and rootLayout are
 * the same view, the include's root.
 */
public final class BirthdayTemplateBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView groupNameText;
    @NonNull public final TextView groupNickNameText;
    @NonNull public final TextView organizerText;
    @NonNull public final TextView organizerNickNameText;
    @NonNull public final TextView birthdayNameText;
    @NonNull public final TextView birthdayNickNameText;
    @NonNull public final TextView dateAndMonthText;
    @NonNull public final TextView dayText;
    @NonNull public final TextView eventNameText;

    private BirthdayTemplateBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        // Each lookup goes through EditorScreenBinding.find, scoped to rootLayout. Every field is
        // filled once here and never reassigned, so the binding reflects the views present at bind
        // time.
        this.groupNameText = EditorScreenBinding.find(rootLayout, R.id.groupNameText);
        this.groupNickNameText = EditorScreenBinding.find(rootLayout, R.id.groupNickNameText);
        this.organizerText = EditorScreenBinding.find(rootLayout, R.id.organizerText);
        this.organizerNickNameText = EditorScreenBinding.find(rootLayout, R.id.organizerNickNameText);
        this.birthdayNameText = EditorScreenBinding.find(rootLayout, R.id.birthdayNameText);
        this.birthdayNickNameText = EditorScreenBinding.find(rootLayout, R.id.birthdayNickNameText);
        this.dateAndMonthText = EditorScreenBinding.find(rootLayout, R.id.dateAndMonthText);
        this.dayText = EditorScreenBinding.find(rootLayout, R.id.dayText);
        this.eventNameText = EditorScreenBinding.find(rootLayout, R.id.eventNameText);
    }

    @NonNull
    public static BirthdayTemplateBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException here, before any child
        // lookup runs.
        return new BirthdayTemplateBinding((ConstraintLayout) rootView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
