package app.tasks;

import app.activity.ActivityDispatcher;
import app.activity.ComponentHost;
import app.activity.LifecycleBinder;
import app.checks.ArgChecks;
import app.collections.ModuleListHolder;
import app.components.DeferredProvider;
import app.components.LazyCollection;
import app.config.AppConfig;
import app.consumers.ListConsumer;
import app.crash.CrashReporter;
import app.execution.SequentialExecutor;
import app.executors.TaskCompleter;
import app.executors.ThreadConfig;
import app.fonts.TypefaceReceiver;
import app.futures.CompletableResult;
import app.handles.FutureHandle;
import app.inject.Provider;
import app.inject.ProviderHandler;
import app.listeners.CreationRefresher;
import app.models.CreationItem;
import app.priority.Priority;
import app.reports.UploadRequest;
import app.requests.KeyedRequest;
import app.results.ResultCallback;
import app.runtime.EventContext;
import app.runtime.RuntimeProvider;
import app.sources.ValueSource;
import app.state.StateUpdater;
import app.text.StringChecks;
import app.transport.TransportHolder;
import app.utils.IntentHandler;
import app.utils.ModeComparator;
import app.values.StateValue;
import app.views.ViewStateApplier;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.X_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * One runnable shape for many unrelated jobs. kind fixes the types that target and argument must
 * have, and a mismatch throws ClassCastException when run() is called.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                JobService svc = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;
                int i = JobInfoSchedulerService.w;
                // A false second argument tells the job scheduler not to reschedule this job.
                svc.jobFinished(params, false);
                return;
            case 1:
                DeferredProvider holder = (DeferredProvider) this.target;
                Provider value = (Provider) this.argument;
                // A second call throws, because delegate must still be EMPTY on the first call.
                if (holder.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler pending;
                // The handler is taken and cleared under the lock, so it is handed the value only
                // once.
                synchronized (holder) {
                    pending = holder.handler;
                    holder.handler = null;
                    holder.delegate = value;
                }
                pending.handle(value);
                return;
            case 2:
                LazyCollection q = (LazyCollection) this.target;
                Provider budget = (Provider) this.argument;
                synchronized (q) {
                    // Until values is built, providers are queued. After that, each provider is
                    // evaluated at once under the same lock.
                    if (q.values == null) {
                        q.providers.add(budget);
                    } else {
                        q.values.add(budget.get());
                    }
                }
                return;
            case 3:
                ThreadConfig running = (ThreadConfig) this.target;
                Runnable task = (Runnable) this.argument;
                // Priority and StrictMode policy are applied to the current thread before the task
                // runs. They stay in effect on that thread afterwards.
                android.os.Process.setThreadPriority(running.priority);
                StrictMode.ThreadPolicy policy = running.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                return;
            case 4:
                Callable callable = (Callable) this.target;
                FutureHandle pair = (FutureHandle) this.argument;
                CompletableResult completer = (CompletableResult) ((TaskCompleter) pair.future);
                try {
                    Object outcome = callable.call();
                    completer.complete(outcome);
                    return;
                } catch (Exception e) {
                    completer.fail(e);
                    return;
                }
            case 5:
                View hiddenCross = (ImageView) this.target;
                View rewardedCross = (ImageView) this.argument;
                String position = AppConfig.getInstance().getString("iap_cross_position");
                int hash = position.hashCode();
                // This is a string switch on the remote config value. Only "right" shows
                // rewardedCross. Every other value shows hiddenCross, including "left", an empty
                // value and unknown values. In setVisibility, 0 means visible and 4 means
                // invisible.
                if (hash != 0) {
                    if (hash != 3317767) {
                        if (hash == 108511772 && position.equals("right")) {
                            rewardedCross.setVisibility(0);
                            hiddenCross.setVisibility(4);
                            return;
                        }
                        hiddenCross.setVisibility(0);
                        rewardedCross.setVisibility(4);
                        return;
                    }
                    if (!position.equals("left")) {
                        hiddenCross.setVisibility(0);
                        rewardedCross.setVisibility(4);
                        return;
                    }
                } else if (!position.equals("")) {
                    hiddenCross.setVisibility(0);
                    rewardedCross.setVisibility(4);
                    return;
                }
                hiddenCross.setVisibility(0);
                rewardedCross.setVisibility(4);
                return;
            case 6:
                File directory = (File) this.target;
                MyCreationActivity activity = (MyCreationActivity) this.argument;
                int i2 = MyCreationActivity.itemCount;
                // listFiles returns null when the path is not a readable directory, and the check
                // below then throws.
                File[] files = directory.listFiles();
                ArgChecks.checkNotNull(files);
                ArrayList result = activity.creationList;
                Handler handler = activity.handler;
                // The list is cleared before rebuilding, so an empty directory leaves it empty and
                // posts refresher mode 2 instead of 1.
                result.clear();
                if (files.length == 0) {
                    handler.post((Runnable) new CreationRefresher(activity, 2));
                    return;
                }
                List<File> sources = ModuleListHolder.asList(Arrays.copyOf(files, files.length));
                try {
                    // If sorting fails, the error is printed and the unsorted order is kept.
                    Collections.sort(sources, new ModeComparator(2));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                for (File file : sources) {
                    String name = file.getName();
                    ArgChecks.checkNotNull(name);
                    String absPath = file.getAbsolutePath();
                    ArgChecks.checkNamedNotNull("getAbsolutePath(...)", absPath);
                    CreationItem item = new CreationItem(file, name, absPath);
                    // Only names ending in .jpg, .jpeg or .png are listed. Other files are skipped
                    // silently.
                    if (StringChecks.endsWith(name, ".jpg", false) || StringChecks.endsWith(name, ".jpeg", false) || StringChecks.endsWith(name, ".png", false)) {
                        activity.creationList.add(item);
                    }
                }
                handler.post((Runnable) new CreationRefresher(activity, 1));
                return;
            case 7:
                CrashReporter holder2 = (CrashReporter) this.target;
                holder2.setValue((String) this.argument, Boolean.FALSE);
                return;
            case 8:
                KeyedRequest holder3 = (KeyedRequest) this.target;
                List list = (List) this.argument;
                ListConsumer sub = (ListConsumer) holder3.consumer;
                String key = (String) holder3.key;
                sub.accept(key, list);
                return;
            case 9:
                UploadRequest removal = (UploadRequest) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    TransportHolder root = removal.transportHolder;
                    Priority priority = Priority.HIGHEST;
                    EventContext eventEntity = ((EventContext) root.context).withPriority(priority);
                    RuntimeProvider.getInstance().itemBinding.process(eventEntity, 1);
                } catch (Exception ignored) {
                }
                // The latch is counted down even when processing throws, so a waiting thread is
                // always released.
                latch.countDown();
                return;
            case 10:
                TypefaceReceiver receiver = (TypefaceReceiver) this.target;
                receiver.setTypeface((Typeface) this.argument);
                return;
            case 11:
                ArrayList container = (ArrayList) this.target;
                X_2 fragment = (X_2) this.argument;
                // The removal comes first, so running this again for the same fragment does
                // nothing.
                if (container.contains(fragment)) {
                    container.remove(fragment);
                    View view = fragment.c.b0;
                    int index = fragment.a;
                    ArgChecks.checkNamedNotNull("view", view);
                    ViewStateApplier.apply(view, index);
                }
                return;
            case 12:
                ComponentHost owner = (ComponentHost) this.target;
                ActivityDispatcher listener = (ActivityDispatcher) this.argument;
                owner.getLifecycle().a(new LifecycleBinder(listener, 0, owner));
                return;
            case 13:
                SequentialExecutor wrapped = (SequentialExecutor) this.target;
                Runnable r = (Runnable) this.argument;
                wrapped.getClass();
                try {
                    r.run();
                    return;
                } finally {
                    wrapped.scheduleNext();
                }
            case 14:
                StateUpdater updater = (StateUpdater) this.target;
                StateValue state = (StateValue) this.argument;
                updater.update(state);
                return;
            case 15:
                IntentHandler intentHandler = (IntentHandler) this.target;
                Intent intent = (Intent) this.argument;
                intentHandler.handle(intent);
                return;
            default:
                ValueSource adapter = (ValueSource) this.target;
                ResultCallback callback = (ResultCallback) this.argument;
                try {
                    Object result2 = adapter.load();
                    callback.setResult(result2);
                    return;
                } catch (Exception e4) {
                    callback.task.setException(e4);
                    return;
                }
        }
    }

    /**
     * Fixes kind to 11 so that run() takes the container-removal branch.
     */
    public DispatchTask(ArrayList container, X_2 operation, androidx.fragment.app.j owner) {
        this.kind = 11;
        this.target = container;
        this.argument = operation;
    }
}
