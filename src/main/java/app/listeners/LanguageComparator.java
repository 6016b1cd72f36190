/*
 * Comparator whose source means different things by kind. For kinds 0 and 1 it is a
 * LanguageActivity used to resolve each model's name resource into text. For other kinds it is a
 * function that maps each item to a key. Both paths end in Comparisons.compareValues on the
 * resulting strings.
 */
package app.listeners;

import android.content.Context;

import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;
import com.quarotra.cardmaker.invitemaker.models.LanguageModel1;

import java.util.Comparator;

import compare.Comparisons;
import checks.ArgChecks;
import app.functions.Function1;

/**
 * Kind 0 sorts languages by displayed name ascending and kind 1 descending. Any other kind
 * compares the strings source produces for each item.
 */
public final class LanguageComparator implements Comparator {

    public final int kind;
    /**
     * Must match kind, or the cast throws ClassCastException: an activity for kinds 0 and 1, a
     * Function1 for the rest.
     */
    public final Object source;

    public LanguageComparator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public final int compare(Object left, Object right) {
        switch (kind) {
            // Descending order comes from passing right's name first. With names "A" and "B", kind
            // 1 compares "B" to "A" and gets a positive result, so "B" sorts first.
            case 1: {
                LanguageModel1 model1 = (LanguageModel1) right;
                Context activity = (LanguageActivity) this.source;
                return Comparisons.compareValues(activity.getString(model1.getLangName()), activity.getString(((LanguageModel1) left).getLangName()));
            }
            case 0: {
                LanguageModel1 model1 = (LanguageModel1) left;
                Context activity = (LanguageActivity) this.source;
                return Comparisons.compareValues(activity.getString(model1.getLangName()), activity.getString(((LanguageModel1) right).getLangName()));
            }
            // Each item is checked non-null, then mapped and turned into text with toString. A
            // function that returns null throws at toString.
            default: {
                Object first = left;
                Function1 function1 = (Function1) this.source;
                ArgChecks.checkExpression("it", first);
                String firstKey = function1.invoke(first).toString();
                Object second = right;
                ArgChecks.checkExpression("it", second);
                return Comparisons.compareValues(firstKey, function1.invoke(second).toString());
            }
        }
    }
}
