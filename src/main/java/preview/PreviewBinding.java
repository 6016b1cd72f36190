/*
 * Holds the views of one preview screen, so the activity can reach them without looking them up
 * again. Every field is set once in the constructor.
 */
package preview;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/** View binding of layout activity_preview (one saved card); kind is the caller's tag. */
public final class PreviewBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final ImageView downloadButton;
    public final ImageView previewImage;
    public final MaterialCardView adCard;
    public final ImageView shareButton;
    public final int kind;

    public PreviewBinding(LinearLayout root, FrameLayout bottomContainer, ImageView logo, ImageView download,
            ImageView preview, MaterialCardView adCard, ImageView share, int kind) {
        this.root = root;
        // The parameter bottomContainer is stored as adContainer.
        this.adContainer = bottomContainer;
        // The parameter logo is stored as backButton.
        this.backButton = logo;
        this.downloadButton = download;
        this.previewImage = preview;
        this.adCard = adCard;
        this.shareButton = share;
        // Stored unchanged; nothing in this class reads it.
        this.kind = kind;
    }
}
