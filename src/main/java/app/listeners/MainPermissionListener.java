/*
 * Receives Dexter's permission results. On a full grant it goes through AdManager before
 * navigating, and on a permanent denial it shows PermissionHelper's dialog. The two checks are
 * independent, so one report can trigger both steps or neither. The ad step is also gated by the
 * static suppressAdOnResume flag, which MainActivityNavigator raises. A recent navigation
 * therefore blocks another one until the flag is cleared.
 */
package app.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.permissions.PermissionHelper;
import checks.ArgChecks;
import layouts.ContentBinding;
import validation.ArgValidator;

import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Permission results for OrignalMainActivity. When all permissions are granted and the ad
 * flag is not set, runs AdManager.showAd with MainActivityNavigator case 5 (caseId 0) or
 * the navigator's default case (other values).
 */
public final class MainPermissionListener implements MultiplePermissionsListener {
    public final int caseId;
    public final OrignalMainActivity activity;

    public MainPermissionListener(OrignalMainActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        int caseId = this.caseId;
        OrignalMainActivity orignalMainActivity = this.activity;
        switch (caseId) {
            case 0:
                ArgChecks.checkNotNullParameter("report", multiplePermissionsReport);
                // Both conditions are needed. A partial grant, or the static flag still raised
                // from an earlier navigation, skips showAd and so skips the navigation task too.
                if (multiplePermissionsReport.areAllPermissionsGranted() && !OrignalMainActivity.suppressAdOnResume) {
                    // AdManager.instance is created on first use, so showAd is still reached when
                    // no ad manager existed before this result arrived.
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    if (AdManager.instance != null) {
                        // The ad container is the root of the binding's extra ContentBinding, and
                        // the cast throws ClassCastException if extra is another type.
                        // MainActivityNavigator case 5 is handed over as the follow-up, and that
                        // case starts MyCreationActivity with a 100 ms flag reset.
                        AdManager.showAd(orignalMainActivity, "MainActivityWorkBtn", (ConstraintLayout) ((ContentBinding) orignalMainActivity.getBinding().extra).root, new MainActivityNavigator(orignalMainActivity, 5));
                    }
                }
                // This runs whether or not the ad branch fired. The activity is passed both as the
                // Context and as PermissionHelper's second argument.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.showPermissionDeniedDialog(orignalMainActivity, orignalMainActivity);
                    return;
                }
                return;
            default:
                ArgChecks.checkNotNullParameter("report", multiplePermissionsReport);
                if (multiplePermissionsReport.areAllPermissionsGranted() && !OrignalMainActivity.suppressAdOnResume) {
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    if (AdManager.instance != null) {
                        // Same as case 0 except for navigator caseId 6. That value falls to
                        // MainActivityNavigator's default branch, which uses the SDK-dependent
                        // reset delay.
                        AdManager.showAd(orignalMainActivity, "MainActivityWorkBtn", (ConstraintLayout) ((ContentBinding) orignalMainActivity.getBinding().extra).root, new MainActivityNavigator(orignalMainActivity, 6));
                    }
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.showPermissionDeniedDialog(orignalMainActivity, orignalMainActivity);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is shown; the request goes on to the system dialog. Both branches only
        // check that the arguments are non-null.
        permissionToken.continuePermissionRequest();
        switch (this.caseId) {
            case 0:
                ArgValidator.checkParameters(list, "permissions", permissionToken, "token");
                return;
            default:
                ArgValidator.checkParameters(list, "permissions", permissionToken, "token");
                return;
        }
    }
}
