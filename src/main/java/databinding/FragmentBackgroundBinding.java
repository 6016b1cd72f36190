/*
 * Plain holder of the photo picker grid's views. Nothing is looked up or checked here, so whoever
 * constructs it must pass views already found, in the same order as the fields, and each field
 * stays exactly as passed, null included, since all are final.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the photo picker grid (layout 0x7f0d006d): the ad card and frame, the message
 * text and the photo list.
 */
public final class FragmentBackgroundBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final MaterialCardView adCard;
    public final TextView messageText;
    public final RecyclerView recyclerView;

    public FragmentBackgroundBinding(ConstraintLayout rootView, FrameLayout adFrame, MaterialCardView adCard, TextView messageText,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adCard = adCard;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
    }
}
