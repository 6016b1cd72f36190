/*
 * One-argument callback whose behaviour depends on kind. Kinds 0 to 3 take a Boolean and save it
 * under is_Rate_Given with AppContextHolder's shared editor. Kind 4 returns Unit, and kind 5 hides
 * the birthday fragment's progress bar. Kind 6 turns a Sequence into its iterator, kind 7 returns
 * the argument unchanged, and any other kind returns whether the argument was null.
 * DrawerClickListener passes kinds 0 and 1 to the two review dialogs.
 */
package app.listeners;

import android.widget.ProgressBar;

import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.PremiumActivity;

import app.fragments.BirthdayUnsplashFragment;
import kotlin.jvm.functions.Function1;
import prefs.AppContextHolder;
import com.quarotra.cardmaker.invitemaker.databinding.FragmentUnsplshSDKBGBirthdayBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RatePromptCallback implements Function1<Object, Object> {
    public final int kind;

    public RatePromptCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The cast assumes a Boolean argument. A null argument throws on unboxing and
                // another type throws ClassCastException, both before anything is saved.
                boolean booleanValue = ((Boolean) value).booleanValue();
                // apply queues the write and returns at once. A false argument overwrites a true
                // that was stored earlier.
                AppContextHolder.getInstance().editor.putBoolean("is_Rate_Given", booleanValue).apply();
                return unit;
            }
            case 1: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                AppContextHolder.getInstance().editor.putBoolean("is_Rate_Given", booleanValue).apply();
                return unit;
            }
            case 2: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                boolean suppressAd = OrignalMainActivity.suppressAdOnResume;
                AppContextHolder.getInstance().editor.putBoolean("is_Rate_Given", booleanValue).apply();
                return unit;
            }
            case 3: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                boolean suppressAd = OrignalMainActivity.suppressAdOnResume;
                AppContextHolder.getInstance().editor.putBoolean("is_Rate_Given", booleanValue).apply();
                return unit;
            }
            case 4: {
                ((Boolean) value).booleanValue();
                int state = PremiumActivity.initialState;
                return unit;
            }
            case 5: {
                Boolean bool = (Boolean) value;
                FragmentUnsplshSDKBGBirthdayBinding binding = BirthdayUnsplashFragment.binding;
                // The static binding must be set before this runs; otherwise Kotlin's
                // uninitialized-property exception is thrown. That call always throws, so throw
                // null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding_aa");
                    throw null;
                }
                // 8 is View.GONE.
                binding.pb.setVisibility(8);
                return unit;
            }
            case 6: {
                kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) value;
                // Rejects a null sequence, naming the parameter "it".
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            }
            case 7:
                break;
            default:
                // Autoboxed: the argument is replaced by true when it was null and false
                // otherwise, so invoke(null) returns true.
                value = value == null;
                break;
        }
        // Only kind 7 and the default branch reach this line; every other case returns earlier.
        return value;
    }
}
