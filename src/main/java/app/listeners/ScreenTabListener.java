/*
 * Serves the tab strips of four screens and a plain ViewPager from one class. caseId picks the
 * branch, and target is cast to that screen's type inside the branch. Cases 0, 2 and 3 bold the
 * selected tab title and unbold the one left through the screen's own method. Case 1 bolds through
 * a static FormActivity helper and, for its first two tabs, also shows an ad through AdManager.
 * The default case only moves the pager. Since the cast happens per event, a target of the wrong
 * type throws ClassCastException on the first tab event rather than at construction.
 */
package app.listeners;

import android.util.Log;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import layouts.ContentBinding;

import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.FormActivity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_For_Ground_Activity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;
import kotlin.jvm.internal.Intrinsics;

/** Tab listener shared by several screens. */
public final class ScreenTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Fixed at construction, so one listener always takes the same branch in all three callbacks.
     */
    public final int caseId;
    public final KeyEvent.Callback target;

    /**
     * target is typed KeyEvent.Callback because both Activity and View implement it. Its real type
     * must match caseId: 0 BGActivity, 1 FormActivity, 2 Templete_For_Ground_Activity, 3
     * Templete_Text_Activity, and anything else a ViewPager.
     */
    public ScreenTabListener(KeyEvent.Callback target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int caseId = this.caseId;
        KeyEvent.Callback callback = this.target;
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Screen 0 unbolds through BGActivity.setTabTextBold; screens 2 and 3 use
                // setTabBold with the same position and flag arguments.
                BGActivity bgActivity = (BGActivity) callback;
                int bgPosition = tab.getPosition();
                bgActivity.setTabTextBold(bgPosition, false);
                return;
            // The form screen only logs when a tab is left; no title is restyled here.
            case 1:
                Intrinsics.checkNotNullParameter(tab, "tab");
                Log.d("changecheck", "onTabUnselected");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(tab, "tab");
                Templete_For_Ground_Activity groundActivity = (Templete_For_Ground_Activity) callback;
                int groundPosition = tab.getPosition();
                groundActivity.setTabBold(groundPosition, false);
                Log.d("changecheck", "onTabUnselected");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tab, "tab");
                Templete_Text_Activity textActivity = (Templete_Text_Activity) callback;
                int textPosition = tab.getPosition();
                textActivity.setTabBold(textPosition, false);
                Log.d("changecheck", "onTabUnselected");
                return;
            // A ViewPager target needs no action when a tab is left.
            default:
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselection only checks the argument, the same for every screen.
        switch (caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int caseId = this.caseId;
        KeyEvent.Callback callback = this.target;
        // Selection bolds the tab title on each screen inside a try, so a failure there cannot
        // break tab switching. Case 0 prints the error, while cases 1, 2 and 3 drop it silently.
        switch (caseId) {
            case 0:
                // In every selection branch the target is cast before the argument check, so a
                // target of the wrong type throws even when the tab is null.
                BGActivity bgActivity = (BGActivity) callback;
                Intrinsics.checkNotNullParameter(tab, "tab");
                try {
                    int bgPosition = tab.getPosition();
                    // Returning inside the try means case 0 neither logs nor does anything further
                    // after bolding.
                    bgActivity.setTabTextBold(bgPosition, true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                FormActivity formActivity = (FormActivity) callback;
                Intrinsics.checkNotNullParameter(tab, "tab");
                // A failed bold step is ignored so the ad step below still runs.
                try {
                    // Unlike the other screens, the form bolds through a static method that takes
                    // the activity and the position.
                    FormActivity.setTabTitleBold(formActivity, tab.getPosition());
                } catch (Exception e) {
                }


                int formPosition = tab.getPosition();

                // Only tab.getPosition() values 0 and 1 show an ad, each with its own FormStateCallable id (1
                // and 2). Other tabs show none. AdManager.instance is created on first use.
                try {
                    if (formPosition == 0) {
                        if (AdManager.instance == null) {
                            AdManager.instance = new AdManager();
                        }

                        if (AdManager.instance != null) {
                            // The cover view is the loading layout's root, reached by casting
                            // loadingLayout to ContentBinding and its root to ConstraintLayout. If
                            // either cast fails, the catch below takes it. For example, picking
                            // position 1 passes placement "FormTemplate", this cover and
                            // FormStateCallable(formActivity, 2).
                            AdManager.showAd(formActivity, "FormTemplate", (ConstraintLayout) ((ContentBinding) formActivity.getBinding().loadingLayout).root, new FormStateCallable(formActivity, 1));
                        }
                    } else if (formPosition == 1) {
                        if (AdManager.instance == null) {
                            AdManager.instance = new AdManager();
                        }

                        if (AdManager.instance != null) {
                            AdManager.showAd(formActivity, "FormTemplate", (ConstraintLayout) ((ContentBinding) formActivity.getBinding().loadingLayout).root, new FormStateCallable(formActivity, 2));
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the ad step is printed, and the log line below still runs.
                    e.printStackTrace();
                }

                Log.d("changecheck", "onTabSelected");
                return;
            case 2:
                // Case 2 mirrors case 3 except that it logs after bolding. A bolding error is
                // dropped in both.
                Templete_For_Ground_Activity groundActivity = (Templete_For_Ground_Activity) callback;
                Intrinsics.checkNotNullParameter(tab, "tab");
                try {
                    int groundPosition = tab.getPosition();
                    groundActivity.setTabBold(groundPosition, true);
                } catch (Exception e) {
                }


                Log.d("changecheck", "onTabSelected");
                return;
            case 3:
                Templete_Text_Activity textActivity = (Templete_Text_Activity) callback;
                Intrinsics.checkNotNullParameter(tab, "tab");
                try {
                    int textPosition = tab.getPosition();
                    textActivity.setTabBold(textPosition, true);
                } catch (Exception e) {

                }


                textActivity.getClass();
                return;
            // For any other caseId the target is a ViewPager, and the tab position becomes its
            // page; tab 3 shows page 3.
            default:
                ((ViewPager) callback).setCurrentItem(tab.getPosition());
                return;
        }
    }


}
