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

    /**
     * Each child view is looked up once. A lookup fails fast if the inflated layout lacks the id,
     * and a cast fails if the view has another type.
     */
    public PhotoViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(2131362229);
        ArgChecks.checkNotNullValue("findViewById(...)", viewFindViewById);
        this.imageView = (AspectRatioImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362227);
        ArgChecks.checkNotNullValue("findViewById(...)", viewFindViewById2);
        this.checkIcon = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131362230);
        ArgChecks.checkNotNullValue("findViewById(...)", viewFindViewById3);
        this.selectedOverlay = viewFindViewById3;
    }
}
