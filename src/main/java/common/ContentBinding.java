/*
 * Holds a kind tag and the text sticker editor activity so one object can be registered as that
 * editor's StickerView operation listener; both fields are final and set once at construction.
 */
package common;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The editor's sticker-operation listener (kind 8, set on its StickerView). Every operation keeps
 * the sticker view's own handling; nothing more is done for any of them.
 */
public final class ContentBinding implements StickerView.OnStickerOperationListener {
    public final int kind;
    public final TextStickerActivity activity;

    public ContentBinding(int kind, TextStickerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
