/*
 * Runs one of four drawer actions when invoked with no arguments, chosen by kind. Kind 0 inflates
 * the drawer layout and returns a DrawerLayoutBinding, kind 1 opens PremiumActivity, kind 2
 * finishes the activity, and any other kind opens OnBoardingScreenActivity. DrawerClickListener
 * builds instances with kinds 2, 1 and 3 and hands each one, with the activity, to
 * AdManager.showAdThen. The return type is Object because case 0 yields the binding while every
 * other case yields Unit.INSTANCE.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quarotra.cardmaker.invitemaker.activity.DrawerActivity;
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity;
import com.quarotra.cardmaker.invitemaker.activity.PremiumActivity;

import app.ui.binding.DrawerLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

/**
 * Both fields are fixed at construction, so one instance always performs the same action on the
 * same activity.
 */
public final class DrawerClickAction implements Function0<Object> {
    /**
     * Only 0, 1 and 2 have their own cases; every other value, including negative ones, reaches
     * the default onboarding branch.
     */
    public final int kind;
    public final DrawerActivity activity;

    public DrawerClickAction(DrawerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * A caller that needs the binding must use kind 0 and cast the result; every other kind
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DrawerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Inflates the drawer layout and binds its child views
                View inflate = activity.getLayoutInflater().inflate(2131558431, null, false);
                // missingId always holds the ID being looked up, so the exception below names the first
                // view that was missing.
                int missingId = 2131361881;
                // Each lookup is nested inside the previous one's null check. The lookups stop at
                // the first missing view, and control drops out of the nest to the throw.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131361881);
                if (frameLayout != null) {
                    missingId = 2131361922;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361922);
                    if (imageView != null) {
                        missingId = 2131362011;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362011);
                        if (linearLayout != null) {
                            missingId = 2131362013;
                            // This lookup only tests that the view exists; the view found here is
                            // not passed to the binding.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362013) != null) {
                                missingId = 2131362186;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362186);
                                if (linearLayout2 != null) {
                                    missingId = 2131362264;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362264);
                                    if (materialCardView != null) {
                                        missingId = 2131362269;
                                        View childView = ViewBindings.findChildViewById(inflate, 2131362269);
                                        if (childView != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) childView;
                                            // The inflated root becomes the binding's root.
                                            // Because it was inflated with a null parent and
                                            // attachToRoot false, it is not attached to any parent
                                            // yet.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                            missingId = 2131362284;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362284);
                                            if (linearLayout3 != null) {
                                                missingId = 2131362314;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362314);
                                                if (linearLayout4 != null) {
                                                    missingId = 2131362317;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362317);
                                                    if (linearLayout5 != null) {
                                                        missingId = 2131362318;
                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362318);
                                                        if (linearLayout6 != null) {
                                                            missingId = 2131362319;
                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362319);
                                                            if (linearLayout7 != null) {
                                                                missingId = 2131362320;
                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362320);
                                                                if (linearLayout8 != null) {
                                                                    missingId = 2131362709;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362709);
                                                                    if (textView != null) {
                                                                        // Reached only after all fourteen lookups return
                                                                        // non-null. The root and twelve of the found views
                                                                        // go into the binding.
                                                                        return new DrawerLayoutBinding(constraintLayout3, frameLayout, imageView, linearLayout, linearLayout2, materialCardView, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, textView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns missingId into a
                // readable name in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                Intent intent = new Intent(activity, PremiumActivity.class);
                // The same checkFlowForIAP extra, with the value DrawerActivity, is sent to
                // OnBoardingScreenActivity in the default branch.
                intent.putExtra("checkFlowForIAP", "DrawerActivity");
                activity.startActivity(intent);
                // The drawer activity is not finished here, unlike case 2, so it stays under the
                // started screen.
                return unit;
            }
            case 2: {
                // Closes the drawer screen itself and starts nothing.
                activity.finish();
                return unit;
            }
            // Handles kind 3 from DrawerClickListener and any other value that has no case of its
            // own.
            default: {
                Intent intent = new Intent(activity, OnBoardingScreenActivity.class);
                intent.putExtra("checkFlowForIAP", "DrawerActivity");
                activity.startActivity(intent);
                return unit;
            }
        }
    }
}
