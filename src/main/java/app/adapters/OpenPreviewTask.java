/*
 * Opens MyCreationPreviewActivity from the adapter's context, passing the item's file as a string
 * extra named file. call always returns null, so callers get no result from it. The item's file
 * must be non-null for toString to succeed.
 */
package app.adapters;

import app.models.CreationItem;

import android.content.Intent;

import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;

import java.util.concurrent.Callable;

public final class OpenPreviewTask implements Callable {
    // both modes open the same preview
    public final int mode;
    public final ActivityAdapter adapter;
    public final CreationItem item;

    public OpenPreviewTask(ActivityAdapter adapter, CreationItem item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object call() {
        Intent intent = new Intent(adapter.context, MyCreationPreviewActivity.class);
        intent.putExtra("file", item.file.toString());
        adapter.context.startActivity(intent);
        return null;
    }
}
