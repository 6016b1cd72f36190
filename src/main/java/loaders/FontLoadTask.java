package loaders;

import android.graphics.Typeface;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.xiaopo.flying.sticker.Sticker;

import java.util.ArrayList;

import U.l_2;
import app.adapters.StyleAdapter;
import app.models.FontItem;
import z6.c_2;

/**
 * Coroutine body that loads the fonts a text sticker can take (the bundled font, then the system
 * font families) off the main thread, then shows them in the editor's font grid (4 columns,
 * StyleAdapter kind 1) bound to that sticker.
 */
public final class FontLoadTask extends B6.i implements I6.n_2 {
    private static final String[] FAMILIES = {
            "sans-serif", "sans-serif-light", "sans-serif-medium", "sans-serif-condensed",
            "serif", "monospace", "casual", "cursive", "sans-serif-smallcaps"};

    public final int kind;
    public final TextStickerActivity activity;
    public final Sticker sticker;

    public FontLoadTask(TextStickerActivity activity, Sticker sticker, c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public c_2 create(Object value, c_2 continuation) {
        return new FontLoadTask(activity, sticker, continuation, kind);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return ((FontLoadTask) create(scope, (c_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList<FontItem> fonts = new ArrayList<>();
        fonts.add(new FontItem(l_2.a(activity, R.font.sticker_default_font)));
        for (String family : FAMILIES) {
            fonts.add(new FontItem(Typeface.create(family, Typeface.NORMAL)));
        }
        activity.runOnUiThread(() -> {
            activity.getBinding().fontList.setLayoutManager(new GridLayoutManager(activity, 4));
            activity.getBinding().fontList.setAdapter(new StyleAdapter(activity, fonts, activity, sticker, activity.getBinding().stickerView, 1));
        });
        return kotlin.Unit.INSTANCE;
    }
}
