/*
 * Reacts to a Dexter multi-permission result for an image-source dialog in BGActivity, with
 * variant choosing the action. Variants 0 and 1 open the gallery, close the dialog and show the
 * gallery icon as selected. Variant 2 and every other value open a camera and show the camera icon
 * as selected. On a full grant each variant posts a FlagResetTask with its own code after 10 ms.
 * Any permanent denial, whatever the grant result, brings up the activity's options dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import app.tasks.FlagResetTask;
import validation.ArgValidator;
import checks.ArgChecks;
import lists.ModuleListHolder;
import collections.EmptyItems;
import collections.ListOps;
import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImagePermissionListener implements MultiplePermissionsListener {
    /**
     * 0 and 1 take the gallery path, 2 and any other value the camera path; it also picks the
     * FlagResetTask code, 3 to 6.
     */
    public final int variant;

    public final BGActivity activity;
    public final Dialog dialog;
    /**
     * Holds the gallery icon: it gets the selected drawable on the gallery path and the unselected
     * one on the camera path.
     */
    public final ImageView firstImageView;
    /**
     * Holds the camera icon, always switched opposite to firstImageView.
     */
    public final ImageView secondImageView;

    public ImagePermissionListener(BGActivity activity, Dialog dialog, ImageView firstImageView, ImageView secondImageView, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.dialog = dialog;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (variant) {
            case 0: {
                ArgChecks.checkParameter("report", report);
                // Nothing in this branch runs unless every requested permission was granted; a
                // partial grant only reaches the permanent-denial check below.
                if (report.areAllPermissionsGranted()) {
                    this.activity.openGallery();
                    this.dialog.dismiss();
                    this.firstImageView.setImageDrawable(this.activity.getApplicationContext().getDrawable(R.drawable.gallery_selected));
                    this.secondImageView.setImageDrawable(this.activity.getApplicationContext().getDrawable(R.drawable.camera_un_selected));
                    // Bound explicitly to the main looper, so the task runs on the UI thread 10 ms
                    // later whichever thread delivers this callback.
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(3), 10L);
                }
                // Checked separately from the grant branch rather than as an else.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    this.activity.showOptionsDialog();
                }
                return;
            }
            // Same steps as variant 0, but posts code 4 through new Handler(), which binds to the
            // calling thread's looper and needs that thread to have one.
            case 1: {
                ArgChecks.checkParameter("report", report);
                if (report.areAllPermissionsGranted()) {
                    this.activity.openGallery();
                    this.dialog.dismiss();
                    this.firstImageView.setImageDrawable(this.activity.getApplicationContext().getDrawable(R.drawable.gallery_selected));
                    this.secondImageView.setImageDrawable(this.activity.getApplicationContext().getDrawable(R.drawable.camera_un_selected));
                    new Handler().postDelayed(new FlagResetTask(4), 10L);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    this.activity.showOptionsDialog();
                }
                return;
            }
            case 2: {
                ArgChecks.checkParameter("report", report);
                if (report.areAllPermissionsGranted()) {
                    Log.d("checkdata1231212", "click camera button");
                    String str = Build.MODEL;
                    String model = str;
                    // Build.MODEL is a platform constant; the split below keeps its words so the
                    // first one can be matched against a fixed model name.
                    ArgChecks.checkNotNull(model);
                    // Split the device model on spaces, dropping trailing empty parts
                    Pattern spacePattern = Pattern.compile(" ");
                    ArgChecks.checkExpression("compile(...)", spacePattern);
                    CharSequence input = model;
                    Matcher matcher = spacePattern.matcher(input);
                    List words;
                    // A model with no space becomes a one-item list holding the whole string.
                    if (!matcher.find()) {
                        words = ModuleListHolder.singleItemList(model.toString());
                    } else {
                        ArrayList pieces = new ArrayList(10);
                        int start = 0;
                        do {
                            // Each piece runs from the end of the previous space to the start of
                            // the next, so two adjacent spaces yield an empty piece.
                            pieces.add(input.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        // Adds the text after the last space, which is empty when the model ends
                        // in a space.
                        pieces.add(input.subSequence(start, input.length()).toString());
                        words = pieces;
                    }
                    Iterable iterable = EmptyItems.INSTANCE;
                    if (!words.isEmpty()) {
                        // Walks back from the end to the last non-empty word. After previous()
                        // returns it, nextIndex() is its index, so +1 is the count to keep. For
                        // "Tab 7 " the pieces are ["Tab","7",""], the walk stops at index 1 and
                        // firstItems keeps 2.
                        ListIterator<String> listIterator = words.listIterator(words.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                iterable = ListOps.firstItems((Iterable) words, listIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    // The list is empty when no word is non-empty, so reading modelParts[0] relies
                    // on the model holding at least one non-blank word.
                    String[] modelParts = (String[]) ((Collection) iterable).toArray(new String[0]);
                    Log.d("skuDetails123wewe", modelParts[0]);
                    // Only an exact, case-sensitive match of the first word goes here. It launches
                    // the system capture intent with request code 906, whose result returns
                    // through the activity's onActivityResult, and leaves the dialog open.
                    if (modelParts[0].equals("Pixel")) {
                        this.activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 906);
                    } else {
                        // Other models use the activity's own camera path and close the dialog.
                        this.activity.openCamera();
                        this.dialog.dismiss();
                    }
                    Log.d("cameracheckdubug", "onCameraButtonClick()");
                    // Posted after either camera branch, before the icons are switched.
                    new Handler().postDelayed(new FlagResetTask(5), 10L);
                    this.firstImageView.setImageDrawable(this.activity.getApplicationContext().getDrawable(R.drawable.gallery_un_selected));
                    this.secondImageView.setImageDrawable(this.activity.getApplicationContext().getDrawable(R.drawable.camera_selected));
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    this.activity.showOptionsDialog();
                }
                return;
            }
            // Repeats variant 2 step for step, posting code 6 and dropping the final log call.
            default: {
                ArgChecks.checkParameter("report", report);
                if (report.areAllPermissionsGranted()) {
                    Log.d("checkdata1231212", "click camera button");
                    String str = Build.MODEL;
                    String model = str;
                    ArgChecks.checkNotNull(model);
                    // Split the device model on spaces, dropping trailing empty parts
                    Pattern spacePattern = Pattern.compile(" ");
                    ArgChecks.checkExpression("compile(...)", spacePattern);
                    CharSequence input = model;
                    Matcher matcher = spacePattern.matcher(input);
                    List words;
                    if (!matcher.find()) {
                        words = ModuleListHolder.singleItemList(model.toString());
                    } else {
                        ArrayList pieces = new ArrayList(10);
                        int start = 0;
                        do {
                            pieces.add(input.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        pieces.add(input.subSequence(start, input.length()).toString());
                        words = pieces;
                    }
                    Iterable iterable = EmptyItems.INSTANCE;
                    if (!words.isEmpty()) {
                        ListIterator<String> listIterator = words.listIterator(words.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                iterable = ListOps.firstItems((Iterable) words, listIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] modelParts = (String[]) ((Collection) iterable).toArray(new String[0]);
                    Log.d("skuDetails123wewe", modelParts[0]);
                    if (modelParts[0].equals("Pixel")) {
                        this.activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 906);
                    } else {
                        this.activity.openCamera();
                        this.dialog.dismiss();
                    }
                    new Handler().postDelayed(new FlagResetTask(6), 10L);
                    this.firstImageView.setImageDrawable(this.activity.getApplicationContext().getDrawable(R.drawable.gallery_un_selected));
                    this.secondImageView.setImageDrawable(this.activity.getApplicationContext().getDrawable(R.drawable.camera_selected));
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    this.activity.showOptionsDialog();
                }
                return;
            }
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is shown; the request goes on to the system dialog.
        permissionToken.continuePermissionRequest();
        // All four branches run the same check on the permission list and token, after the request
        // has already been continued.
        switch (variant) {
            case 0: {
                ArgValidator.checkBoth(list, "permissions", permissionToken, "token");
                return;
            }
            case 1: {
                ArgValidator.checkBoth(list, "permissions", permissionToken, "token");
                return;
            }
            case 2: {
                ArgValidator.checkBoth(list, "permissions", permissionToken, "token");
                return;
            }
            default: {
                ArgValidator.checkBoth(list, "permissions", permissionToken, "token");
                return;
            }
        }
    }
}
