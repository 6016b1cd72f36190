/*
 * Handles the main screen buttons, with the button selected by kind. Kinds 0, 2, 3, 4 and 5 lazily
 * create the AdController singleton and call showAd with a placement tag, the binding's container
 * layout and a MainActivityNavigator. Kind 1 opens a share chooser, and kind 6 requests media or
 * storage permissions through Dexter. Kind 7 and the default open an ad through AdManager with a
 * DrawerNavigator. Every ad path first checks the static OrignalMainActivity.suppressAdOnResume
 * and does nothing while it is true.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adcontrol.AdController;
import app.ads.AdManager;
import layouts.ContentBinding;
import app.tasks.FlagResetTask;
import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.karumi.dexter.Dexter;

/**
 * Click handler for the main screen buttons, selected by {@code kind}.
 */
public final class MainActivityClickListener implements View.OnClickListener {

    public final OrignalMainActivity activity;
    /**
     * Maps clicks to navigator kinds: 0→4, 2→3, 3→2, 4→0, 5→1. Kinds 0 and 4 share the tag
     * "MainActivityFormBtn" but pass different navigator kinds.
     */
    public final int kind;

    public MainActivityClickListener(OrignalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                if (!OrignalMainActivity.suppressAdOnResume) {
                    // The singleton is created on first use, so any ad button works even if no
                    // earlier screen set it up.
                    if (AdController.instance == null) {
                        AdController.instance = new AdController();
                    }
                    if (AdController.instance != null) {
                        // The cast requires the binding's extra to be a ContentBinding whose
                        // container is a ConstraintLayout; any other type throws
                        // ClassCastException.
                        AdController.showAd(activity, "MainActivityFormBtn", (ConstraintLayout) ((ContentBinding) activity.getBinding().extra).container, new MainActivityNavigator(activity, 4));
                    }
                }
                break;
            case 1: // share the app
                try {
                    // Any exception from building the intent or starting the chooser is printed
                    // and swallowed, so the click then does nothing visible.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                    // trimIndent drops the leading blank line, so the text starts with "Checkout
                    // this!" followed by the store link built from the app's package name.
                    intent.putExtra("android.intent.extra.TEXT", kotlin.text.StringsKt.trimIndent("\nCheckout this!\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                if (!OrignalMainActivity.suppressAdOnResume) {
                    if (AdController.instance == null) {
                        AdController.instance = new AdController();
                    }
                    if (AdController.instance != null) {
                        AdController.showAd(activity, "MainActivityHowToUseBtn", (ConstraintLayout) ((ContentBinding) activity.getBinding().extra).container, new MainActivityNavigator(activity, 3));
                    }
                }
                break;
            case 3:
                if (!OrignalMainActivity.suppressAdOnResume) {
                    if (AdController.instance == null) {
                        AdController.instance = new AdController();
                    }
                    if (AdController.instance != null) {
                        AdController.showAd(activity, "MainActivityBGBtn", (ConstraintLayout) ((ContentBinding) activity.getBinding().extra).container, new MainActivityNavigator(activity, 2));
                    }
                }
                break;
            case 4:
                if (!OrignalMainActivity.suppressAdOnResume) {
                    if (AdController.instance == null) {
                        AdController.instance = new AdController();
                    }
                    if (AdController.instance != null) {
                        AdController.showAd(activity, "MainActivityFormBtn", (ConstraintLayout) ((ContentBinding) activity.getBinding().extra).container, new MainActivityNavigator(activity, 0));
                    }
                }
                break;
            case 5:
                if (!OrignalMainActivity.suppressAdOnResume) {
                    if (AdController.instance == null) {
                        AdController.instance = new AdController();
                    }
                    if (AdController.instance != null) {
                        AdController.showAd(activity, "MainActivityTemplateBtn", (ConstraintLayout) ((ContentBinding) activity.getBinding().extra).container, new MainActivityNavigator(activity, 1));
                    }
                }
                break;
            case 6: // request media permissions
                // Android 13 (API 33) and newer ask for the granular media permissions; older
                // versions ask for the storage pair. Listener kind 0 or 1 records which set was
                // requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // onSameThread makes Dexter deliver the listener callbacks on the calling
                    // thread, which is the main thread for a click.
                    Dexter.withContext(activity)
                            .withPermissions("android.permission.READ_MEDIA_VIDEO",
                                    "android.permission.READ_MEDIA_IMAGES")
                            .withListener(new MainPermissionListener(activity, 0))
                            .withErrorListener(new PermissionErrorToastListener(activity, 0))
                            .onSameThread()
                            .check();
                } else {
                    Dexter.withContext(activity)
                            .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE")
                            .withListener(new MainPermissionListener(activity, 1))
                            .withErrorListener(new PermissionErrorToastListener(activity, 1))
                            .onSameThread()
                            .check();
                }
                break;
            case 7:
                Log.d("onBackPressedOnCreate", "setOnClickListener");
                if (!OrignalMainActivity.suppressAdOnResume) {
                    // The flag is set before the ad is shown, so repeated taps are ignored; task
                    // 12 is posted after 1000 ms.
                    OrignalMainActivity.suppressAdOnResume = true;
                    AdManager.show(new DrawerNavigator(activity, 0), activity);
                    new Handler().postDelayed(new FlagResetTask(12), 1000);
                }
                break;
            default:
                // Unlike kind 7, this path does not set the flag, so each tap while the flag is
                // clear calls AdManager.show again.
                if (!OrignalMainActivity.suppressAdOnResume) {
                    AdManager.show(new DrawerNavigator(activity, 1), activity);
                }
                break;
        }
    }
}
