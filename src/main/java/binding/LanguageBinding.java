/*
 * Inflates the language screen with no parent, and in the private constructor finds its list, ad
 * slots, done button and two sort tabs by id. inflate is the only way to obtain an instance.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quarotra.cardmaker.invitemaker.R;

/** View binding of layout activity_language. */
public final class LanguageBinding {
    public final View root;
    public final MaterialCardView adCard;
    public final FrameLayout adContainer;
    public final RecyclerView languageList;
    public final View doneButton;
    public final View aToZTab;
    public final View zToATab;
    public final TextView aToZText;
    public final TextView zToAText;

    private LanguageBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, and no check follows, so
        // such a field stays null.
        this.adCard = root.findViewById(R.id.languageAdCard);
        this.adContainer = root.findViewById(R.id.languageAdContainer);
        this.languageList = root.findViewById(R.id.languageList);
        // The done button and both tabs are kept as plain View, so callers must cast them when
        // they need a narrower type.
        this.doneButton = root.findViewById(R.id.doneButton);
        this.aToZTab = root.findViewById(R.id.aToZTab);
        this.zToATab = root.findViewById(R.id.zToATab);
        this.aToZText = root.findViewById(R.id.aToZText);
        this.zToAText = root.findViewById(R.id.zToAText);
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return new LanguageBinding(inflater.inflate(R.layout.activity_language, null, false));
    }
}
