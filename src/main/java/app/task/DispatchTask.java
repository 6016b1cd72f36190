/*
 * Performs one job per taskId on the payload. Cases 1 to 4 open OrignalMainActivity from the given
 * screen and close that screen. Case 5 picks a purchase plan from the remote config value
 * "iap_types", writes it into BillingStore's static fields, then posts an update to the premium
 * screen's UI thread. Cases 6 and 7 close template screens, case 10 wraps a JS reply proxy, and
 * any other id loads a ConfigSnapshot from the store's file; only case 10 and the file read can
 * return a non-null result.
 */
package app.task;

import app.billing.BillingStore;

import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.PremiumActivity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_For_Ground_Activity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;

import app.listeners.TaskRunnable;
import app.listeners.VisibleTextRunnable;
import app.webmessage.JsReplyProxyAdapter;
import remoteconfig.RemoteConfigRegistry;
import configcache.ConfigFileStore;
import configcache.ConfigSnapshot;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several unrelated jobs chosen by taskId. The payload must be the type that case
 * casts to, or call() throws ClassCastException. Any id other than 1 to 7 and 10 falls through to the
 * config file read.
 */
public final class DispatchTask implements Callable {
    /**
     * Selects the switch case in call(); it is final, so each instance always runs the same job.
     */
    public final int taskId;
    /**
     * The single input object; its required type depends entirely on taskId.
     */
    public final Object payload;

    public DispatchTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * The checked IOException can come only from the default case, where reading or closing the
     * config file may fail.
     */
    @Override
    public final Object call() throws IOException {
        switch (this.taskId) {
            case 1:
                BGActivity bgActivity = (BGActivity) this.payload;
                // Finishing right after starting the main screen removes the caller from the back
                // stack, so Back from the main screen does not return to it.
                bgActivity.startActivity(new Intent(bgActivity, OrignalMainActivity.class));
                bgActivity.finish();
                return null;
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) this.payload;
                languageActivity.startActivity(new Intent(languageActivity, OrignalMainActivity.class));
                languageActivity.finish();
                return null;
            case 3:
                MyCreationActivity myCreationActivity = (MyCreationActivity) this.payload;
                myCreationActivity.startActivity(new Intent(myCreationActivity, OrignalMainActivity.class));
                myCreationActivity.finish();
                return null;
            case 4:
                OnBoardingScreenActivity onBoardingActivity = (OnBoardingScreenActivity) this.payload;
                onBoardingActivity.startActivity(new Intent(onBoardingActivity, OrignalMainActivity.class));
                onBoardingActivity.finish();
                return null;
            case 5:
                PremiumActivity premiumActivity = (PremiumActivity) this.payload;
                int INITIAL_INDEX = PremiumActivity.initialState;
                TextView priceView = premiumActivity.getBinding().priceText;
                TextView trialView = premiumActivity.getBinding().trialText;
                LinearLayout trialLayout = premiumActivity.getBinding().trialLayout;
                // Trimmed first, so a value with surrounding whitespace still matches one of the
                // plan names below.
                String iapTypes = kotlin.text.StringsKt.trim((CharSequence) RemoteConfigRegistry.getInstance().getString("iap_types")).toString();
                int hashCode = iapTypes.hashCode();
                // String switch: match on the hash first, then confirm with equals; anything else falls back to the weekly trial
                if (hashCode != -791707519) {
                    if (hashCode != 0) {
                        if (hashCode != 669502936) {
                            if (hashCode != 1202652260) {
                                if (hashCode == 1946443041 && iapTypes.equals("yearly_trial")) {
                                    // BillingStore fields are static, so this choice is shared
                                    // with every other reader; they are set on the thread running
                                    // call(), before the UI runnable is posted.
                                    BillingStore.periodSuffix = "/year";
                                    BillingStore.activePlan = BillingStore.yearlyTrialPlan;
                                    // The final argument tells the runnable which branch chose the
                                    // plan: 0 weekly trial, 1 monthly trial, 2 yearly trial, 3
                                    // fallback.
                                    premiumActivity.runOnUiThread(new VisibleTextRunnable(priceView, premiumActivity, trialView, trialLayout, 2));
                                    return null;
                                }
                            } else if (iapTypes.equals("monthly_trial")) {
                                BillingStore.periodSuffix = "/month";
                                BillingStore.activePlan = BillingStore.monthlyTrialPlan;
                                premiumActivity.runOnUiThread(new VisibleTextRunnable(priceView, premiumActivity, trialView, trialLayout, 1));
                                return null;
                            }
                        } else if (iapTypes.equals("weekly_trial")) {
                            BillingStore.periodSuffix = "/week";
                            BillingStore.activePlan = BillingStore.weeklyTrialPlan;
                            premiumActivity.runOnUiThread(new VisibleTextRunnable(priceView, premiumActivity, trialView, trialLayout, 0));
                            return null;
                        }
                    } else if (iapTypes.equals("")) {
                        // A blank setting is treated exactly like weekly_trial, including index 0.
                        BillingStore.periodSuffix = "/week";
                        BillingStore.activePlan = BillingStore.weeklyTrialPlan;
                        premiumActivity.runOnUiThread(new VisibleTextRunnable(priceView, premiumActivity, trialView, trialLayout, 0));
                        return null;
                    }
                } else if (iapTypes.equals("weekly")) {
                    BillingStore.periodSuffix = "/week";
                    BillingStore.activePlan = BillingStore.weeklyPlan;
                    // Plain "weekly" is the only branch that picks a plan with no trial, and it
                    // uses TaskRunnable, which is not given trialLayout.
                    premiumActivity.runOnUiThread(new TaskRunnable(trialView, premiumActivity, priceView));
                    return null;
                }
                // Any unmatched value, for example "monthly", gets the weekly trial plan like
                // weekly_trial, but passes index 3 instead of 0.
                BillingStore.periodSuffix = "/week";
                BillingStore.activePlan = BillingStore.weeklyTrialPlan;
                premiumActivity.runOnUiThread(new VisibleTextRunnable(priceView, premiumActivity, trialView, trialLayout, 3));
                return null;
            case 6:
                Templete_For_Ground_Activity groundActivity = (Templete_For_Ground_Activity) this.payload;
                // Closing goes through the activity's static exitWithTransition helper rather than
                // a direct finish().
                Templete_For_Ground_Activity.exitWithTransition(groundActivity);
                return null;
            case 7:
                Templete_Text_Activity textActivity = (Templete_Text_Activity) this.payload;
                textActivity.finish();
                return null;
            case 10:
                // The only case that returns a newly built object, an adapter around the payload
                // proxy.
                return new JsReplyProxyAdapter((JsReplyProxyBoundaryInterface) this.payload);
            default:
                ConfigFileStore configFileStore = (ConfigFileStore) this.payload;
                ConfigSnapshot configSnapshot = null;
                // Locking on the store object serializes this read with any other code that
                // synchronizes on the same store.
                synchronized (configFileStore) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = configFileStore.context.openFileInput(configFileStore.fileName);
                        // The buffer is sized from available() and filled with a single read call.
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        // Bytes are decoded as UTF-8, parsed into a JSONObject, and converted by
                        // ConfigSnapshot.fromJson.
                        configSnapshot = ConfigSnapshot.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (FileNotFoundException unused) {
                    } catch (JSONException ignored) {
                    } catch (Throwable error) {
                        // For any other failure, the stream is closed before the error is
                        // rethrown; it is still null if openFileInput itself failed.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw error;
                    }
                    // Closes the stream on the normal path and after a swallowed JSONException.
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
                // This is null when the file is missing or its content is not valid JSON, because
                // those exceptions are caught and configSnapshot keeps its initial null.
                return configSnapshot;
        }
    }
}
