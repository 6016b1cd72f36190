/*
 * Works as the confirm button of the add-text dialog, turning the EditText content into a centred
 * black TextSticker on the StickerView. After the sticker is added, the colour list, font list and
 * two panel buttons on the activity's binding are rebound to whatever sticker the view reports as
 * current. Font loading runs on an IO coroutine, with a single default font as fallback if
 * launching fails.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.content.res.ResourcesCompat;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;
import app.adapters.StyleAdapter;
import coroutines.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.xiaopo.flying.sticker.StickerView;
import loaders.FontLoadTask;
import app.models.ColorItem;
import app.models.FontItem;

import java.util.ArrayList;

/**
 * Adds the text typed in the dialog as a new sticker. If the current sticker is a TextSticker, it then
 * wires the colour and font pickers to it. Finally it closes the dialog.
 */
public final class TextStickerApplyListener implements View.OnClickListener {
    public final TextStickerActivity activity;
    public final Dialog dialog;
    public final EditText input;
    public final StickerView stickerView;
    public final TextSticker textSticker;

    public TextStickerApplyListener(EditText input, TextSticker textSticker, StickerView stickerView, TextStickerActivity activity, Dialog dialog) {
        this.input = input;
        this.textSticker = textSticker;
        this.stickerView = stickerView;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.input;
        CharSequence text = editText.getText();
        // Empty input puts an error on the field and returns early, so the dialog stays open and
        // no sticker is added.
        if (text.length() == 0) {
            editText.setError("Enter Text");
            return;
        }
        this.textSticker.setText(editText.getText().toString());
        // -16777216 is 0xFF000000, opaque black, so every new text sticker starts black and
        // centred.
        this.textSticker.setTextColor(-16777216);
        this.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        this.textSticker.resizeText();
        this.stickerView.addSticker(this.textSticker);
        // The current sticker is read back from the view instead of using textSticker directly,
        // and the pickers are bound only if it is a TextSticker.
        final Sticker currentSticker = this.stickerView.getCurrentSticker();
        Log.e("aaaaaaaaaa", "spesficTextStickerColorAndFont");
        if (currentSticker instanceof TextSticker) {
            // 37 swatches given as hex strings, shown in list order.
            ArrayList colors = new ArrayList();
            colors.add(new ColorItem("#FFBB86FC"));
            colors.add(new ColorItem("#FEEDEE"));
            colors.add(new ColorItem("#FEEDEE"));
            colors.add(new ColorItem("#FF03DAC5"));
            colors.add(new ColorItem("#FF018786"));
            colors.add(new ColorItem("#FF000000"));
            colors.add(new ColorItem("#FFFFFFFF"));
            colors.add(new ColorItem("#181818"));
            colors.add(new ColorItem("#e88288"));
            colors.add(new ColorItem("#3B3A3F"));
            colors.add(new ColorItem("#9C619E"));
            colors.add(new ColorItem("#717F82"));
            colors.add(new ColorItem("#414042"));
            colors.add(new ColorItem("#3C3F3B"));
            colors.add(new ColorItem("#3D403C"));
            colors.add(new ColorItem("#C1A276"));
            colors.add(new ColorItem("#4C4B4D"));
            colors.add(new ColorItem("#CAC274"));
            colors.add(new ColorItem("#C38936"));
            colors.add(new ColorItem("#AF9F96"));
            colors.add(new ColorItem("#8E744F"));
            colors.add(new ColorItem("#A99578"));
            colors.add(new ColorItem("#3A3A3F"));
            colors.add(new ColorItem("#805835"));
            colors.add(new ColorItem("#C2A97D"));
            colors.add(new ColorItem("#C79347"));
            colors.add(new ColorItem("#7A6E62"));
            colors.add(new ColorItem("#D96581"));
            colors.add(new ColorItem("#ED506D"));
            colors.add(new ColorItem("#2F5E5C"));
            colors.add(new ColorItem("#3C3A39"));
            colors.add(new ColorItem("#DD7200"));
            colors.add(new ColorItem("#783D77"));
            colors.add(new ColorItem("#DE4387"));
            colors.add(new ColorItem("#E66363"));
            colors.add(new ColorItem("#6A6A6A"));
            colors.add(new ColorItem("#E7868A"));
            // Orientation 0 is horizontal, so the swatches form one scrolling row.
            this.activity.getBinding().colorList.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
            // StyleAdapter gets kind 0 for this colour list and kind 1 for the font list.
            this.activity.getBinding().colorList.setAdapter(new StyleAdapter(this.activity, colors, this.activity, (TextSticker) currentSticker, this.activity.getBinding().stickerView, 0));
            this.activity.getBinding().linearLayout4.setEnabled(true);
            // linearLayout4 is enabled and gets click kind 10 here; linearLayout5 gets kind 11
            // once fonts are set up.
            this.activity.getBinding().linearLayout4.setOnClickListener(new TextStickerClickListener(this.activity, 10));
            try {
                // Fonts load on Dispatchers.IO through FontLoadTask; only errors thrown while
                // launching are caught here, not ones raised later inside the coroutine.
                CoroutineScopes.launch(CoroutineScopes.create(Dispatchers.getIO()), null, new FontLoadTask(this.activity, currentSticker, null, 1), 3);
            } catch (OutOfMemoryError unused) {
                // falls back to the bundled default font only
                Typeface typeface = ResourcesCompat.getFont(this.activity, 2131296256);
                // The fallback grid holds a single item: the bundled default font.
                ArrayList fonts = new ArrayList();
                fonts.add(new FontItem(typeface));
                // A 4-column grid is used, matching the layout the font list otherwise gets.
                this.activity.getBinding().fontList.setLayoutManager(new GridLayoutManager(this.activity, 4));
                this.activity.getBinding().fontList.setAdapter(new StyleAdapter(this.activity, fonts, this.activity, (TextSticker) currentSticker, this.activity.getBinding().stickerView, 1));
            } catch (Exception unused2) {
                // Any other exception while launching gets the same single-font fallback.
                Typeface typeface = ResourcesCompat.getFont(this.activity, 2131296256);
                ArrayList fonts = new ArrayList();
                fonts.add(new FontItem(typeface));
                this.activity.getBinding().fontList.setLayoutManager(new GridLayoutManager(this.activity, 4));
                this.activity.getBinding().fontList.setAdapter(new StyleAdapter(this.activity, fonts, this.activity, (TextSticker) currentSticker, this.activity.getBinding().stickerView, 1));
            }
            this.activity.getBinding().linearLayout5.setOnClickListener(new TextStickerClickListener(this.activity, 11));
        }
        // Runs for every non-empty input, whether or not the current sticker is a TextSticker. The dialog
        // is dismissed last.
        this.activity.applyTextColors();
        // The dialog is dismissed only after the sticker and pickers are set up.
        this.dialog.dismiss();
    }
}
