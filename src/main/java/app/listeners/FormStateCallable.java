/*
 * Changes the form screen's state when called and returns null in every case. Kind 0 opens
 * OrignalMainActivity and finishes the form. Kind 1 shows the next button and hides skip, and any
 * other kind does the reverse. Both button branches also set the title to "Form".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quarotra.cardmaker.invitemaker.activity.FormActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;

import java.util.concurrent.Callable;

public final class FormStateCallable implements Callable {
    public final int kind;
    public final FormActivity activity;

    public FormStateCallable(FormActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        FormActivity formActivity = this.activity;
        switch (kind) {
            case 0: {
                formActivity.startActivity(new Intent(formActivity, OrignalMainActivity.class));
                // Finishing after startActivity takes the form screen off the back stack once the
                // main screen opens.
                formActivity.finish();
                return null;
            }
            // Kind 1 leaves only the next button visible. GONE removes skip from the layout
            // instead of leaving a blank gap.
            case 1: {
                ((AppCompatButton) formActivity.getBinding().nextButton).setVisibility(View.VISIBLE);
                ((AppCompatButton) formActivity.getBinding().skipButton).setVisibility(View.GONE);
                ((TextView) formActivity.getBinding().titleText).setText("Form");
                return null;
            }
            // Every kind other than 0 and 1 leaves only the skip button visible.
            default: {
                ((TextView) formActivity.getBinding().titleText).setText("Form");
                ((AppCompatButton) formActivity.getBinding().nextButton).setVisibility(View.GONE);
                ((AppCompatButton) formActivity.getBinding().skipButton).setVisibility(View.VISIBLE);
                return null;
            }
        }
    }
}
