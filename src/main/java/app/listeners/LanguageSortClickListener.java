/*
 * Handles three language-picker buttons, chosen by mode: 0 confirms the chosen language, 1 sorts A
 * to Z, and any other value sorts Z to A. Sorting builds a sorted list from the activity's
 * languageModels with a LanguageComparator and assigns a mutable copy to the adapter. The
 * languageModels field itself is never reassigned here.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.adapters.LanguageAdapter;
import app.ads.AdManager;
import checks.ArgChecks;
import app.lists.ListHelpers;

import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;

import java.util.Collection;
import java.util.List;

public final class LanguageSortClickListener implements View.OnClickListener {
    public final int mode;
    public final LanguageActivity activity;

    public LanguageSortClickListener(LanguageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = this.activity;
        switch (mode) {
            case 0:
                // An empty languageCode only shows a toast. Otherwise the next step runs through
                // AdManager.runAfterAd.
                if (ArgChecks.areEqual(languageActivity.languageCode, "")) {
                    Toast.makeText(languageActivity, languageActivity.getString(R.string.please_select_language), Toast.LENGTH_SHORT).show();
                } else {
                    // The AdCompletionRunnable kind is 0 only when the FlowCheckLanguage extra is
                    // exactly "Home". A missing extra is null, which fails equals, so it gives
                    // kind 1.
                    AdManager.runAfterAd(new AdCompletionRunnable(languageActivity, "Home".equals(languageActivity.getIntent().getStringExtra("FlowCheckLanguage")) ? 0 : 1), languageActivity);
                }
                break;
            case 1:
                languageActivity.updateSortTabs("a-z");
                List sortedList = ListHelpers.sortedWith(languageActivity.languageModels, new LanguageComparator(0, languageActivity));
                LanguageAdapter languageAdapter = languageActivity.languageAdapter;
                // With no adapter yet, the sort tab is still updated but the sorted list is
                // dropped.
                if (languageAdapter != null) {
                    languageAdapter.models = ListHelpers.toMutableList((Collection) sortedList);
                    languageAdapter.notifyDataSetChanged();
                }
                break;
            default:
                languageActivity.updateSortTabs("z-a");
                List sortedList2 = ListHelpers.sortedWith(languageActivity.languageModels, new LanguageComparator(1, languageActivity));
                LanguageAdapter languageAdapter2 = languageActivity.languageAdapter;
                if (languageAdapter2 != null) {
                    languageAdapter2.models = ListHelpers.toMutableList((Collection) sortedList2);
                    languageAdapter2.notifyDataSetChanged();
                }
                break;
        }
    }
}
