/*
 * Implements two listener interfaces, so one object can be registered for either. onRefresh casts
 * target to MyCreationActivity and onCropImageComplete casts it to CropActivity, so target must
 * match the role it is registered for or the cast throws.
 */
package app.task;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.canhub.cropper.CropImageView;
import com.quarotra.cardmaker.invitemaker.activity.CropActivity;
import com.quarotra.cardmaker.invitemaker.activity.CurrentRequest;

import app.listeners.CropCallable;

import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;

/**
 * Callbacks of several screens merged into one class; kind picks the role and target is what it
 * acts on. 10: a finished crop goes on to the frame templates. 12: pull-to-refresh on My Work reloads the saved creations.
 */
public final class ActivityCallback implements SwipeRefreshLayout.OnRefreshListener, CropImageView.OnCropImageCompleteListener {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        ((MyCreationActivity) target).loadCreations();
    }

    /** 10: hands the cropped photo to the frame templates screen, as CropActivity's Next does. */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // The cropped bitmap goes to CurrentRequest first. CropCallable with kind 1 then runs
        // synchronously on this same thread.
        CurrentRequest.setLocalResult((CropActivity) target, true, result.getBitmap());
        new CropCallable((CropActivity) target, 1).call();
    }
}
