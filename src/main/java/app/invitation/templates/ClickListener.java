/*
 * A click handler that does nothing, so a view carrying it consumes taps without acting;
 * WeddingFormFragment installs one with kind 2.
 */
package app.invitation.templates;

import android.view.View;

/** Swallows taps on an overlay (the ad-loading cover) so they don't reach the views below; kind is the caller's tag. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
