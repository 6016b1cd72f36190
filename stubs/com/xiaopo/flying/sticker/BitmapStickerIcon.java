// Stand-in: a small replacement of the StickerView library (com.xiaopo.flying.sticker), which Maven
// Central does not serve. Written from this app's callers; only what they use.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/** A round icon drawn at one corner of the selected sticker; a touch on it runs its event. */
public class BitmapStickerIcon implements StickerIconEvent {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int position;
    private final StickerIconEvent iconEvent;
    private final float radius;
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int position, float radius, StickerIconEvent iconEvent) {
        this.drawable = drawable;
        this.position = position;
        this.radius = radius;
        this.iconEvent = iconEvent;
    }

    public int getPosition() {
        return position;
    }

    public float getRadius() {
        return radius;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    void moveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        if (drawable != null) {
            int r = (int) (radius * 0.7f);
            drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
            drawable.draw(canvas);
        }
    }

    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
        iconEvent.onDown(stickerView, event);
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
        iconEvent.onMove(stickerView, event);
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
        iconEvent.onUp(stickerView, event);
    }
}
