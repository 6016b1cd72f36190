/*
 * Posted by WeddingSaveCallable to the main looper. When run it clears the fragment's isNavigating
 * flag, so the form accepts another submit.
 */
package app.invitation.form;

/** Releases the wedding form's navigation lock after the delay it was posted with. */
public final class WeddingResetRunnable implements Runnable {
    public final WeddingFormFragment form;
    public final int mode;

    public WeddingResetRunnable(WeddingFormFragment form, int mode) {
        this.form = form;
        this.mode = mode;
    }

    @Override
    public void run() {
        form.isNavigating = false;
    }
}
