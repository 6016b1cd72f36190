/*
 * Clears one static flag on an activity or fragment, chosen by the index given at construction,
 * and writes a log line for some indices. Several indices clear the same flag, so the index only
 * decides which flag is cleared and whether a log line is written. The task keeps no other state.
 */
package app.tasks;

import android.net.Uri;
import android.util.Log;

import app.fragments.ImageSearchFragment;
import app.fragments.PixabayFragment;

import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

public final class FlagResetTask implements Runnable {
    public final int caseIndex;

    /**
     * Index 0 clears nothing, and 1 and 2 clear the two fragments' click locks. Indices 3 to 6
     * clear BGActivity.isClicked. On the preview activity, 7 and 10 clear isLoading, while 8, 9
     * and 11 clear wasSaved. Indices 12 to 21 clear suppressAdOnResume and 22 to 28 clear
     * isImageLoaded.
     */
    public FlagResetTask(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                // Index 0 clears no flag.
                return;
            case 1:
                // Indices 1 and 2 each clear one fragment's click lock, set nothing else and write
                // no log.
                PixabayFragment.isClickLocked = false;
                return;
            case 2:
                ImageSearchFragment.isClickLocked = false;
                return;
            case 3:
                BGActivity.isClicked = false;
                // Indices 3, 4 and 5 log the same message before returning, while 6 clears the
                // flag without logging.
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                return;
            case 4:
                BGActivity.isClicked = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                return;
            case 5:
                BGActivity.isClicked = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                return;
            case 6:
                BGActivity.isClicked = false;
                return;
            case 7:
                MyCreationPreviewActivity.isLoading = false;
                return;
            case 8:
                MyCreationPreviewActivity.wasSaved = false;
                return;
            case 9:
                MyCreationPreviewActivity.wasSaved = false;
                return;
            case 10:
                MyCreationPreviewActivity.isLoading = false;
                return;
            case 11:
                MyCreationPreviewActivity.wasSaved = false;
                return;
            case 12:
                OrignalMainActivity.suppressAdOnResume = false;
                // Index 12 is the only one in its group that logs. It uses the same tag and
                // message as the BGActivity cases, so a line with that tag does not show which
                // flag was cleared.
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                return;
            case 13:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 14:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 15:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 16:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 17:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 18:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 19:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 20:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 21:
                OrignalMainActivity.suppressAdOnResume = false;
                return;
            case 22:
                // Indices 22, 27 and 28 log under the checkitem tag, while 23 to 26 clear the same
                // flag without logging.
                Log.d("checkitem", "handler");
                TextStickerActivity.isImageLoaded = false;
                return;
            case 23:
                TextStickerActivity.isImageLoaded = false;
                return;
            case 24:
                TextStickerActivity.isImageLoaded = false;
                return;
            case 25:
                TextStickerActivity.isImageLoaded = false;
                return;
            case 26:
                TextStickerActivity.isImageLoaded = false;
                return;
            case 27:
                Log.d("checkitem", "handler");
                TextStickerActivity.isImageLoaded = false;
                return;
            case 28:
                Log.d("checkitem", "handler");
                TextStickerActivity.isImageLoaded = false;
                return;
            // Any index outside 0 to 28 (29 from StickerClickListener) ends the text edit guard.
            default:
                TextStickerActivity.isTextEditing = false;
        }
    }
}
