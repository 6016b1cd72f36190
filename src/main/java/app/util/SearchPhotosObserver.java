package app.util;

import kotlin.jvm.internal.Intrinsics;

import V5.c_2;

import android.util.Log;

public final class SearchPhotosObserver implements c_2 {
    @Override // V5.c_2
    public final void onComplete() {
        Log.e("checkdatadata", "searchPhotos    onComplete");
    }

    @Override // V5.c_2
    public final void onError(Throwable th) {
        // The error is neither logged nor rethrown here.
        Intrinsics.checkNotNullParameter(th, "e");
    }

    /**
     * Keeps no reference to the subscription, so this observer cannot cancel it.
     */
    @Override // V5.c_2
    public final void onSubscribe(Y5.b_2 d) {
    }
}
