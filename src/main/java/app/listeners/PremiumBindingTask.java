/*
 * Builds the PremiumActivity view binding and handles leaving the screen, with the action chosen
 * by caseId. Case 0 inflates a layout by resource ID and looks up a fixed sequence of child views
 * through ViewFinder, requiring each one to be present. It then packs a subset of those views into
 * a PremiumBinding. The other cases start another screen where needed, call finishAfterTransition
 * and return kotlin Unit.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.functions.ZeroArgFunction;
import app.ui.binding.PremiumBinding;
import layouts.ContentBinding;
import viewbinding.ViewFinder;

import com.google.android.material.card.MaterialCardView;
import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.PremiumActivity;

/**
 * Tasks for {@link PremiumActivity}, chosen by caseId.
 *
 * <ul>
 *   <li>caseId 0: inflates the premium screen and returns its {@link PremiumBinding}; throws
 *       when a required view is missing.</li>
 *   <li>caseId 1: opens {@link LanguageActivity} and finishes the activity.</li>
 *   <li>caseId 2: finishes the activity.</li>
 *   <li>any other value: opens {@link OrignalMainActivity} and finishes the activity.</li>
 * </ul>
 */
public final class PremiumBindingTask implements ZeroArgFunction {
    public final int caseId;
    public final PremiumActivity activity;

    public PremiumBindingTask(PremiumActivity premiumActivity, int i) {
        this.caseId = i;
        this.activity = premiumActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PremiumActivity premiumActivity = this.activity;
        switch (i) {
            case 0:
                int state = PremiumActivity.initialState;
                // The layout is inflated with a null parent and attachToRoot false, so the
                // returned tree is detached and the root element's layout params are not resolved
                // against any parent.
                View inflate = premiumActivity.getLayoutInflater().inflate(2131558444, null, false);
                // i2 holds the ID of the view being checked, so when a lookup returns null the
                // throw below can name that view. Example: if the first RelativeLayout lookup
                // fails, i2 is still 2131361806. If the first five lookups pass and the ImageView
                // at 2131362037 is missing, the else branch sets i2 to i6 and that ID's resource
                // name goes into the message.
                int i2 = 2131361806;
                // Lookups run in a fixed order and stop at the first missing view. A view that is
                // only compared to null, like this RelativeLayout, must exist but is not stored in
                // the binding.
                if (((RelativeLayout) ViewFinder.findView(inflate, 2131361806)) != null) {
                    // The first two levels set i2 before their nested check, so they need no else
                    // branch. Deeper levels hold the ID in their own local and copy it into i2 on
                    // failure.
                    i2 = 2131361807;
                    if (((LinearLayout) ViewFinder.findView(inflate, 2131361807)) != null) {
                        int i3 = 2131361929;
                        if (((TextView) ViewFinder.findView(inflate, 2131361929)) != null) {
                            int i4 = 2131361970;
                            if (((ConstraintLayout) ViewFinder.findView(inflate, 2131361970)) != null) {
                                int i5 = 2131362036;
                                // This ImageView is kept and passed to PremiumBinding in the slot
                                // right after the root.
                                ImageView imageView = (ImageView) ViewFinder.findView(inflate, 2131362036);
                                if (imageView != null) {
                                    int i6 = 2131362037;
                                    ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, 2131362037);
                                    if (imageView2 != null) {
                                        int i7 = 2131362041;
                                        TextView textView2 = (TextView) ViewFinder.findView(inflate, 2131362041);
                                        if (textView2 != null) {
                                            int i8 = 2131362251;
                                            if (((LinearLayout) ViewFinder.findView(inflate, 2131362251)) != null) {
                                                int i9 = 2131362267;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131362267)) != null) {
                                                    int i10 = 2131362269;
                                                    // This child is fetched as a plain View and wrapped
                                                    // in a ContentBinding with its root cast to
                                                    // ConstraintLayout. A different view type at this ID
                                                    // throws ClassCastException instead of the
                                                    // missing-view error.
                                                    View findView = ViewFinder.findView(inflate, 2131362269);
                                                    if (findView != null) {
                                                        // The ContentBinding is created before the remaining
                                                        // lookups. If any of those lookups fails, it is
                                                        // simply dropped along with the exception.
                                                        ContentBinding contentBinding = new ContentBinding(10, (ConstraintLayout) findView);
                                                        // The inflated root must itself be a
                                                        // ConstraintLayout; the cast happens here, only
                                                        // after the earlier lookups have succeeded.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                        int i11 = 2131362440;
                                                        if (((ImageView) ViewFinder.findView(inflate, 2131362440)) != null) {
                                                            int i12 = 2131362481;
                                                            if (((ScrollView) ViewFinder.findView(inflate, 2131362481)) != null) {
                                                                int i13 = 2131362576;
                                                                if (((RelativeLayout) ViewFinder.findView(inflate, 2131362576)) != null) {
                                                                    int i14 = 2131362608;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate, 2131362608);
                                                                    if (linearLayout2 != null) {
                                                                        int i15 = 2131362616;
                                                                        TextView textView3 = (TextView) ViewFinder.findView(inflate, 2131362616);
                                                                        if (textView3 != null) {
                                                                            int i16 = 2131362663;
                                                                            if (((RelativeLayout) ViewFinder.findView(inflate, 2131362663)) != null) {
                                                                                int i17 = 2131362688;
                                                                                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(inflate, 2131362688);
                                                                                if (materialCardView != null) {
                                                                                    int i18 = 2131362689;
                                                                                    TextView textView4 = (TextView) ViewFinder.findView(inflate, 2131362689);
                                                                                    if (textView4 != null) {
                                                                                        int i19 = 2131362690;
                                                                                        if (((TextView) ViewFinder.findView(inflate, 2131362690)) != null) {
                                                                                            // PremiumBinding receives the root plus eight kept
                                                                                            // values in this order: two ImageViews, a TextView,
                                                                                            // the ContentBinding, a LinearLayout, a TextView, a
                                                                                            // MaterialCardView and a TextView. The last lookup,
                                                                                            // at i19, is checked but not passed. The argument
                                                                                            // order must match the PremiumBinding constructor.
                                                                                            return new PremiumBinding(rootLayout, imageView, imageView2, textView2, contentBinding, linearLayout2, textView3, materialCardView, textView4);
                                                                                        }
                                                                                        // This else chain unwinds the nesting: each level
                                                                                        // that failed records its own ID, and control then
                                                                                        // falls out of every enclosing block to the single
                                                                                        // throw.
                                                                                        i2 = i19;
                                                                                    } else {
                                                                                        i2 = i18;
                                                                                    }
                                                                                } else {
                                                                                    i2 = i17;
                                                                                }
                                                                            } else {
                                                                                i2 = i16;
                                                                            }
                                                                        } else {
                                                                            i2 = i15;
                                                                        }
                                                                    } else {
                                                                        i2 = i14;
                                                                    }
                                                                } else {
                                                                    i2 = i13;
                                                                }
                                                            } else {
                                                                i2 = i12;
                                                            }
                                                        } else {
                                                            i2 = i11;
                                                        }
                                                    } else {
                                                        i2 = i10;
                                                    }
                                                } else {
                                                    i2 = i9;
                                                }
                                            } else {
                                                i2 = i8;
                                            }
                                        } else {
                                            i2 = i7;
                                        }
                                    } else {
                                        i2 = i6;
                                    }
                                } else {
                                    i2 = i5;
                                }
                            } else {
                                i2 = i4;
                            }
                        } else {
                            i2 = i3;
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the stored ID
                // into its package:type/name form for the message. Case 0 therefore either returns
                // a PremiumBinding or throws, and never returns Unit.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                int state2 = PremiumActivity.initialState;
                // Starts LanguageActivity with no extras and then ends this screen, so the premium
                // screen is gone from the task once the transition completes.
                premiumActivity.startActivity(new Intent(premiumActivity, LanguageActivity.class));
                premiumActivity.finishAfterTransition();
                return unit;
            case 2:
                int state3 = PremiumActivity.initialState;
                // Only closes the screen. finishAfterTransition plays any shared-element exit
                // transition before finishing, and behaves like finish when none is set.
                premiumActivity.finishAfterTransition();
                return unit;
            default:
                int state4 = PremiumActivity.initialState;
                // Covers every caseId other than 0, 1 and 2. It opens OrignalMainActivity with no
                // extras or flags and then finishes this screen.
                premiumActivity.startActivity(new Intent(premiumActivity, OrignalMainActivity.class));
                premiumActivity.finishAfterTransition();
                return unit;
        }
    }
}
