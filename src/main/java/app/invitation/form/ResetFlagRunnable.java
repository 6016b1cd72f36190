/*
 * Clears a BirthdayFormFragment's isNavigating flag when run after its posted delay, letting the
 * form start the editor again.
 */
package app.invitation.form;

public final class ResetFlagRunnable implements Runnable {
    public final int mode;
    public final BirthdayFormFragment form;

    public ResetFlagRunnable(BirthdayFormFragment form, int mode) {
        this.mode = mode;
        this.form = form;
    }

    // Releases the navigation lock once the delay has passed.
    @Override
    public final void run() {
        // Every mode does the same thing; the value only distinguishes the call sites.
        switch (mode) {
            case 0:
                form.isNavigating = false;
                break;
            case 1:
                form.isNavigating = false;
                break;
            case 2:
                form.isNavigating = false;
                break;
            default:
                form.isNavigating = false;
                break;
        }
    }
}
