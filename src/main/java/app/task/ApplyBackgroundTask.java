/*
 * When called, starts CropActivity from the adapter's activity with two extras and returns null.
 */
package app.task;

import android.content.Intent;

import com.quarotra.cardmaker.invitemaker.activity.CropActivity;

import java.util.concurrent.Callable;

import app.adapters.ThumbnailAdapter;
import app.models.BackgroundItem;

/**
 * Applies a picked background thumbnail outside the editor: kind 1 opens the crop screen on the
 * bundled image ("CustmizeModule" with the image's asset address as "bg_image").
 */
public final class ApplyBackgroundTask implements Callable<Object> {
    public final ThumbnailAdapter adapter;
    public final int kind;
    public final BackgroundItem item;

    public ApplyBackgroundTask(ThumbnailAdapter adapter, int kind, BackgroundItem item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object call() {
        // item.path is the same string as the item's uri, since BackgroundItem sets all three
        // fields to it.
        Intent intent = new Intent(adapter.activity, CropActivity.class);
        intent.putExtra("CustmizeModule", "CustmizeModule");
        intent.putExtra("bg_image", item.path);
        // Launching from adapter.activity, an Activity context, means the intent needs no new-task
        // flag.
        adapter.activity.startActivity(intent);
        return null;
    }
}
