/*
 * Callable bound to a TempletePreviewActivity. Case 0 calls the static exitPreview on it. Any
 * other caseId opens TextStickerActivity, copying the activity's file names, position and form
 * fields into intent extras. PreviewClickListener passes case 1 as the task that follows its ad.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;

import com.quarotra.cardmaker.invitemaker.activity.TempletePreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import java.util.concurrent.Callable;

/** Deferred tasks dispatched from [TempletePreviewActivity]. */
public final class PreviewTextStickerTask implements Callable {
    public final int caseId;
    public final TempletePreviewActivity activity;

    public PreviewTextStickerTask(TempletePreviewActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        int caseId = this.caseId;
        TempletePreviewActivity templetePreviewActivity = this.activity;
        switch (caseId) {
            case 0:
                TempletePreviewActivity.exitPreview(templetePreviewActivity);
                return null;
            default:
                // Both SDK branches build the same intent with the same extras, so the result does
                // not depend on the API level.
                if (Build.VERSION.SDK_INT >= 30) {
                    Intent intent = new Intent(templetePreviewActivity, TextStickerActivity.class);
                    // The extra keys are case-sensitive and spelled as shown, including
                    // "fourGroundfileName" for the foreground file. A receiver that reads any
                    // other spelling gets null.
                    intent.putExtra("fourGroundfileName", templetePreviewActivity.foregroundFileName);
                    intent.putExtra("backgroundfileName", templetePreviewActivity.backgroundFileName);
                    // position is sent as a String, so a receiver must read it with getStringExtra
                    // rather than getIntExtra.
                    intent.putExtra("position", String.valueOf(templetePreviewActivity.position));
                    intent.putExtra("formName", templetePreviewActivity.weddingForm);
                    templetePreviewActivity.startActivity(intent);
                    return null;
                } else {
                    Intent intent2 = new Intent(templetePreviewActivity, TextStickerActivity.class);
                    intent2.putExtra("fourGroundfileName", templetePreviewActivity.foregroundFileName);
                    intent2.putExtra("backgroundfileName", templetePreviewActivity.backgroundFileName);
                    intent2.putExtra("position", String.valueOf(templetePreviewActivity.position));
                    intent2.putExtra("formName", templetePreviewActivity.weddingForm);
                    templetePreviewActivity.startActivity(intent2);
                    return null;
                }
        }
    }
}
