/*
 * Starts CropActivity from BGActivity with the image to crop, and returns Unit so it can be passed
 * wherever a ZeroArgFunction is expected. Kind 0 sends the static BGActivity.pickedImageUri as the
 * "UriImage" extra. Any other kind sends the activity's photoPath as "currentPhotoPath".
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.CropActivity;

import app.functions.ZeroArgFunction;
import lang.Unit;

public final class BgCropLauncher implements ZeroArgFunction {
    public final int kind;
    public final BGActivity activity;

    public BgCropLauncher(BGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BGActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(activity, (Class<?>) CropActivity.class);
                // String.valueOf turns a null URI into the text "null", so CropActivity always
                // gets a non-null string here, even when no image was picked.
                intent.putExtra("UriImage", String.valueOf(BGActivity.pickedImageUri));
                activity.startActivity(intent);
                Log.d("checkimage", String.valueOf(BGActivity.pickedImageUri));
                return unit;
            }
            default: {
                Intent intent = new Intent(activity, (Class<?>) CropActivity.class);
                // Unlike kind 0, the path is passed unconverted, so a null photoPath arrives at
                // CropActivity as a null extra.
                intent.putExtra("currentPhotoPath", activity.photoPath);
                activity.startActivity(intent);
                return unit;
            }
        }
    }
}
