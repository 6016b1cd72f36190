/*
 * Clears TemplateListAdapter's busy flag when run. TemplatePreviewTask posts it with a delay after
 * starting the preview screen.
 */
package app.adapters;

public final class ResetFlagTask implements Runnable {
    // both modes clear the flag
    public final int mode;
    public final TemplateListAdapter adapter;

    public ResetFlagTask(TemplateListAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        adapter.busy = false;
    }
}
