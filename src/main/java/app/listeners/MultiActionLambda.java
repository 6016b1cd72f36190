/*
 * Implements a single one-argument callback whose branch is fixed by the kind passed at
 * construction, with target holding the object that branch acts on. Kind 0 registers the
 * application Context with the dependency container, also under Application when the context is
 * one, then loads the default modules, timing them and logging a definition count when INFO
 * logging is on. Kind 1 reacts to an app update result by starting the update flow at most once
 * per result object. Kind 2 records premium status and then either schedules the splash timeout or
 * queues a consent request on the holder's executor. Kind 3 delegates to a zero-argument function.
 */
package app.listeners;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.SpleshScreenActivity;

import app.ads.AdManager;
import app.ads.BillingState;
import app.registry.ScopeRegistry;
import app.collections.CollectionUtils;
import app.collections.CollectionsKt;
import app.collections.MeasureUtils;
import splashbinding.ActivityBinding;
import app.common.KoinLogger;
import app.consent.ConsentCallback;
import app.context.ContextProvider;
import app.core.KoinScope;
import app.definition.DefinitionOptions;
import app.definition.KoinFactoryBuilder;
import app.di.KoinAppDeclaration;
import app.functions.Function1;
import app.functions.ZeroArgFunction;
import lang.Unit;
import app.logging.LogLevel;
import app.privacy.ConsentFactory;
import app.consent.ConsentInfo;
import app.privacy.ConsentInformationHolder;
import app.purchase.PurchaseState;
import app.qualifier.KoinQualifier;
import app.registry.BeanDefinition;
import app.registry.DefinitionTimer;
import app.requests.ConsentRequestTask;
import checks.ArgChecks;
import app.runtime.KClass;
import app.runtime.KClassReference;
import app.settings.SettingsHolder;
import prefs.AppContextHolder;
import app.startup.KoinModules;
import app.task.ActivityCallback;
import app.task.DelayedRunnable;
import app.tasks.ConsentDialogAction;
import app.types.KTypeReference;
import app.update.AppUpdateResult;
import app.update.ModuleListHolder;
import app.update.UpdateChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.quarotra.cardmaker.invitemaker.activity.AppHelpers;


// One-argument callback whose behaviour is chosen by kind; target holds the captured object.
public final class MultiActionLambda implements Function1 {
    /**
     * Chooses the branch in invoke; only 0 to 3 have branches, and any other value makes invoke
     * throw IllegalArgumentException naming the kind.
     */
    public final int kind;
    /**
     * Cast to ApplicationControler for kind 0, OrignalMainActivity for 1, SpleshScreenActivity for
     * 2 and ZeroArgFunction for 3; nothing pairs the two at construction.
     */
    public final Object target;

    public MultiActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target and arg to the types for this kind, so an instance built with the wrong kind
     * fails here with ClassCastException. Kinds 0, 1 and 2 always return Unit.INSTANCE; kind 3
     * returns the function's result.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        PendingIntent pendingIntent = null;
        switch (kind) {
            case 0:
                ApplicationControler applicationControler = (ApplicationControler) this.target;
                KoinAppDeclaration startKoin = (KoinAppDeclaration) arg;
                ArgChecks.checkNotNullParameter("$this$startKoin", startKoin);
                Context applicationContext = applicationControler.getApplicationContext();
                ArgChecks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                KoinScope koinScope = startKoin.koin;
                KoinLogger koinLogger = (KoinLogger) koinScope.logger;
                LogLevel logLevel = LogLevel.INFO;
                // The same INFO check is made again below, so with INFO off neither the declare
                // message nor the timing and count run.
                if (koinLogger.isAt(logLevel)) {
                    koinLogger.log(logLevel, "[init] declare Android Context");
                }
                // An Application context is bound under Context with Application appended to the
                // builder's secondary types. Any other context is bound under Context only, and
                // ContextProvider gets mode 1 instead of 0.
                if (applicationContext instanceof Application) {
                    SettingsHolder settingsHolder = new SettingsHolder();
                    ContextProvider contextProvider = new ContextProvider(applicationContext, 0);
                    DefinitionOptions optionsWith = settingsHolder.createOptions();
                    KoinQualifier koinQualifier = settingsHolder.koinHolder;
                    KClass kClass = KClassReference.factory;
                    KoinFactoryBuilder koinFactoryBuilder = new KoinFactoryBuilder(koinQualifier, kClass.typeOf(Context.class), contextProvider, optionsWith);
                    settingsHolder.indexPrimaryType(koinFactoryBuilder);
                    KTypeReference typeOf = kClass.typeOf(Application.class);
                    koinFactoryBuilder.secondaryTypes = CollectionsKt.plus((Collection) koinFactoryBuilder.secondaryTypes, typeOf);
                    // The context module is loaded here, before the default modules are loaded
                    // below, in both branches.
                    KoinScope.loadModules(koinScope, ModuleListHolder.toModules(settingsHolder));
                } else {
                    SettingsHolder settingsHolder2 = new SettingsHolder();
                    ContextProvider contextProvider2 = new ContextProvider(applicationContext, 1);
                    DefinitionOptions optionsWith2 = settingsHolder2.createOptions();
                    KoinFactoryBuilder koinFactoryBuilder2 = new KoinFactoryBuilder(settingsHolder2.koinHolder, KClassReference.factory.typeOf(Context.class), contextProvider2, optionsWith2);
                    settingsHolder2.indexPrimaryType(koinFactoryBuilder2);
                    KoinScope.loadModules(koinScope, ModuleListHolder.toModules(settingsHolder2));
                }
                // With INFO on, the default modules are handed to DefinitionTimer and its run is
                // timed by measureTimeMillis; with INFO off they are loaded directly in the else
                // branch without timing.
                List modules = ModuleListHolder.toModules(KoinModules.defaults);
                if (koinLogger.isAt(logLevel)) {
                    DefinitionTimer definitionTimer = new DefinitionTimer(startKoin, 20, modules);
                    double measureTimeMillis = MeasureUtils.measureTimeMillis(definitionTimer);
                    // The logged count sums the size of each BeanDefinition's instances in the
                    // registry's scopeDefinitions map, not the number of map entries. Example: two
                    // definitions holding 3 and 1 instances log "loaded 4 definitions - 12.5 ms"
                    // when the timer reports 12.5.
                    Collection values = ((HashMap) ((ScopeRegistry) koinScope.registry).scopeDefinitions).values();
                    ArgChecks.checkNotNullExpressionValue("_scopeDefinitions.values", values);
                    Iterable iterable = (Iterable) values;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Integer.valueOf(((BeanDefinition) it.next()).instances.size()));
                    }
                    Iterator it2 = arrayList.iterator();
                    int definitionCount = 0;
                    while (it2.hasNext()) {
                        definitionCount += ((Number) it2.next()).intValue();
                    }
                    String message = "loaded " + definitionCount + " definitions - " + measureTimeMillis + " ms";
                    ArgChecks.checkNotNullParameter("msg", message);
                    koinLogger.log(logLevel, message);
                } else {
                    KoinScope.loadModules(koinScope, modules);
                }
                return Unit.INSTANCE;
            case 1:
                OrignalMainActivity orignalMainActivity = (OrignalMainActivity) this.target;
                AppUpdateResult appUpdateResult = (AppUpdateResult) arg;
                // Only resultCode 2 goes on to the update flow; any other code just logs that no
                // update is available.
                if (appUpdateResult.resultCode == 2) {
                    UpdateChecker.check();
                    if ((appUpdateResult.pendingIntent != null ? appUpdateResult.pendingIntent : null) != null) {
                        // appUpdateManager must be set before this result arrives; if it is unset
                        // the helper is called and the throw null after it keeps the branch from
                        // going on.
                        if (orignalMainActivity.appUpdateManager == null) {
                            ArgChecks.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        UpdateChecker.check();
                        // launched is set before the flow starts, so a second delivery of the same
                        // result object does not start it again, even when the start fails and is
                        // only logged.
                        if ((appUpdateResult.pendingIntent != null ? appUpdateResult.pendingIntent : null) != null && !appUpdateResult.launched) {
                            appUpdateResult.launched = true;
                            // 100 is passed as the request code, so the activity's result handler
                            // sees the update flow's outcome under that code.
                            try { orignalMainActivity.startIntentSenderForResult((appUpdateResult.pendingIntent != null ? appUpdateResult.pendingIntent : pendingIntent).getIntentSender(), 100, null, 0, 0, 0, null); } catch (android.content.IntentSender.SendIntentException e) { Log.e("forceAppUpdate", "Update flow not started", e); }
                        }
                        // Logged whether or not this call started the flow, including when
                        // launched was already true.
                        Log.d("forceAppUpdate", "Update available");
                    } else {
                        Log.d("forceAppUpdate", "No Update available");
                    }
                } else {
                    Log.d("forceAppUpdate", "No Update available");
                }
                return Unit.INSTANCE;
            case 2:
                SpleshScreenActivity spleshScreenActivity = (SpleshScreenActivity) this.target;
                boolean booleanValue = ((Boolean) arg).booleanValue();
                // One value is copied into three static holders and stored under the "purchase"
                // preference key; apply writes it in the background and does not report failure.
                PurchaseState.isPremium = booleanValue;
                AdManager.premium = booleanValue;
                BillingState.premium = booleanValue;
                AppContextHolder.getInstance().editor.putBoolean("purchase", booleanValue).apply();
                // Premium users, and non-premium users without a network, skip the consent
                // request. The loading text is hidden (4 is INVISIBLE) and the splash timeout is
                // posted for 5000 ms.
                if (!AppHelpers.isNetworkAvailable(spleshScreenActivity) || booleanValue) {
                    // binding and handler must both be set before this callback runs; either one
                    // missing ends it with the uninitialized-property helper.
                    ActivityBinding activityBinding = spleshScreenActivity.binding;
                    if (activityBinding == null) {
                        ArgChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding.loadingText).setVisibility(4);
                    DelayedRunnable delayedRunnable = new DelayedRunnable(6, spleshScreenActivity);
                    // The timeout runnable is stored on the activity before it is posted, so the
                    // activity keeps a reference to the pending task.
                    spleshScreenActivity.splashTimeoutTask = delayedRunnable;
                    Handler handler = spleshScreenActivity.handler;
                    if (handler == null) {
                        ArgChecks.throwUninitializedPropertyAccessException("handler");
                        throw null;
                    }
                    handler.postDelayed(delayedRunnable, 5000L);
                } else {
                    Log.e("checkPremium", "  consentUserForm");
                    // Non-premium users with a network go through the consent request instead of
                    // the timeout; the splash timeout is not posted on this path.
                    ConsentCallback consentCallback = new ConsentCallback(29);
                    ConsentInfo consentInfo = (ConsentInfo) ((ConsentFactory) ConsentInformationHolder.getInstance(spleshScreenActivity).consentFactory).getConsentInformation();
                    ArgChecks.checkNotNullExpressionValue("getConsentInformation(...)", consentInfo);
                    ConsentDialogAction consentDialogAction = new ConsentDialogAction(spleshScreenActivity, 4, consentInfo);
                    ActivityCallback activityCallback = new ActivityCallback(14, spleshScreenActivity);
                    // requested is written under consentInfo.lock before the request is queued, so
                    // code reading it under the same lock sees it set.
                    synchronized (consentInfo.lock) {
                        consentInfo.requested = true;
                    }
                    ConsentInformationHolder consentInformationHolder = consentInfo.holder;
                    consentInformationHolder.getClass();
                    // The request task carries the activity, consentCallback, consentDialogAction
                    // and activityCallback, and runs on the holder's executor rather than on this
                    // thread.
                    ConsentRequestTask consentRequestTask = new ConsentRequestTask(consentInformationHolder, spleshScreenActivity, consentCallback, consentDialogAction, activityCallback);
                    ((Executor) consentInformationHolder.executor).execute(consentRequestTask);
                }
                return Unit.INSTANCE;
            case 3:
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) this.target;
                // The argument must be non-null even though it is not passed on; the result of the
                // zero-argument function is returned as this call's result.
                ArgChecks.checkNotNullParameter("it", arg);
                return zeroArgFunction.invoke();
            default:
                // Kinds 4 to 9 (library callbacks: item selection, file walk, disk cache, crop
                // screen back press, collection printing, photo search) are not used by the app.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
