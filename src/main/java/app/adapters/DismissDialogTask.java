/*
 * Dismisses a progress dialog held in a Kotlin Ref, then shows an interstitial ad through
 * AdManager. It passes an OpenTextStickerTask that opens the text sticker screen for the item.
 * AdManager.instance is created here on first use if it is still null. Both modes do the same
 * steps and differ only in how errors are handled.
 */
package app.adapters;

import app.ads.AdManager;
import app.models.BackgroundItem;

import kotlin.jvm.internal.Ref;

import android.app.ProgressDialog;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

public final class DismissDialogTask implements Runnable {
    // 0: errors are swallowed, otherwise they propagate
    public final int mode;
    public final Ref.ObjectRef dialog;
    public final StyleAdapter adapter;
    public final BackgroundItem item;

    public DismissDialogTask(Ref.ObjectRef dialog, StyleAdapter adapter, BackgroundItem item, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    ((ProgressDialog) dialog.element).dismiss();
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    if (AdManager.instance != null) {
                        // adapter.host must be a FragmentActivity and adapter.container a
                        // ConstraintLayout, or the casts throw. In this mode the exception is
                        // discarded.
                        AdManager.showInterstitial((FragmentActivity) adapter.host, "AfterCropTemplate", (ConstraintLayout) adapter.container, new OpenTextStickerTask(adapter, item, 1));
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                ((ProgressDialog) dialog.element).dismiss();
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                if (AdManager.instance != null) {
                    AdManager.showInterstitial((FragmentActivity) adapter.host, "AfterCropTemplate", (ConstraintLayout) adapter.container, new OpenTextStickerTask(adapter, item, 0));
                }
                return;
        }
    }
}
