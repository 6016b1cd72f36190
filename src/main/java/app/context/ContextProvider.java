/*
 * A definition that always returns the context it was built with and ignores the scope and
 * parameters, so every lookup shares one context.
 */
package app.context;

import android.content.Context;

import functions.BinaryOperator;

/** The definition that Koin's androidContext() declares: it hands out the app's context. */
public final class ContextProvider implements BinaryOperator {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object parameters) {
        return context;
    }
}
