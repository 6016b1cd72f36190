/*
 * Carries a kind code and a target object, and when run switches on the kind to act on that
 * target: kind 4 clears an activity's exit flag, kind 6 advances a splash screen, and every other
 * kind dismisses a dialog. Each branch casts the target, so its type must match the kind.
 */
package app.task;

import android.app.Dialog;

import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.SpleshScreenActivity;

/**
 * Runnables posted with a delay, merged into one class; kind picks the role and target is what it
 * acts on. 4: the home screen's "tap again to exit" window ends. 6: the splash timeout, the splash
 * moves on. 7: a short-lived progress dialog is dismissed.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((OrignalMainActivity) target).setExitPending(false);
                return;
            case 6:
                ((SpleshScreenActivity) target).navigateNext();
                return;
            // Any kind other than 4 or 6 lands here, not only 7, so a target that is not a Dialog
            // throws ClassCastException.
            default:
                ((Dialog) target).dismiss();
        }
    }
}
