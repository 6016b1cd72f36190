/*
 * Completable observer that logs completion under an error-level tag, null-checks but otherwise
 * ignores errors, and does nothing on subscribe.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

public final class SearchPhotosObserver implements CompletableObserver {
    @Override
    public final void onComplete() {
        Log.e("checkdatadata", "searchPhotos    onComplete");
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
