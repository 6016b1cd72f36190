/*
 * Two-argument function whose kind decides what target is. Kind 0 treats target as a
 * LanguageActivity and records the chosen language code and list position. Any other kind treats
 * target as a delimiter array and finds where the next delimiter starts, giving its index and
 * length.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;

import app.functions.BinaryOperator;
import checks.ArgChecks;
import prefs.AppContextHolder;

public final class SwitchAction implements BinaryOperator {

    public final int kind;
    public final Object target;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                String selectedCode = (String) first;
                int position = (Integer) second;
                ArgChecks.checkParameter("selectedCode", selectedCode);
                // The code is saved, the activity field is updated, then the position is saved.
                // Each apply is a separate asynchronous write to shared preferences.
                SharedPreferences.Editor editor = AppContextHolder.get().editor;
                editor.putString("codeLanguage", selectedCode);
                editor.apply();
                ((LanguageActivity) this.target).languageCode = selectedCode;
                SharedPreferences.Editor editor2 = AppContextHolder.get().editor;
                editor2.putInt("idLanguage", position);
                editor2.apply();
                // Kind 0 returns Unit because the result is not meant to be used.
                return kotlin.Unit.INSTANCE;
            default:
                char[] delimiters = (char[]) this.target;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                ArgChecks.checkParameter("$this$DelimitedRangesSequence", sequence);
                // Matching is case-sensitive because ignoreCase is false.
                int index = kotlin.text.StringsKt.indexOfAny(sequence, delimiters, startIndex, false);
                // For example, "a,b" with delimiters {','} from start 0 finds index 1 and returns
                // the pair (1, 1): a delimiter one character long at 1. With no delimiter, null is
                // returned.
                return !(index < 0) ? new kotlin.Pair<>(index, 1) : null;


        }
    }

}
