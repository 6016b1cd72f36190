/*
 * On a long press, opens the photo's regular-size URL in ImagePreviewActivity. The URL is passed
 * under EXTRA_URL and the adapter's activity is used as the context.
 */
package app.dalvolix;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.UnsplashPhoto;

public final class PreviewLongClickListener implements View.OnLongClickListener {
    public final UnsplashPhotoAdapter adapter;
    public final UnsplashPhoto photo;
    public final PhotoViewHolder viewHolder;

    public PreviewLongClickListener(UnsplashPhoto photo, UnsplashPhotoAdapter adapter, PhotoViewHolder viewHolder) {
        this.photo = photo;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        String regular = this.photo.getUrls().getRegular();
        // Nothing happens when the photo has no regular URL or the adapter has no activity set.
        if (regular != null) {
            Context context = this.adapter.activity;
            if (context != null) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                intent.putExtra("EXTRA_URL", regular);
                context.startActivity(intent);
            }
        }
        // Returning false leaves the long press unconsumed, so the view's click listener can still
        // fire when the finger lifts.
        return false;
    }
}
