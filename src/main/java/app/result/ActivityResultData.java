/*
 * Pairs a result code with its Intent; data is null when the finished activity set none.
 */
package app.result;

import android.content.Intent;

/** An activity's result code and data (androidx ActivityResult). */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
