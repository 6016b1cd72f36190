/*
 * Holds the three views of one photo row. They are looked up once, in the constructor, so binding
 * does not search the view tree again.
 */
package app.dalvolix;

import checks.ArgChecks;

import recycler.RecyclerViewHolder;

import android.view.View;
import android.widget.ImageView;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.AspectRatioImageView;

public final class PhotoViewHolder extends RecyclerViewHolder {
    public final ImageView checkIcon;
    public final AspectRatioImageView imageView;
    public final View selectedOverlay;

    public PhotoViewHolder(View view) {
        super(view);
        // Each lookup is checked for null before it is cast. A row layout without one of these ids
        // fails here, at construction. A view of the wrong type fails the cast with
        // ClassCastException.
        View image = view.findViewById(2131362229);
        ArgChecks.checkNotNullValue("findViewById(...)", image);
        this.imageView = (AspectRatioImageView) image;
        View check = view.findViewById(2131362227);
        ArgChecks.checkNotNullValue("findViewById(...)", check);
        this.checkIcon = (ImageView) check;
        View overlay = view.findViewById(2131362230);
        ArgChecks.checkNotNullValue("findViewById(...)", overlay);
        this.selectedOverlay = overlay;
    }
}
