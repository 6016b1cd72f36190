/*
 * Runs one of four screen actions for the text-sticker editor when called, with the kind fixed at
 * construction. Kind 0 returns to the main activity, kind 1 turns the editor into a locked preview
 * with an ad and share buttons, kind 2 leaves preview, and any other kind acts as a back step that
 * closes the first open panel in a fixed order or asks to exit. Several branches reset static
 * flags on TextStickerActivity, the same shared state TextStickerDismissListener clears. Every
 * branch returns null, so callers use it only for its effects.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import adloader.AdLoader;
import adloader.AdType;
import app.ads.Position;
import app.tasks.FlagResetTask;
import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.quarotra.cardmaker.invitemaker.remote_config.RemoteDataModel;
import com.xiaopo.flying.sticker.StickerView;
import kotlin.text.StringsKt;
import styling.ViewStyler;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.Callable;

public final class TextStickerActionCallable implements Callable<Object> {
    public final TextStickerActivity activity;
    public final int kind;

    public TextStickerActionCallable(TextStickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        TextStickerActivity textStickerActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(textStickerActivity, (Class<?>) OrignalMainActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the main activity is already in
                // the task, the activities above it are cleared instead of a new copy being
                // stacked.
                intent.addFlags(67108864);
                textStickerActivity.startActivity(intent);
                // Finishing here removes the editor even if the flag has nothing to clear.
                textStickerActivity.finish();
                return null;
            case 1:
                // Throughout this class 8 is View.GONE and 0 is View.VISIBLE; preview first hides
                // the three editing panels.
                textStickerActivity.getBinding().relativeLayout.setVisibility(8);
                textStickerActivity.getBinding().linearLayout8.setVisibility(8);
                textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                // Any exception from building or loading the ad is swallowed, so the preview still
                // opens without an ad.
                try {
                    AdLoader adLoader = new AdLoader(textStickerActivity, textStickerActivity.getBinding().previewAdCard, textStickerActivity.getBinding().adPlaceholder);
                    adLoader.position = Position.TOP;
                    RemoteDataModel remoteDataModel = ApplicationControler.remoteConfig;
                    // When remote config is null the load still runs, with a null ad unit value.
                    adLoader.load(remoteDataModel != null ? remoteDataModel.getPreviewBottom() : null, AdType.NATIVE);
                } catch (Exception unused) {
                }
                // The preview panel is shown before the sticker view is locked and restyled, so
                // the ad slot and the locked card appear together.
                textStickerActivity.getBinding().previewPanel.setVisibility(0);
                StickerView stickerView = textStickerActivity.getBinding().stickerView;
                // Locks the stickers for preview, and invalidate redraws the view in its locked
                // state.
                stickerView.setLocked(true);
                stickerView.invalidate();
                // restores the default tool icons and label colours, then hides the font panel
                ViewStyler.applyColor(textStickerActivity, 2131099688,
                        ViewStyler.applyColor(textStickerActivity, 2131099688,
                        ViewStyler.applyColor(textStickerActivity, 2131099688,
                        ViewStyler.applyColor(textStickerActivity, 2131099688,
                        ViewStyler.applyDrawable(textStickerActivity, 2131231149,
                        ViewStyler.applyDrawable(textStickerActivity, 2131230926,
                        ViewStyler.applyDrawable(textStickerActivity, 2131230880,
                        ViewStyler.applyDrawable(textStickerActivity, 2131231160,
                        ViewStyler.applyColor(textStickerActivity, 2131099688,
                        ViewStyler.applyDrawable(textStickerActivity, 2131230932,
                        ViewStyler.applyColor(textStickerActivity, 2131099688,
                        ViewStyler.applyDrawable(textStickerActivity, 2131230859, textStickerActivity.getBinding().imageView8)
                        .textView1).imageView12).textView4).imageView13).imageView5).imageView6)
                        .imageView11).textView7).textView2).textView3).textView6).linearLayout6
                        .setVisibility(8);
                // These two are hidden after the styling chain above has already hidden linearLayout6,
                // so all three option panels end up gone in preview.
                textStickerActivity.getBinding().linearLayout9.setVisibility(8);
                // Both extras may be null; Kotlin's StringsKt.equals accepts a null, and false
                // makes the match case-sensitive, so a missing or differently cased form name
                // falls to the final else.
                textStickerActivity.getBinding().colorList.setVisibility(8);
                String position = textStickerActivity.getIntent().getStringExtra("position");
                String formName = textStickerActivity.getIntent().getStringExtra("formName");
                // For the wedding form, share buttons are set up only when position is "0" through
                // "11"; any other or null position leaves them untouched.
                if (StringsKt.equals(formName, "Wedding Form", false)) {
                    if (position != null) {
                        Log.d("checkCheck1", position + "  position");
                        // Switching on hashCode and then checking equals is the string-switch
                        // pattern: each case is the label's String.hashCode, e.g. "0" is char 48
                        // and "10" is 49 * 31 + 48 = 1567.
                        switch (position.hashCode()) {
                            case 48:
                                // The equals check guards against another string that happens to
                                // share the same hash code.
                                if (position.equals("0")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 49:
                                if (position.equals("1")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 50:
                                if (position.equals("2")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 51:
                                if (position.equals("3")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 52:
                                if (position.equals("4")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 53:
                                if (position.equals("5")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 54:
                                if (position.equals("6")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 55:
                                if (position.equals("7")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 56:
                                if (position.equals("8")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 57:
                                if (position.equals("9")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 1567:
                                if (position.equals("10")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 1568:
                                if (position.equals("11")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                        }
                    }
                } else if (StringsKt.equals(formName, "Birthday Form", false)) {
                    if (position != null) {
                        Log.d("checkCheck1", position + "  position");
                        switch (position.hashCode()) {
                            case 48:
                                if (position.equals("0")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 49:
                                if (position.equals("1")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 50:
                                if (position.equals("2")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 51:
                                if (position.equals("3")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 52:
                                if (position.equals("4")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 53:
                                if (position.equals("5")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 54:
                                if (position.equals("6")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 55:
                                if (position.equals("7")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 56:
                                if (position.equals("8")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 57:
                                if (position.equals("9")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 1567:
                                if (position.equals("10")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                            case 1568:
                                if (position.equals("11")) {
                                    textStickerActivity.setupShareButtons();
                                    break;
                                }
                                break;
                        }
                    }
                } else {
                    // Any other form name, including a missing one, always sets up sharing and
                    // also gives the sticker view a click listener of kind 9.
                    textStickerActivity.setupShareButtons();
                    textStickerActivity.getBinding().stickerView.setOnClickListener(new TextStickerClickListener(textStickerActivity, 9));
                }
                return null;
            case 2:
                // Leaves preview by hiding the preview and option panels and showing linearLayout8
                // again, the panel that preview hid.
                textStickerActivity.getBinding().relativeLayout.setVisibility(8);
                textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                textStickerActivity.getBinding().previewPanel.setVisibility(8);
                textStickerActivity.getBinding().linearLayout8.setVisibility(0);
                return null;
            default:
                // The checks run in a fixed order and only the first visible panel is handled:
                // linearLayout11, then relativeLayout, previewPanel, linearLayout6, colorList and
                // linearLayout9.
                if (textStickerActivity.getBinding().linearLayout11.getVisibility() == 0) {
                    textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                    textStickerActivity.getBinding().linearLayout8.setVisibility(0);
                } else if (textStickerActivity.getBinding().relativeLayout.getVisibility() == 0) {
                    textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                    textStickerActivity.getBinding().relativeLayout.setVisibility(8);
                    textStickerActivity.getBinding().previewPanel.setVisibility(8);
                    textStickerActivity.getBinding().linearLayout8.setVisibility(0);
                } else if (textStickerActivity.getBinding().previewPanel.getVisibility() == 0) {
                    textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                    textStickerActivity.getBinding().relativeLayout.setVisibility(8);
                    textStickerActivity.getBinding().previewPanel.setVisibility(8);
                    textStickerActivity.getBinding().linearLayout8.setVisibility(0);
                } else if (textStickerActivity.getBinding().linearLayout6.getVisibility() == 0) {
                    textStickerActivity.applyTextColors();
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                } else if (textStickerActivity.getBinding().colorList.getVisibility() == 0) {
                    textStickerActivity.applyTextColors();
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                } else if (textStickerActivity.getBinding().linearLayout9.getVisibility() == 0) {
                    textStickerActivity.applyTextColors();
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                } else if (!TextStickerActivity.isImageLoaded) {
                    TextStickerActivity.isImageLoaded = true;
                    // The delay is 100 ms on API 30 and above and 1000 ms below, each with its own
                    // FlagResetTask kind.
                    if (Build.VERSION.SDK_INT >= 30) {
                        new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(24), 100L);
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(25), 1000L);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(textStickerActivity);
                    String string = textStickerActivity.getString(2131886555);
                    builder.setTitle(string);
                    // Not cancelable, so back and outside taps cannot close it; only the buttons
                    // can.
                    builder.setCancelable(false);
                    DialogCancelListener dialogCancelListener = new DialogCancelListener(1);
                    // The positive button is labelled No and the negative Yes; Yes goes to
                    // DialogChoiceListener kind 0, which finishes the activity.
                    builder.setPositiveButton("No", dialogCancelListener);
                    DialogChoiceListener dialogChoiceListener = new DialogChoiceListener(0, textStickerActivity);
                    builder.setNegativeButton("Yes", dialogChoiceListener);
                    AlertDialog alertDialog = builder.create();
                    // The show listener is attached before show() so that it runs for this
                    // showing.
                    alertDialog.setOnShowListener(new DialogShowListener(alertDialog, textStickerActivity, 1));
                    alertDialog.show();
                }
                return null;
        }
    }
}
