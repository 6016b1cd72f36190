/*
 * Holds one reset action for a static boolean used elsewhere in the app, meant to be posted on a
 * Handler so the flag drops back to false after a delay, as StickerClickListener does with ids 0
 * and 1. run() switches on caseId. Ids 0, 1, 3 and 4 clear TextStickerActivity.isTemplateApplied,
 * 2 clears isTextEditing, 5 through 17 clear isImageLoaded, and 18 and 19 clear flags on the two
 * wedding fragments. Every other id clears DalvoLixFragment.sFirstTimeShown.
 */
package app.listeners;

import android.util.Log;

import app.invitation.templates.WeddingBackgroundFragment;
import app.invitation.templates.WeddingFragment;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import picker.ui.DalvoLixFragment;

/** Clears a static busy flag when run; caseId selects which flag. */
public final class FlagResetRunnable implements Runnable {
    /**
     * Set once in the constructor, so an instance resets the same flag every time it runs; ids
     * outside 0 to 19, negative ones included, reach the default branch.
     */
    public final int caseId;

    public FlagResetRunnable(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        // Ids that share a flag have identical effects, so the id tells callers apart rather than
        // changing the result: StickerClickListener posts 0 with a 100 ms delay on SDK 30 and
        // above and 1 with 1500 ms below, and both clear isTemplateApplied.
        switch (caseId) {
            case 0:
                 TextStickerActivity.isTemplateApplied = false;
                break;
            case 1:
                TextStickerActivity.isTemplateApplied = false;
                break;
            case 2:
                TextStickerActivity.isTextEditing = false;
                break;
            case 3:
                TextStickerActivity.isTemplateApplied = false;
                break;
            case 4:
                TextStickerActivity.isTemplateApplied = false;
                break;
            case 5:
                // Among ids 5 to 17 only the logging differs: case 5 logs before clearing, and 8,
                // 9, 12, 13, 16 and 17 log after.
                Log.d("checkitem", "handler");
                TextStickerActivity.isImageLoaded = false;
                break;
            case 6:
                TextStickerActivity.isImageLoaded = false;
                break;
            case 7:
                TextStickerActivity.isImageLoaded = false;
                break;
            case 8:
                TextStickerActivity.isImageLoaded = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                break;
            case 9:
                TextStickerActivity.isImageLoaded = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                break;
            case 10:
                TextStickerActivity.isImageLoaded = false;
                break;
            case 11:
                TextStickerActivity.isImageLoaded = false;
                break;
            case 12:
                TextStickerActivity.isImageLoaded = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                break;
            case 13:
                TextStickerActivity.isImageLoaded = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                break;
            case 14:
                TextStickerActivity.isImageLoaded = false;
                break;
            case 15:
                TextStickerActivity.isImageLoaded = false;
                break;
            case 16:
                TextStickerActivity.isImageLoaded = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                break;
            case 17:
                TextStickerActivity.isImageLoaded = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                break;
            case 18:
                WeddingFragment.initialized = false;
                break;
            case 19:
                WeddingBackgroundFragment.isLoadingEnabled = false;
                break;
            default:
                DalvoLixFragment.sFirstTimeShown = false;
                break;
        }
    }
}
