/*
 * Switches the text sticker editor between panels and finishes the export flow, returning Unit as
 * a ZeroArgFunction. Kinds 0 and 1 act only when the static TextStickerActivity.isImageLoaded is
 * false. They recolour the tab icons and labels, show one panel and hide the others, set
 * isImageLoaded, and clear three other static flags. Either way they post a FlagResetTask to the
 * main looper after 10 ms. Any other kind shows a saved toast, opens OrignalMainActivity and
 * finishes the current activity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import styling.ArgValidator;
import app.functions.ZeroArgFunction;
import app.tasks.FlagResetTask;
import lang.Unit;

public final class TextStickerTask implements ZeroArgFunction {
    public final TextStickerActivity activity;
    public final int kind;

    public TextStickerTask(TextStickerActivity textStickerActivity, int kind) {
        this.kind = kind;
        this.activity = textStickerActivity;
    }

    /**
     * Returns Unit.INSTANCE on every path; no branch returns another value.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TextStickerActivity textStickerActivity = this.activity;
        switch (kind) {
            case 0:
                // isImageLoaded acts as a guard: once either kind sets it, neither kind restyles
                // again until it is set back to false elsewhere.
                if (!TextStickerActivity.isImageLoaded) {
                    // Highlight the first tab and reset the others
                    ArgValidator.applyDrawable(textStickerActivity, 2131230936,
                            ArgValidator.applyColor(textStickerActivity, 2131099701,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyDrawable(textStickerActivity, 2131231149,
                            ArgValidator.applyDrawable(textStickerActivity, 2131230926,
                            ArgValidator.applyDrawable(textStickerActivity, 2131230880,
                            ArgValidator.applyDrawable(textStickerActivity, 2131231160,
                            ArgValidator.applyDrawable(textStickerActivity, 2131230932,
                            ArgValidator.applyDrawable(textStickerActivity, 2131230860, textStickerActivity.getBinding().imageView8)
                            .imageView12).imageView13).imageView5).imageView6).imageView11).textView7).textView2)
                            .textView3).textView6).textView4).textView1).imageView9).textView5
                            .setTextColor(textStickerActivity.getColor(2131099688));
                    // The flag is set only after the restyling chain, so an exception there leaves
                    // it false and the next call tries again.
                    TextStickerActivity.isImageLoaded = true;
                    // 0 is View.VISIBLE and 8 is View.GONE; of these six panels, kind 0 leaves
                    // only relativeLayout visible.
                    textStickerActivity.getBinding().linearLayout8.setVisibility(8);
                    textStickerActivity.getBinding().colorList.setVisibility(8);
                    textStickerActivity.getBinding().linearLayout6.setVisibility(8);
                    textStickerActivity.getBinding().relativeLayout.setVisibility(0);
                    textStickerActivity.getBinding().linearLayout9.setVisibility(8);
                    textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                    // Three other static editor flags are cleared on the same guarded path as the
                    // panel switch.
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                }
                // Posted on every kind 0 call, whether or not the guard passed, with a 10 ms
                // delay; FlagResetTask receives 27 here and 28 in kind 1.
                new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(27), 10L);
                // Mode 0 is Context.MODE_PRIVATE; clear() then commit() removes every key
                // synchronously, and this also runs whether or not the guard passed.
                SharedPreferences.Editor edit = textStickerActivity.getSharedPreferences("CheckActivity_DB", 0).edit();
                edit.clear();
                edit.commit();
                return unit;
            case 1:
                // Same guard and flag handling as kind 0, but with a different set of colours and
                // drawables, so the second tab is the one highlighted.
                if (!TextStickerActivity.isImageLoaded) {
                    // Highlight the second tab and reset the others
                    ArgValidator.applyDrawable(textStickerActivity, 2131230936,
                            ArgValidator.applyColor(textStickerActivity, 2131099701,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyDrawable(textStickerActivity, 2131231149,
                            ArgValidator.applyDrawable(textStickerActivity, 2131230926,
                            ArgValidator.applyDrawable(textStickerActivity, 2131230880,
                            ArgValidator.applyDrawable(textStickerActivity, 2131231160,
                            ArgValidator.applyDrawable(textStickerActivity, 2131230931,
                            ArgValidator.applyColor(textStickerActivity, 2131099688,
                            ArgValidator.applyDrawable(textStickerActivity, 2131230859, textStickerActivity.getBinding().imageView8)
                            .textView1).imageView12).imageView13).imageView5).imageView6).imageView11).textView7)
                            .textView2).textView3).textView6).textView4).imageView9).textView5
                            .setTextColor(textStickerActivity.getColor(2131099688));
                    TextStickerActivity.isImageLoaded = true;
                    textStickerActivity.getBinding().linearLayout8.setVisibility(8);
                    textStickerActivity.getBinding().colorList.setVisibility(8);
                    textStickerActivity.getBinding().linearLayout6.setVisibility(8);
                    // Kind 1 hides relativeLayout, which kind 0 shows, and makes linearLayout11
                    // the only visible panel of the six.
                    textStickerActivity.getBinding().relativeLayout.setVisibility(8);
                    textStickerActivity.getBinding().linearLayout11.setVisibility(0);
                    textStickerActivity.getBinding().linearLayout9.setVisibility(8);
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                }
                // Unlike kind 0, kind 1 leaves the CheckActivity_DB preferences untouched.
                new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(28), 10L);
                return unit;
            default:
                // Any kind other than 0 or 1 ends the flow: the toast uses the activity context,
                // then the main screen starts and finish() removes this activity from the back
                // stack.
                Toast.makeText(textStickerActivity, "PDF saved successfully", Toast.LENGTH_SHORT).show();
                textStickerActivity.startActivity(new Intent(textStickerActivity, OrignalMainActivity.class));
                textStickerActivity.finish();
                return unit;
        }
    }
}
