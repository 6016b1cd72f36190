/*
 * Inflates the splash layout and keeps its root and its two text views together.
 */
package splashbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarotra.cardmaker.invitemaker.R;

/** View binding of layout activity_splash. */
public final class ActivityBinding {
    public final View root;
    public final TextView adLabel;
    public final TextView loadingText;

    public ActivityBinding(View root, TextView adLabel, TextView loadingText) {
        this.root = root;
        this.adLabel = adLabel;
        this.loadingText = loadingText;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set root as the content
        // view itself, and no layout params from a parent are applied.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // findViewById returns null when an id is missing from the layout, and neither view is
        // checked for null here.
        return new ActivityBinding(root, root.findViewById(R.id.adLabel), root.findViewById(R.id.loadingText));
    }
}
