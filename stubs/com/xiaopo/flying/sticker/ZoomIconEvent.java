// Stand-in: a small replacement of the StickerView library (com.xiaopo.flying.sticker), which Maven
// Central does not serve. Written from this app's callers; only what they use.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** The zoom icon: dragging it scales and turns the selected sticker about its centre. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (stickerView.getOnStickerOperationListener() != null && sticker != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(sticker);
        }
    }
}
