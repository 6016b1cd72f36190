package result;

import android.content.Intent;

/**
 * What a started activity gave back: its result code and data intent.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
