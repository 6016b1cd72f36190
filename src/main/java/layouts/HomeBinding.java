/*
 * Mutable holder for the home screen's banner, native ad and feature views. Only kind is set by
 * the constructor, so every view field is null until assigned.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

/** The home screen's content views (layout activity_main), filled in by OrignalMainActivity. */
public final class HomeBinding {
    public final int kind;
    /**
     * Fields are public and not final so they can be set one by one after lookup; read them only
     * after they are filled.
     */
    public FrameLayout bannerFrame;
    public FrameLayout nativeFrame;
    public MaterialCardView newCard;
    public MaterialCardView paintingCard;
    public ImageView premiumIcon;
    public MaterialCardView framesCard;
    public MaterialCardView modelsCard;
    public MaterialCardView bannerCard;
    public MaterialCardView nativeCard;
    public MaterialCardView menuCard;
    public MaterialCardView categoriesCard;
    public MaterialCardView shareCard;

    public HomeBinding(int kind) {
        this.kind = kind;
    }
}
