package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts the app registers, chosen by kind: 3 asks for one permission
 * (String in, Boolean out), 4 starts an activity for its result (Intent in, result.ActivityResult
 * out).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class H_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public H_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            return new ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
        }
        return (Intent) input;
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        if (kind == 3) {
            return (SynchronousResult) new ActivityResultContracts.RequestPermission().getSynchronousResult(context, (String) input);
        }
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 3) {
            return new ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
        }
        return new result.ActivityResult(resultCode, intent);
    }
}
