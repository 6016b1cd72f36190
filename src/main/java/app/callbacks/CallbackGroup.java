/*
 * Builds three stages from the settings' factories, registers each with the builder and subscribes
 * this group to all of them. It also fans notifyCallbacks out to the callbacks appended by
 * addCallback. The enabled flag and limit are copied from the settings once, at construction, and
 * onResult reports from the stages are ignored.
 */
package app.callbacks;

import app.builders.Builder;
import app.settings.Settings;
import app.stages.Stage;
import app.stages.StageCallback;

import java.util.ArrayList;
import java.util.List;

public final class CallbackGroup implements CallbackListener, StageCallback {
    public final boolean enabled;
    public final int limit;
    public final ArrayList callbacks;
    public final Stage stageOne;
    public final Stage stageTwo;
    public final Stage stageThree;

    public CallbackGroup(Builder builder, Settings settings) {
        this.callbacks = new ArrayList();
        this.enabled = settings.enabled;
        this.limit = settings.limit;
        // Stages are created from the first, second and third factories in that order, and all
        // three are registered with the builder before this group subscribes to any of them.
        Stage s1 = settings.first.create();
        this.stageOne = s1;
        Stage s2 = settings.second.create();
        this.stageTwo = s2;
        Stage s3 = settings.third.create();
        this.stageThree = s3;
        builder.register(s1);
        builder.register(s2);
        builder.register(s3);
        s1.addListener((StageCallback)this);
        s2.addListener((StageCallback)this);
        s3.addListener((StageCallback)this);
    }

    @Override
    public final void notifyCallbacks() {
        int i = 0;
        // The size is read again on each pass, so a callback appended during notification is
        // notified as well, and a callback added twice is called twice.
        while (i < callbacks.size()) {
            StageCallback cb = (StageCallback) callbacks.get(i);
            cb.notifyCallbacks();
            i++;
        }
    }

    @Override
    public final void onResult(List list1, List list2) {
        // no-op
    }

    public final void addCallback(StageCallback cb) {
        callbacks.add(cb);
    }
}
