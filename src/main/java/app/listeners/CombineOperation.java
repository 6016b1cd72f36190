/*
 * Kind picks the function. Kind 0 compares two files by modification time and returns an Integer.
 * Kind 1 null-checks both arguments, ignores them after that, and returns a new PreferenceEditor
 * bound to the app's named private SharedPreferences. Any other kind throws
 * IllegalArgumentException.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import functions.BinaryOperator;
import checks.ArgChecks;
import prefs.AppContextHolder;
import prefs.PreferenceEditor;
import app.definition.DefinitionParameterList;

/**
 * A two-argument function whose meaning depends on kind: a file comparator or a preferences factory.
 */
public final class CombineOperation implements BinaryOperator {
    public final int kind;

    public CombineOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Orders files by last-modified time, newest first (compared as strings)
                File file1 = (File) first;
                File file2 = (File) second;
                // Stays 1 if reading either timestamp throws, so a failed comparison ranks the
                // first file after the second.
                int compareValue = 1;
                try {
                    // Arguments are swapped so newer files come first: file1 at 1000 and file2 at
                    // 2000 gives "2000".compareTo("1000"), a positive value, placing file1 after
                    // file2. A null file compares as the text "null".
                    compareValue = String.valueOf(file2 != null ? Long.valueOf(file2.lastModified()) : null).compareTo(String.valueOf(file1 != null ? Long.valueOf(file1.lastModified()) : null));
                } catch (Exception unused) {
                }
                return compareValue;
            }
            case 1: {
                Object scope = first;
                DefinitionParameterList params = (DefinitionParameterList) second;
                ArgChecks.checkParameter("$this$single", scope);
                ArgChecks.checkParameter("it", params);
                PreferenceEditor prefEditor = new PreferenceEditor();
                kotlin.Lazy lazy = AppContextHolder.appContext;
                Context context = (Context) lazy.getValue();
                Context appContext = context;
                // Mode 0 is Context.MODE_PRIVATE; each call opens the same named file and starts a
                // fresh editor on it.
                SharedPreferences sharedPref = appContext.getSharedPreferences("QuaroTra", 0);
                ArgChecks.checkExpression("getSharedPreferences(...)", sharedPref);
                prefEditor.preferences = sharedPref;
                prefEditor.editor = sharedPref.edit();
                return prefEditor;
            }
            default:
                // Kinds 2 and 3 (coroutine context naming and combining) are not used here.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
