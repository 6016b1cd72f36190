/*
 * Inflates one of two grid-item card layouts and checks the views the binding needs, so callers
 * get a CardView root and its ImageView or an exception at once. Both factory methods cast the
 * inflated root to CardView, so each layout must have a CardView at its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import viewbinding.ViewFinder;

/**
 * Per-item ViewBinding for two different grid item layouts.
 * Both are inflated via inflateCard() or inflateImageCard().
 */
public final class CardItemBinding {
    @NonNull public final CardView rootCard;
    @NonNull public final ImageView         imageView;

    public CardItemBinding(@NonNull CardView rootCard, @NonNull ImageView imageView) {
        this.rootCard = rootCard;
        this.imageView = imageView;
}

    @NonNull public static CardItemBinding inflateCard(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(2131558590, parent, false);
        /* The id of the first required view that is missing */
        int missingId = 2131361924;
        // The RelativeLayout is only checked for presence and is not kept in the binding; a view
        // with this id that is not a RelativeLayout throws ClassCastException instead of the
        // missing-view error.
        if ((RelativeLayout) ViewFinder.findChild(root, 2131361924) != null) {
            // Updated before the image lookup so that, when the RelativeLayout exists but the
            // image does not, the message names the image id rather than the first id.
            missingId = 2131362200;
            ImageView imageView = (ImageView) ViewFinder.findChild(root, 2131362200);
            if (imageView != null) {
                return new CardItemBinding((CardView) root, imageView);
            }
        }
        // Reached when either lookup returns null; missingId still holds the first id if the
        // RelativeLayout was absent.
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(missingId));
    }

    @NonNull public static CardItemBinding inflateImageCard(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(2131558621, parent, false);
        // Only the image view is required in this layout, so one id serves both the lookup and the
        // error message.
        ImageView imageView = (ImageView) ViewFinder.findChild(root, 2131362228);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(2131362228));
        }
        return new CardItemBinding((CardView) root, imageView);
    }
}
