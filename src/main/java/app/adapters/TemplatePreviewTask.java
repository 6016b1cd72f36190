/*
 * Opens TempletePreviewActivity for a template, passing its foreground, background and picture
 * names plus the row position as a string. It then posts a ResetFlagTask so the adapter's busy
 * flag is cleared after a delay. call returns null in both modes.
 */
package app.adapters;

import app.models.ProgressHelper;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.quarotra.cardmaker.invitemaker.activity.TempletePreviewActivity;

import java.util.concurrent.Callable;

public final class TemplatePreviewTask implements Callable {
    // 0: short delay before unlocking the adapter, otherwise a longer one
    public final int mode;
    public final TemplateListAdapter adapter;
    public final ProgressHelper item;
    public final int position;

    public TemplatePreviewTask(TemplateListAdapter adapter, ProgressHelper item, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object call() {
        Intent intent = new Intent(adapter.activity, TempletePreviewActivity.class);
        intent.putExtra("fourGroundfileName", item.foregroundFileName);
        intent.putExtra("backgroundfileName", item.backgroundFileName);
        intent.putExtra("picname", item.picName);
        // For example, position 3 arrives as the string "3", so the receiving screen must parse it
        // back into a number.
        intent.putExtra("position", String.valueOf(position));
        adapter.activity.startActivity(intent);
        if (mode == 0) {
            (new Handler()).postDelayed(new ResetFlagTask(adapter, 1), 100L);
        } else {
            Log.d("checkimagesave", "else =  VERSION.SDK_INT >= Build.VERSION_CODES.R");
            (new Handler()).postDelayed(new ResetFlagTask(adapter, 0), 1000L);
        }
        return null;
    }
}
