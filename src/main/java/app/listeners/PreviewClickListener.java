/*
 * Click handler for TempletePreviewActivity. Case 0 forwards to onBackPressed. Any other caseId,
 * while the activity's active field is true, runs an ad through AdManager with
 * PreviewTextStickerTask case 1 as the follow-up, and that case opens TextStickerActivity.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import layouts.ContentBinding;

import com.quarotra.cardmaker.invitemaker.activity.TempletePreviewActivity;

/** Click handlers for the preview screen controls. */
public final class PreviewClickListener implements View.OnClickListener {
    public final int caseId;
    public final TempletePreviewActivity activity;

    public PreviewClickListener(TempletePreviewActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        TempletePreviewActivity templetePreviewActivity = this.activity;
        switch (caseId) {
            case 0:
                templetePreviewActivity.onBackPressed();
                return;
            default:
                // When active is false the tap only logs; no ad is shown and no navigation
                // happens.
                if (templetePreviewActivity.active) {
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    if (AdManager.instance != null) {
                        // The ad container is the root of the binding's contentBinding, cast to
                        // ConstraintLayout.
                        AdManager.showAd(templetePreviewActivity, "MainActivityFormBtn", (ConstraintLayout) ((ContentBinding) templetePreviewActivity.getBinding().contentBinding).root, new PreviewTextStickerTask(templetePreviewActivity, 1));
                    }
                    Log.d("TAG123", "!isShowNow");
                }
                // This log line runs on every non-zero tap, including after showAd was called.
                Log.d("TAG123", "not load add 123");
                return;
        }
    }
}
