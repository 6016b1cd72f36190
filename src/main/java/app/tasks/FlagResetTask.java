package app.tasks;

import android.net.Uri;
import android.util.Log;

import app.fragments.ExtraFragment;
import app.fragments.PixabayFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

/**
 * Clears one static click flag per run; caseIndex picks which flag is cleared.
 */
public final class FlagResetTask implements Runnable {
    public final int caseIndex;

    public FlagResetTask(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void run() {
        // Several indices have the same effect. Indices 3 to 5 are identical, and indices 12 to 21
        // all clear the same flag, with only index 12 also logging. Each index should be kept
        // distinct, because callers are told apart only by their number.
        switch (caseIndex) {
            case 0:
                // Index 0 only reads a static field and clears no flag.
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                PixabayFragment.isClicked = false;
                return;
            case 2:
                ExtraFragment.isClicked = false;
                return;
            case 3:
                BGActivity.isClicked = false;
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
                MyCreationPreviewActivity.isClicked = false;
                return;
            case 8:
                MyCreationPreviewActivity.isOptionClicked = false;
                return;
            case 9:
                MyCreationPreviewActivity.isOptionClicked = false;
                return;
            case 10:
                MyCreationPreviewActivity.isClicked = false;
                return;
            case 11:
                MyCreationPreviewActivity.isOptionClicked = false;
                return;
            case 12:
                OrignalMainActivity.isClicked = false;
                Log.d("onBackPressedOnCreate", "toggleButton isClicked false handler");
                return;
            case 13:
                OrignalMainActivity.isClicked = false;
                return;
            case 14:
                OrignalMainActivity.isClicked = false;
                return;
            case 15:
                OrignalMainActivity.isClicked = false;
                return;
            case 16:
                OrignalMainActivity.isClicked = false;
                return;
            case 17:
                OrignalMainActivity.isClicked = false;
                return;
            case 18:
                OrignalMainActivity.isClicked = false;
                return;
            case 19:
                OrignalMainActivity.isClicked = false;
                return;
            case 20:
                OrignalMainActivity.isClicked = false;
                return;
            case 21:
                OrignalMainActivity.isClicked = false;
                return;
            case 22:
                Uri y = TextStickerActivity.imageUri;
                Log.d("checkitem", "handler");
                TextStickerActivity.isClicked = false;
                return;
            case 23:
                TextStickerActivity.isClicked = false;
                return;
            case 24:
                TextStickerActivity.isClicked = false;
                return;
            case 25:
                TextStickerActivity.isClicked = false;
                return;
            case 26:
                TextStickerActivity.isClicked = false;
                return;
            case 27:
                Uri y2 = TextStickerActivity.imageUri;
                Log.d("checkitem", "handler");
                TextStickerActivity.isClicked = false;
                return;
            case 28:
                Uri y3 = TextStickerActivity.imageUri;
                Log.d("checkitem", "handler");
                TextStickerActivity.isClicked = false;
                return;
            // Any index outside 0 to 28, including a negative one, ends up here and clears
            // isItemClicked instead of an isClicked flag.
            default:
                TextStickerActivity.isItemClicked = false;
        }
    }
}
