/*
 * Keeps the bold title on the selected tab of the editor's two tab strips. Selecting bolds the new
 * tab and unselecting clears the old one, both through TextStickerActivity.setTabBold with the tab
 * position, the flag and the strip. Kind 0 works on backgroundTabs and logs under "changecheck";
 * every other kind works on templateTabs silently.
 */
package app.listeners;

import android.util.Log;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import checks.ArgChecks;
import tabs.TabItem;
import tabs.TabSelectedCallbacks;

/**
 * Kind 0 drives the primary tab strip; any other kind drives the secondary one.
 */
public final class EditorTabListener implements TabSelectedCallbacks {

    public final int kind;
    public final TextStickerActivity activity;

    public EditorTabListener(TextStickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onTabUnselected(TabItem tab) {
        switch (kind) {
            case 0:
                // Every callback checks the tab with ArgChecks before reading tab.position.
                ArgChecks.checkParameter("tab", tab);
                // An unselected tab loses bold. Unlike selection, a failure here is not caught.
                // Only kind 0 logs.
                TextStickerActivity.setTabBold(tab.position, false, this.activity.getBinding().backgroundTabs);
                Log.d("changecheck", "onTabUnselected");
                return;
            default:
                ArgChecks.checkParameter("tab", tab);
                // The strip is looked up through the activity's getBinding on every event, so the
                // activity's binding must be in place before any tab event.
                TextStickerActivity.setTabBold(tab.position, false, this.activity.getBinding().templateTabs);
                return;
        }
    }

    public final void onTabReselected(TabItem tab) {
        // Reselection only checks the tab argument; every kind takes the same branch.
        switch (kind) {
            default:
                ArgChecks.checkParameter("tab", tab);
                return;
        }
    }

    public final void onTabSelected(TabItem tab) {
        switch (kind) {
            case 0: {
                TextStickerActivity textStickerActivity = this.activity;
                ArgChecks.checkParameter("tab", tab);
                // A restyling error is printed and swallowed, so it does not escape the selection
                // callback.
                try {
                    // For example, moving from tab 1 to tab 2 of backgroundTabs calls
                    // setTabBold(1, false, backgroundTabs) from onTabUnselected and setTabBold(2,
                    // true, backgroundTabs) here.
                    TextStickerActivity.setTabBold(tab.position, true, textStickerActivity.getBinding().backgroundTabs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("changecheck", "onTabSelected");
                return;
            }
            default: {
                ArgChecks.checkParameter("tab", tab);
                // The argument check sits outside the try, so only styling errors are caught here.
                try {
                    TextStickerActivity textStickerActivity = this.activity;
                    TextStickerActivity.setTabBold(tab.position, true, textStickerActivity.getBinding().templateTabs);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
