/*
 * On success, passes the task result unchanged to the stored function and discards what the
 * function returns. kind is stored but does not change this path.
 */
package callbacks;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a function (kind 13: the in-app update info to the home screen). */
public final class UpdateSuccessListener implements G3.q_2.SuccessListener {
    public final int kind;
    public final Function1<Object, ?> function;

    public UpdateSuccessListener(int kind, Function1<Object, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
