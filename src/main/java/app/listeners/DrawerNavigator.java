/*
 * Zero-argument function bound to an OrignalMainActivity that starts either the drawer screen or
 * the premium screen, chosen by the caseId fixed at construction. It returns kotlin Unit so that
 * it fits the ZeroArgFunction contract.
 */
package app.listeners;

import android.content.Intent;

import app.functions.ZeroArgFunction;

import com.quarotra.cardmaker.invitemaker.activity.DrawerActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.PremiumActivity;

/**
 * caseId 0 opens DrawerActivity; any other value opens PremiumActivity with the
 * "DrawerActivity" flow marker.
 */
public final class DrawerNavigator implements ZeroArgFunction {
    public final int caseId;
    public final OrignalMainActivity activity;

    public DrawerNavigator(OrignalMainActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        // Both branches return Unit, so callers get no navigation status back.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OrignalMainActivity orignalMainActivity = this.activity;
        switch (caseId) {
            case 0:
                // Neither branch touches suppressAdOnResume or posts a reset, unlike
                // MainActivityNavigator.
                orignalMainActivity.startActivity(new Intent(orignalMainActivity, DrawerActivity.class));
                return unit;
            default:
                Intent intent = new Intent(orignalMainActivity, PremiumActivity.class);
                // The extra key and value are plain strings, so a receiver that matches on them
                // needs the exact spellings "checkFlowForIAP" and "DrawerActivity".
                intent.putExtra("checkFlowForIAP", "DrawerActivity");
                orignalMainActivity.startActivity(intent);
                return unit;
        }
    }
}
