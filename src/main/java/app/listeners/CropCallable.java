/*
 * Runs one of two actions on a CropActivity when called. Kind 0 finishes it through
 * CropActivity.finishFromBack, and any other kind opens Templete_For_Ground_Activity. call()
 * always returns null.
 */
package app.listeners;

import android.content.Intent;

import com.quarotra.cardmaker.invitemaker.activity.CropActivity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_For_Ground_Activity;

import java.util.concurrent.Callable;

public final class CropCallable implements Callable {
    public final int kind;
    public final CropActivity activity;

    public CropCallable(CropActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                CropActivity.finishFromBack(this.activity);
                return null;
            default:
                CropActivity cropActivity = this.activity;
                Intent intent = new Intent(cropActivity, (Class<?>) Templete_For_Ground_Activity.class);
                // The extra's value is the literal text "croppedFileName", not a file name taken
                // from the crop.
                intent.putExtra("croppedFileName", "croppedFileName");
                cropActivity.startActivity(intent);
                return null;
        }
    }
}
