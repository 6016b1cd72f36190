/*
 * Dispatches taps on the text sticker editor screen, each listener bound to one action code and
 * the editor activity. Most branches change views in the activity's binding and its static flags:
 * isPhotoLoaded, isCardSaved and isCropPending record which of colorList, linearLayout6 and
 * linearLayout9 is open, and each opening path sets one of them and clears the other two. Other
 * branches show an interstitial ad before running a TextStickerActionCallable, build or dismiss
 * dialogs, request media permissions through Dexter, open the app's system settings page or show a
 * toast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.Dexter;
import com.xiaopo.flying.sticker.StickerView;

import app.ads.AdManager;
import com.xiaopo.flying.sticker.TextSticker;
import app.interstitial.InterstitialManager;
import checks.ArgChecks;
import app.tasks.FlagResetTask;
import styling.ArgValidator;

// Click handler for the text sticker editor; action selects which control was tapped.
public final class TextStickerClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; 0 to 18 have branches, and any other value falls to the default toast,
     * the same as 18.
     */
    public final int action;
    /**
     * The editor whose binding views, dialogs and static flags the branches read and change.
     */
    public final TextStickerActivity activity;

    public TextStickerClickListener(TextStickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * action picks the control, and activity is the editor whose binding and static flags change.
     * The static isImageLoaded flag is shared by every listener. Opening a panel or dialog sets it,
     * and taps that would open another are ignored while it is true. Each such path posts a
     * delayed task right after setting it.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        TextStickerActivity textStickerActivity = this.activity;
        switch (action) {
            case 0:
                // Actions 0 and 17 differ only in the mode handed to TextStickerTask, which
                // AdManager.show receives together with the activity.
                AdManager.show(new TextStickerTask(textStickerActivity, 0), textStickerActivity);
                return;
            case 1:
                // The text dialog opens only when isImageLoaded is false; a tap while locked does
                // nothing.
                if (!TextStickerActivity.isImageLoaded) {
                    TextStickerActivity context = textStickerActivity;
                    // Resets every tab icon and label, highlighting the selected one.
                    ArgValidator.withDrawable(context, 2131230936, ArgValidator.withColor(context, 2131099688, ArgValidator.withColor(context, 2131099688, ArgValidator.withColor(context, 2131099688, ArgValidator.withColor(context, 2131099701, ArgValidator.withDrawable(context, 2131231149, ArgValidator.withDrawable(context, 2131230926, ArgValidator.withDrawable(context, 2131230880, ArgValidator.withDrawable(context, 2131231161, ArgValidator.withColor(context, 2131099688, ArgValidator.withDrawable(context, 2131230932, ArgValidator.withColor(context, 2131099688, ArgValidator.withDrawable(context, 2131230859, textStickerActivity.getBinding().imageView8).textView1).imageView12).textView4).imageView13).imageView5).imageView6).imageView11).textView7).textView2).textView3).textView6).imageView9).textView5.setTextColor(textStickerActivity.getColor(2131099688));
                    // Set before the dialog is built, so a second tap arriving while it is still
                    // true returns without building another dialog.
                    TextStickerActivity.isImageLoaded = true;
                    TextSticker textSticker = new TextSticker(textStickerActivity);
                    // All three panels are hidden (8 is View.GONE) and their open flags cleared
                    // before the text dialog opens.
                    textStickerActivity.getBinding().linearLayout6.setVisibility(8);
                    textStickerActivity.getBinding().linearLayout9.setVisibility(8);
                    textStickerActivity.getBinding().colorList.setVisibility(8);
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                    StickerView stickerView = textStickerActivity.getBinding().stickerView;
                    Dialog dialog = new Dialog(context);
                    // 1 is Window.FEATURE_NO_TITLE, and the ColorDrawable(0) background below is
                    // fully transparent, so only the layout's own drawing shows.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    dialog.setContentView(2131558479);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    View findViewById = dialog.findViewById(2131362098);
                    ArgChecks.checkNotNullExpressionValue("findViewById(...)", findViewById);
                    EditText editText = (EditText) findViewById;
                    View findViewById2 = dialog.findViewById(2131361966);
                    ArgChecks.checkNotNullExpressionValue("findViewById(...)", findViewById2);
                    Button button = (Button) findViewById2;
                    // The dismiss listener is given the activity, so closing the dialog by any
                    // route, including cancel, reaches the editor.
                    dialog.setOnDismissListener(new TextStickerDismissListener(textStickerActivity));
                    // The apply button's listener is handed the edit text, the text sticker, the
                    // sticker view and the dialog.
                    button.setOnClickListener(new TextStickerApplyListener(editText, textSticker, stickerView, textStickerActivity, dialog));
                    dialog.show();
                    // Posted through the main looper explicitly, so the delayed task does not
                    // depend on the looper of the calling thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(23), 100L);
                    return;
                }
                return;
            case 2:
                // 0 is View.VISIBLE. Back first collapses whichever panel is open, checked in the
                // order linearLayout6, colorList, linearLayout9, and the tap ends there without
                // leaving the screen.
                if (textStickerActivity.getBinding().linearLayout6.getVisibility() == 0) {
                    textStickerActivity.collapsePanels();
                    return;
                }
                if (textStickerActivity.getBinding().colorList.getVisibility() == 0) {
                    textStickerActivity.collapsePanels();
                    return;
                }
                if (textStickerActivity.getBinding().linearLayout9.getVisibility() == 0) {
                    textStickerActivity.collapsePanels();
                    return;
                } else {
                    // Leaving is guarded by the same lock, which is set again right after
                    // onBackPressed, with a task posted 1000 ms later, so taps in between do
                    // nothing.
                    if (TextStickerActivity.isImageLoaded) {
                        return;
                    }
                    textStickerActivity.onBackPressed();
                    TextStickerActivity.isImageLoaded = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(26), 1000L);
                    return;
                }
            case 3:
                // The shared InterstitialManager is created on first use. Actions 3, 4 and 15
                // differ only in the mode given to TextStickerActionCallable, passed with the
                // "EditorTemplate" placement and the loading overlay's root layout.
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = new InterstitialManager();
                }
                if (InterstitialManager.instance != null) {
                    InterstitialManager.showInterstitial(textStickerActivity, "EditorTemplate", (ConstraintLayout) textStickerActivity.getBinding().loadingAdLayout.root, new TextStickerActionCallable(textStickerActivity, 1));
                    return;
                }
                return;
            case 4:
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = new InterstitialManager();
                }
                if (InterstitialManager.instance != null) {
                    InterstitialManager.showInterstitial(textStickerActivity, "EditorTemplate", (ConstraintLayout) textStickerActivity.getBinding().loadingAdLayout.root, new TextStickerActionCallable(textStickerActivity, 2));
                    return;
                }
                return;
            case 5:
                // Swaps linearLayout11 out for linearLayout8; actions 6 and 8 also hide
                // relativeLayout, in a different order, leaving the same views visible.
                textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                textStickerActivity.getBinding().linearLayout8.setVisibility(0);
                return;
            case 6:
                textStickerActivity.getBinding().relativeLayout.setVisibility(8);
                textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                textStickerActivity.getBinding().linearLayout8.setVisibility(0);
                return;
            case 7:
                Dialog dialog2 = new Dialog(textStickerActivity);
                // Each tap builds a new dialog and replaces the static loadingDialog. The null
                // checks that follow read that field again each time.
                TextStickerActivity.loadingDialog = dialog2;
                dialog2.requestWindowFeature(1);
                Dialog dialog3 = TextStickerActivity.loadingDialog;
                ArgChecks.checkNotNull(dialog3);
                dialog3.setCancelable(true);
                Dialog dialog4 = TextStickerActivity.loadingDialog;
                ArgChecks.checkNotNull(dialog4);
                dialog4.setContentView(2131558471);
                Dialog dialog5 = TextStickerActivity.loadingDialog;
                ArgChecks.checkNotNull(dialog5);
                Window window2 = dialog5.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                Dialog dialog6 = TextStickerActivity.loadingDialog;
                ArgChecks.checkNotNull(dialog6);
                View findViewById3 = dialog6.findViewById(2131362150);
                ArgChecks.checkNotNullExpressionValue("findViewById(...)", findViewById3);
                View galleryView = (ImageView) findViewById3;
                Dialog dialog7 = TextStickerActivity.loadingDialog;
                ArgChecks.checkNotNull(dialog7);
                View findViewById4 = dialog7.findViewById(2131362149);
                ArgChecks.checkNotNullExpressionValue("findViewById(...)", findViewById4);
                View cameraView = (ImageView) findViewById4;
                // Both image views get a StickerClickListener holding references to both views,
                // with mode 0 for galleryView and 1 for cameraView.
                galleryView.setOnClickListener(new StickerClickListener(textStickerActivity, galleryView, cameraView, 0));
                cameraView.setOnClickListener(new StickerClickListener(textStickerActivity, galleryView, cameraView, 1));
                Dialog dialog8 = TextStickerActivity.loadingDialog;
                ArgChecks.checkNotNull(dialog8);
                dialog8.show();
                return;
            case 8:
                textStickerActivity.getBinding().linearLayout11.setVisibility(8);
                textStickerActivity.getBinding().relativeLayout.setVisibility(8);
                textStickerActivity.getBinding().linearLayout8.setVisibility(0);
                return;
            case 9:
                StickerView stickerView2 = textStickerActivity.getBinding().stickerView;
                // Unlocks the sticker view, and invalidate schedules a redraw so the unlocked
                // state is drawn.
                stickerView2.setLocked(false);
                stickerView2.invalidate();
                return;
            case 10:
                Log.d("checkitemcheck", "colorPicker clickListener");
                // A second tap while the color picker is open collapses the panels and clears all
                // three open flags, even while locked. Opening requires isImageLoaded to be false.
                if (TextStickerActivity.isPhotoLoaded) {
                    Log.d("checkitemcheck", "colorPicker is false set");
                    textStickerActivity.collapsePanels();
                    TextStickerActivity.isPhotoLoaded = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isCropPending = false;
                    return;
                }
                if (TextStickerActivity.isImageLoaded) {
                    Log.d("checkitemcheck", "colorPicker elseeeeee is false set");
                    return;
                }
                TextStickerActivity context2 = textStickerActivity;
                // Differs from the text tab's chain only in a few drawable and color ids, so a
                // different tab is drawn as selected.
                ArgValidator.withDrawable(context2, 2131230936, ArgValidator.withColor(context2, 2131099688, ArgValidator.withColor(context2, 2131099688, ArgValidator.withColor(context2, 2131099701, ArgValidator.withColor(context2, 2131099688, ArgValidator.withDrawable(context2, 2131231149, ArgValidator.withDrawable(context2, 2131230926, ArgValidator.withDrawable(context2, 2131230881, ArgValidator.withDrawable(context2, 2131231160, ArgValidator.withColor(context2, 2131099688, ArgValidator.withDrawable(context2, 2131230932, ArgValidator.withColor(context2, 2131099688, ArgValidator.withDrawable(context2, 2131230859, textStickerActivity.getBinding().imageView8).textView1).imageView12).textView4).imageView13).imageView5).imageView6).imageView11).textView7).textView2).textView3).textView6).imageView9).textView5.setTextColor(textStickerActivity.getColor(2131099688));
                // Lock and isPhotoLoaded are set together, and the other two open flags are
                // cleared, so only the color panel counts as open.
                TextStickerActivity.isImageLoaded = true;
                TextStickerActivity.isPhotoLoaded = true;
                TextStickerActivity.isCardSaved = false;
                TextStickerActivity.isCropPending = false;
                Log.d("checkitemcheck", "colorPicker is true set");
                textStickerActivity.getBinding().colorList.setVisibility(0);
                textStickerActivity.getBinding().linearLayout6.setVisibility(8);
                textStickerActivity.getBinding().linearLayout9.setVisibility(8);
                new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(5), 100L);
                return;
            case 11:
                // Toggle for the linearLayout6 panel, keyed on isCardSaved: a tap while open
                // collapses and clears all three flags even when locked, and opening needs the
                // lock to be free.
                if (TextStickerActivity.isCardSaved) {
                    textStickerActivity.collapsePanels();
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                    TextStickerActivity.isCropPending = false;
                    return;
                }
                if (TextStickerActivity.isImageLoaded) {
                    return;
                }
                TextStickerActivity context3 = textStickerActivity;
                ArgValidator.withDrawable(context3, 2131230936, ArgValidator.withColor(context3, 2131099688, ArgValidator.withColor(context3, 2131099701, ArgValidator.withColor(context3, 2131099688, ArgValidator.withColor(context3, 2131099688, ArgValidator.withDrawable(context3, 2131231149, ArgValidator.withDrawable(context3, 2131230927, ArgValidator.withDrawable(context3, 2131230880, ArgValidator.withDrawable(context3, 2131231160, ArgValidator.withColor(context3, 2131099688, ArgValidator.withDrawable(context3, 2131230932, ArgValidator.withColor(context3, 2131099688, ArgValidator.withDrawable(context3, 2131230859, textStickerActivity.getBinding().imageView8).textView1).imageView12).textView4).imageView13).imageView5).imageView6).imageView11).textView7).textView2).textView3).textView6).imageView9).textView5.setTextColor(textStickerActivity.getColor(2131099688));
                TextStickerActivity.isImageLoaded = true;
                TextStickerActivity.isCardSaved = true;
                TextStickerActivity.isPhotoLoaded = false;
                TextStickerActivity.isCropPending = false;
                textStickerActivity.getBinding().linearLayout6.setVisibility(0);
                textStickerActivity.getBinding().colorList.setVisibility(8);
                textStickerActivity.getBinding().linearLayout9.setVisibility(8);
                // Posted with a 10 ms delay, shorter than the 100 ms of the other panels, and
                // before expand is called on the panel.
                new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(6), 10L);
                textStickerActivity.expand(textStickerActivity.getBinding().linearLayout6);
                return;
            case 12:
                // Toggle for the linearLayout9 panel, keyed on isCropPending; otherwise it follows
                // the same steps as the linearLayout6 toggle.
                if (TextStickerActivity.isCropPending) {
                    textStickerActivity.collapsePanels();
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                    return;
                }
                if (TextStickerActivity.isImageLoaded) {
                    return;
                }
                TextStickerActivity context4 = textStickerActivity;
                ArgValidator.withDrawable(context4, 2131230936, ArgValidator.withColor(context4, 2131099701, ArgValidator.withColor(context4, 2131099688, ArgValidator.withColor(context4, 2131099688, ArgValidator.withColor(context4, 2131099688, ArgValidator.withDrawable(context4, 2131231150, ArgValidator.withDrawable(context4, 2131230926, ArgValidator.withDrawable(context4, 2131230880, ArgValidator.withDrawable(context4, 2131231160, ArgValidator.withColor(context4, 2131099688, ArgValidator.withDrawable(context4, 2131230932, ArgValidator.withColor(context4, 2131099688, ArgValidator.withDrawable(context4, 2131230859, textStickerActivity.getBinding().imageView8).textView1).imageView12).textView4).imageView13).imageView5).imageView6).imageView11).textView7).textView2).textView3).textView6).imageView9).textView5.setTextColor(textStickerActivity.getColor(2131099688));
                TextStickerActivity.isImageLoaded = true;
                TextStickerActivity.isCropPending = true;
                TextStickerActivity.isCardSaved = false;
                TextStickerActivity.isPhotoLoaded = false;
                textStickerActivity.getBinding().colorList.setVisibility(8);
                textStickerActivity.getBinding().linearLayout6.setVisibility(8);
                textStickerActivity.getBinding().linearLayout9.setVisibility(0);
                new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(22), 100L);
                textStickerActivity.expand(textStickerActivity.getBinding().linearLayout9);
                return;
            case 13:
                textStickerActivity.getClass();
                // Opens the system app details settings page for this app's package through a
                // package: URI; exitDialog must already exist, since it is dismissed right after.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", textStickerActivity.getPackageName(), null));
                textStickerActivity.startActivity(intent);
                Dialog dialog9 = textStickerActivity.exitDialog;
                ArgChecks.checkNotNull(dialog9);
                dialog9.dismiss();
                return;
            case 14:
                // Only dismisses exitDialog, which must be non-null when this action is tapped.
                Dialog dialog10 = textStickerActivity.exitDialog;
                ArgChecks.checkNotNull(dialog10);
                dialog10.dismiss();
                return;
            case 15:
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = new InterstitialManager();
                }
                if (InterstitialManager.instance != null) {
                    InterstitialManager.showInterstitial(textStickerActivity, "EditorTemplate", (ConstraintLayout) textStickerActivity.getBinding().loadingAdLayout.root, new TextStickerActionCallable(textStickerActivity, 0));
                    return;
                }
                return;
            case 16:
                // API 33 and above ask for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, older versions
                // for storage read and write. Listener and error listener get mode 0 or 1 to tell
                // which set was requested, and onSameThread delivers Dexter's callbacks on the
                // calling thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    Dexter.withContext(textStickerActivity).withPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").withListener(new StickerPermissionListener(textStickerActivity, 0)).withErrorListener(new TextStickerPermissionErrorListener(textStickerActivity, 0)).onSameThread().check();
                    return;
                } else {
                    Dexter.withContext(textStickerActivity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new StickerPermissionListener(textStickerActivity, 1)).withErrorListener(new TextStickerPermissionErrorListener(textStickerActivity, 1)).onSameThread().check();
                    return;
                }
            case 17:
                AdManager.show(new TextStickerTask(textStickerActivity, 1), textStickerActivity);
                return;
            case 18:
                // Action 18 and any unlisted action show this same short toast and change nothing
                // else.
                Toast.makeText(textStickerActivity, "Add text first", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(textStickerActivity, "Add text first", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
