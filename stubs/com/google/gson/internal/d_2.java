// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package com.google.gson.internal;

import tasks.SuccessContinuation;
import tasks.Task;

/** The step after a fetch (kind 18): its result is dropped. */
public final class d_2 implements SuccessContinuation {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task combineFetchTasks(Object result) {
        return Task.forResult(null);
    }
}
