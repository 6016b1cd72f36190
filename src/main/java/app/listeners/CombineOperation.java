package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import java.io.File;

import functions.TwoArgFunction;
import checks.ArgChecks;
import storage.AppContextHolder;
import storage.PreferenceEditor;
import lazyinit.LazyRef;
import scopes.ModuleScope;
import app.definition.DefinitionParameterList;
import contexts.ExecutionContext;
import contexts.ContextEntry;
import contexts.ContextInterceptor;
import contexts.JoinedContext;
import contexts.NoContext;
import contexts.InterceptorKey;

/**
 * A two-argument function whose meaning depends on kind: a file comparator, a preferences factory,
 * a string joiner, or a context combiner.
 */
public final class CombineOperation implements TwoArgFunction {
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
                // If lastModified throws, the result stays 1.
                int compareValue = 1;
                Uri uri = TextStickerActivity.selectedImageUri;
                try {
                    // A null file becomes the string "null" and is compared like any other value.
                    compareValue = String.valueOf(file2 != null ? Long.valueOf(file2.lastModified()) : null).compareTo(String.valueOf(file1 != null ? Long.valueOf(file1.lastModified()) : null));
                } catch (Exception unused) {
                }
                return compareValue;
            }
            case 1: {
                ModuleScope scope = (ModuleScope) first;
                DefinitionParameterList params = (DefinitionParameterList) second;
                ArgChecks.checkParameter("$this$single", scope);
                ArgChecks.checkParameter("it", params);
                PreferenceEditor prefEditor = new PreferenceEditor();
                LazyRef lazy = (LazyRef) AppContextHolder.appContext;
                Context context = (Context) lazy.getValue();
                Context appContext = context;
                // Mode 0 is Context.MODE_PRIVATE. The editor is taken from the same preferences
                // instance it is stored with.
                SharedPreferences sharedPref = appContext.getSharedPreferences("QuaroTra", 0);
                ArgChecks.checkExpression("getSharedPreferences(...)", sharedPref);
                prefEditor.preferences = sharedPref;
                prefEditor.editor = sharedPref.edit();
                return prefEditor;
            }
            case 2: {
                String acc = (String) first;
                ContextEntry element = (ContextEntry) second;
                ArgChecks.checkParameter("acc", acc);
                ArgChecks.checkParameter("element", element);
                // An empty accumulator yields the element alone, so no leading separator appears.
                // For example, "" then A gives "A", and "A" then B gives "A, B".
                CharSequence combinedString = acc.length() == 0 ? element.toString() : acc + ", " + element;
                return combinedString;
            }
            default: {
                // Adds the entry to the context, keeping the interceptor entry last
                ExecutionContext acc = (ExecutionContext) first;
                ContextEntry element = (ContextEntry) second;
                ArgChecks.checkParameter("acc", acc);
                ArgChecks.checkParameter("element", element);
                // The element's key is removed from acc before joining, so the element replaces
                // any earlier entry under that key.
                ExecutionContext left = acc.removeKey(element.getKey());
                NoContext emptyContext = NoContext.INSTANCE;
                // If nothing else is left, the element is returned without wrapping.
                if (left != emptyContext) {
                    InterceptorKey key = InterceptorKey.INSTANCE;
                    ContextInterceptor interceptor = (ContextInterceptor) left.lookup(key);
                    if (interceptor == null) {
                        JoinedContext combined = new JoinedContext(element, left);
                        return combined;
                    } else {
                        ExecutionContext leftWithoutKey = left.removeKey(key);
                        // When the interceptor was the only other entry, the pair is just the
                        // interceptor and the element.
                        if (leftWithoutKey == emptyContext) {
                            JoinedContext combined = new JoinedContext(interceptor, element);
                            return combined;
                        } else {
                            JoinedContext combined = new JoinedContext(interceptor, new JoinedContext(element, leftWithoutKey));
                            return combined;
                        }
                    }
                }
                return element;
            }
        }
    }
}
