/*
 * Inflates activity_onboarding with no parent and finds its overlay, ad card and ad frame once, in
 * the private constructor. No view is checked, so a missing id leaves its field null.
 */
package com.quarotra.cardmaker.invitemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.quarotra.cardmaker.invitemaker.R;

import layouts.ContentBinding;

/** View binding of layout activity_onboarding. */
public final class ToolItemBinding {
    public final View root;
    /** The ad-loading overlay. */
    public final ContentBinding loadingLayout;
    /** The native ad card; nativeAdCard is the same view. */
    public final MaterialCardView adContainer;
    public final MaterialCardView nativeAdCard;
    public final FrameLayout adFrame;

    private ToolItemBinding(View root) {
        this.root = root;
        // The include's root is wrapped in a layouts.ContentBinding tagged 0, so callers reach the
        // overlay through loadingLayout.
        this.loadingLayout = new ContentBinding(0, root.findViewById(R.id.includeContent));
        this.adContainer = root.findViewById(R.id.onboardingAdCard);
        this.nativeAdCard = this.adContainer;
        this.adFrame = root.findViewById(R.id.onboardingAdFrame);
    }

    public static ToolItemBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached, so callers must attach it themselves.
        return new ToolItemBinding(inflater.inflate(R.layout.activity_onboarding, null, false));
    }
}
