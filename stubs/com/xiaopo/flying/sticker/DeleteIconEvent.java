// Stand-in: a small replacement of the StickerView library (com.xiaopo.flying.sticker), which Maven
// Central does not serve. Written from this app's callers; only what they use.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** The delete icon: lifting the finger on it removes the selected sticker. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
