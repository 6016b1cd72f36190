// Stand-in: a small replacement of the StickerView library (com.xiaopo.flying.sticker), which Maven
// Central does not serve. Written from this app's callers; only what they use.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** What a touch on one of the selected sticker's corner icons does. */
public interface StickerIconEvent {
    void onDown(StickerView stickerView, MotionEvent event);

    void onMove(StickerView stickerView, MotionEvent event);

    void onUp(StickerView stickerView, MotionEvent event);
}
