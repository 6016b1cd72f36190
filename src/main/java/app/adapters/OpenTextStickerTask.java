/*
 * Starts TextStickerActivity from the adapter's context with two extras. The background item's
 * fileName goes under fourGroundfileName, and a CropSideTemplates marker uses its own key as its
 * value. call always returns null. DismissDialogTask builds this task and hands it to
 * AdManager.showInterstitial.
 */
package app.adapters;

import app.models.BackgroundItem;

import android.content.Intent;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import java.util.concurrent.Callable;

public final class OpenTextStickerTask implements Callable {
    // both modes open the same screen
    public final int mode;
    public final StyleAdapter adapter;
    public final BackgroundItem item;

    public OpenTextStickerTask(StyleAdapter adapter, BackgroundItem item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object call() {
        Intent intent = new Intent(adapter.context, TextStickerActivity.class);
        intent.putExtra("fourGroundfileName", item.fileName);
        intent.putExtra("CropSideTemplates", "CropSideTemplates");
        adapter.context.startActivity(intent);
        return null;
    }
}
