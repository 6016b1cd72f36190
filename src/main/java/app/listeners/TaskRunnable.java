/*
 * Bundles several unrelated deferred UI tasks into one Runnable, chosen by taskId and fed through
 * three Object slots whose meaning changes per task. The tasks fill offer price labels, find a
 * saved image by name in a folder, close progress dialogs and move to the creations screen, or
 * show a full-screen or mediated ad. Each branch casts the slots to the types it expects, so a
 * caller passing the wrong types for its taskId gets a ClassCastException from run(). Both ad
 * branches clear the shared BillingState.adInProgress flag.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdDismissCallback;
import app.ads.AdManager;
import app.ads.BillingState;
import app.billing.BillingStore;
import checks.ArgChecks;
import app.fullscreen.FullScreenAd;
import app.functions.ZeroArgFunction;
import app.helpers.PermissionHelper;
import text.StringChecks;

import com.google.android.gms.internal.ads.yb;
import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;
import com.quarotra.cardmaker.invitemaker.activity.PremiumActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


public final class TaskRunnable implements Runnable {
    public final Object contextRef;
    public final Object dataRef;
    public final int taskId;
    public final Object viewRef;

    @Override
    public final void run() {
        // The recognised ids are 0, 1, 2 and 7. Every other id, including 3 to 6, runs the
        // premium-screen ad branch.
        switch (this.taskId) {
            case 0:
                TextView textView = (TextView) this.viewRef;
                Activity activity = (Activity) this.contextRef;
                TextView textView2 = (TextView) this.dataRef;
                textView.setText(activity.getString(R.string.only_today_special_offer));
                // Uses the price of the product at index 0. For example, a price text "$1.99"
                // becomes "Just $1.99/week".
                textView2.setText("Just " + BillingStore.priceAt(0, BillingStore.products) + "/week");
                return;
            case 1:
                File file = (File) this.viewRef;
                String fileName = (String) this.dataRef;
                TextStickerActivity textStickerActivity = (TextStickerActivity) this.contextRef;
                // listFiles returns null when the path is not a readable directory. Both that case
                // and an empty folder end the task silently.
                File[] listFiles = file.listFiles();
                if (listFiles == null || listFiles.length == 0) {
                    return;
                }
                // The copy is wrapped in a fixed-size list, which still permits the in-place sort
                // below.
                List fileList = Arrays.asList(Arrays.copyOf(listFiles, listFiles.length));
                try {
                    // A failing sort is only printed, and the scan continues in the original
                    // listing order.
                    Collections.sort(fileList, new ButtonComparator(0, new CombineOperation(0)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (File file2 : (List<File>) fileList) {
                    String name = file2.getName();
                    ArgChecks.checkNotNull(name);
                    // Only names ending in .jpg, .jpeg or .png are logged and compared, and the
                    // match to fileName must be exact.
                    if (StringChecks.endsWith(name, ".jpg", false) || StringChecks.endsWith(name, ".jpeg", false) || StringChecks.endsWith(name, ".png", false)) {
                        Log.d("checkimagesave", name.concat(" title 2"));
                        if (name.equals(fileName)) {
                            PermissionHelper.handleSavedImage(textStickerActivity, file2);
                        }
                    }
                }
                return;
            case 2:
                Dialog dialog = (Dialog) this.viewRef;
                TextStickerActivity textStickerActivity2 = (TextStickerActivity) this.dataRef;
                ProgressDialog progressDialog = (ProgressDialog) this.contextRef;
                Boolean isShowing = null;
                // Each dismissal is guarded by isShowing. Any exception skips the remaining
                // dismissals but is only printed.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Dialog dialog2 = textStickerActivity2.progressDialog;
                    if (dialog2 != null) {
                        isShowing = dialog2.isShowing();
                    }
                    // Without the editor's own dialog there is nothing of it to dismiss.
                    if (isShowing != null && isShowing) {
                        Dialog dialog3 = textStickerActivity2.progressDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // The toast, the navigation to MyCreationActivity and finish all run even if
                // dismissing a dialog threw.
                Toast.makeText(textStickerActivity2, "Image saved successfully", Toast.LENGTH_SHORT).show();
                textStickerActivity2.startActivity(new Intent(textStickerActivity2, MyCreationActivity.class));
                textStickerActivity2.finish();
                return;
            case 7:
                Activity activity2 = (Activity) this.contextRef;
                View view2 = (View) this.viewRef;
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) this.dataRef;
                // The AdDismissCallback wrapping the function is attached before show is called.
                // If AdManager holds no full-screen ad, both steps are skipped.
                AdManager.prepare(activity2, view2);
                FullScreenAd fullScreenAd = AdManager.fullScreenAd;
                if (fullScreenAd != null) {
                    fullScreenAd.setCallback(new AdDismissCallback(zeroArgFunction, activity2));
                }
                FullScreenAd fullScreenAd2 = AdManager.fullScreenAd;
                if (fullScreenAd2 != null) {
                    fullScreenAd2.show(activity2);
                }
                // Cleared once show has been called, whether or not an ad existed.
                BillingState.adInProgress = false;
                return;
            default:
                // The slots are reversed relative to the task-7 branch: viewRef holds the
                // PremiumActivity, dataRef the View and contextRef the function.
                PremiumActivity premiumActivity = (PremiumActivity) this.viewRef;
                View view3 = (View) this.dataRef;
                ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) this.contextRef;
                AdManager.prepare(premiumActivity, view3);
                yb mediatedAd = AdManager.mediatedAd;
                if (mediatedAd != null) {
                    mediatedAd.b(new com.google.ads.mediation.d_2(2, zeroArgFunction2));
                }
                yb mediatedAd2 = AdManager.mediatedAd;
                if (mediatedAd2 != null) {
                    mediatedAd2.c(premiumActivity);
                }
                BillingState.adInProgress = false;
                return;
        }
    }

    /**
     * General constructor with argument order viewRef, dataRef, contextRef. For the premium-ad
     * branch that means activity, view, function.
     */
    public TaskRunnable(Object viewRef, Object dataRef, Object contextRef, int taskId) {
        this.taskId = taskId;
        this.viewRef = viewRef;
        this.dataRef = dataRef;
        this.contextRef = contextRef;
    }

    /**
     * Fixes taskId 7 and fills the slots that the full-screen ad branch reads.
     */
    public TaskRunnable(Activity activity, View view, ZeroArgFunction zeroArgFunction) {
        this.taskId = 7;
        this.contextRef = activity;
        this.viewRef = view;
        this.dataRef = zeroArgFunction;
    }

    /**
     * Fixes taskId 0: the first TextView receives the offer title and the second the weekly price.
     */
    public TaskRunnable(TextView textView, Activity activity, TextView textView2) {
        this.taskId = 0;
        this.viewRef = textView;
        this.contextRef = activity;
        this.dataRef = textView2;
    }
}
