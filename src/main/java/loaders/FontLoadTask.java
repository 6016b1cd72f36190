/*
 * A SuspendLambda that builds FontItem entries from the bundled font and nine system families,
 * then posts a task to the UI thread that fills the editor's font grid. invoke is the entry point
 * a launcher calls; create makes a fresh copy bound to the new continuation.
 */
package loaders;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.xiaopo.flying.sticker.Sticker;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.adapters.StyleAdapter;
import app.models.FontItem;

/**
 * Coroutine body that loads the fonts a text sticker can take (the bundled font, then the system
 * font families) off the main thread, then shows them in the editor's font grid (4 columns,
 * StyleAdapter kind 1) bound to that sticker.
 */
public final class FontLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A family the device lacks makes Typeface.create fall back to the default typeface instead of
     * failing, so the grid always gets ten entries: one bundled plus nine.
     */
    private static final String[] FAMILIES = {
            "sans-serif", "sans-serif-light", "sans-serif-medium", "sans-serif-condensed",
            "serif", "monospace", "casual", "cursive", "sans-serif-smallcaps"};

    public final int kind;
    public final TextStickerActivity activity;
    public final Sticker sticker;

    public FontLoadTask(TextStickerActivity activity, Sticker sticker, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new FontLoadTask(activity, sticker, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call works on a fresh copy, then runs the body at once with Unit as the start
        // result.
        return ((FontLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure before the body ran.
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList<FontItem> fonts = new ArrayList<>();
        fonts.add(new FontItem(ResourcesCompat.getFont(activity, R.font.sticker_default_font)));
        for (String family : FAMILIES) {
            fonts.add(new FontItem(Typeface.create(family, Typeface.NORMAL)));
        }
        // Views may only be touched on the main thread, so setting the layout manager and adapter
        // is posted there; fonts is not changed after this point.
        activity.runOnUiThread(() -> {
            activity.getBinding().fontList.setLayoutManager(new GridLayoutManager(activity, 4));
            activity.getBinding().fontList.setAdapter(new StyleAdapter(activity, fonts, activity, sticker, activity.getBinding().stickerView, 1));
        });
        return kotlin.Unit.INSTANCE;
    }
}
