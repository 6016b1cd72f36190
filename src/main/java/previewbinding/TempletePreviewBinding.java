/*
 * Groups the views of one template preview screen in final fields that are set once in the
 * constructor. Besides plain views, it nests a second binding object for part of the layout.
 */
package previewbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import layouts.ContentBinding;

/** Views of activity_templete_preview, found by TempletePreviewActivity. */
public final class TempletePreviewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;
    public final ImageView backButton;
    public final ImageView previewImage;
    public final MaterialCardView bannerCard;
    /**
     * A binding object, not a view, so the views it covers are reached through its own fields.
     */
    public final ContentBinding contentBinding;
    public final AppCompatButton nextButton;

    public TempletePreviewBinding(ConstraintLayout root, FrameLayout bannerContainer, ImageView backButton,
            ImageView previewImage, MaterialCardView bannerCard, ContentBinding contentBinding,
            AppCompatButton nextButton) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.previewImage = previewImage;
        this.bannerCard = bannerCard;
        this.contentBinding = contentBinding;
        this.nextButton = nextButton;
    }
}
