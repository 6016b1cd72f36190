/*
 * Runs as a Callable for OrignalMainActivity, with caseId choosing the target screen. Each case
 * starts an activity first; some then clear or write SharedPreferences files. The flagged cases
 * raise the static OrignalMainActivity.suppressAdOnResume and post a FlagResetTask on a Handler
 * tied to the calling thread's looper. The delay is 100 ms on API 30 and above and 2700 ms below;
 * case 5 always uses 100 ms. The flag is static, so every instance shares it and it outlives the
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import app.tasks.FlagResetTask;

import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.FormActivity;
import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;

import java.util.concurrent.Callable;

/**
 * Navigation tasks for OrignalMainActivity, chosen by caseId. Most cases start the next
 * screen, set OrignalMainActivity.suppressAdOnResume and post a FlagResetTask.
 */
public final class MainActivityNavigator implements Callable {
    public final int caseId;
    public final OrignalMainActivity activity;

    public MainActivityNavigator(OrignalMainActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        int caseId = this.caseId;
        OrignalMainActivity orignalMainActivity = this.activity;
        switch (caseId) {
            case 0:
                Intent intent = new Intent(orignalMainActivity, FormActivity.class);
                orignalMainActivity.startActivity(intent);
                // Case 0 wipes both the "db" and "Form_DB" preference files after starting
                // FormActivity. Mode 0 is Context.MODE_PRIVATE; apply updates the in-memory copy
                // at once and writes to disk in the background.
                SharedPreferences.Editor edit = orignalMainActivity.getSharedPreferences("db", 0).edit();
                edit.clear();
                edit.apply();
                SharedPreferences.Editor edit2 = orignalMainActivity.getSharedPreferences("Form_DB", 0).edit();
                edit2.clear();
                edit2.apply();
                // Worked example: on API 30 the flag is set and FlagResetTask(17) is posted for
                // about 100 ms later; on API 29 FlagResetTask(18) is posted for 2700 ms later.
                // Each branch passes its own FlagResetTask case number.
                if (Build.VERSION.SDK_INT >= 30) {
                    OrignalMainActivity.suppressAdOnResume = true;
                    new Handler().postDelayed(new FlagResetTask(17), 100L);
                    return null;
                } else {
                    OrignalMainActivity.suppressAdOnResume = true;
                    new Handler().postDelayed(new FlagResetTask(18), 2700L);
                    return null;
                }
            case 1:
                Intent intent2 = new Intent(orignalMainActivity, Templete_Text_Activity.class);
                orignalMainActivity.startActivity(intent2);
                // Case 1 clears only "Form_DB" and leaves "db" intact, unlike case 0.
                SharedPreferences.Editor edit3 = orignalMainActivity.getSharedPreferences("Form_DB", 0).edit();
                edit3.clear();
                edit3.apply();
                if (Build.VERSION.SDK_INT >= 30) {
                    OrignalMainActivity.suppressAdOnResume = true;
                    new Handler().postDelayed(new FlagResetTask(13), 100L);
                    return null;
                } else {
                    OrignalMainActivity.suppressAdOnResume = true;
                    new Handler().postDelayed(new FlagResetTask(14), 2700L);
                    return null;
                }
            case 2:
                Intent intent3 = new Intent(orignalMainActivity, BGActivity.class);
                orignalMainActivity.startActivity(intent3);
                Log.d("checkClick", "click");
                // Case 2 writes rather than clears: key "BGActivity" in "CheckActivity_DB" is set
                // to "CropActivity", overwriting any earlier value under that key.
                SharedPreferences.Editor edit4 = orignalMainActivity.getSharedPreferences("CheckActivity_DB", 0).edit();
                edit4.putString("BGActivity", "CropActivity");
                edit4.apply();
                if (Build.VERSION.SDK_INT >= 30) {
                    OrignalMainActivity.suppressAdOnResume = true;
                    new Handler().postDelayed(new FlagResetTask(15), 100L);
                    return null;
                } else {
                    OrignalMainActivity.suppressAdOnResume = true;
                    new Handler().postDelayed(new FlagResetTask(16), 2700L);
                    return null;
                }
            case 3:
                // Cases 3 and 4 leave suppressAdOnResume unchanged and post no reset.
                orignalMainActivity.startActivity(new Intent(orignalMainActivity, OnBoardingScreenActivity.class));
                return null;
            case 4:
                Intent intent4 = new Intent(orignalMainActivity, LanguageActivity.class);
                intent4.putExtra("FlowCheckLanguage", "Home");
                orignalMainActivity.startActivity(intent4);
                return null;
            case 5:
                orignalMainActivity.startActivity(new Intent(orignalMainActivity, MyCreationActivity.class));
                // Case 5 is the only case that raises the flag without checking the SDK level; it
                // always posts FlagResetTask(19) after 100 ms.
                OrignalMainActivity.suppressAdOnResume = true;
                new Handler().postDelayed(new FlagResetTask(19), 100L);
                return null;
            // Every caseId outside 0 through 5 lands here, and MainPermissionListener passes 6 for
            // this path. It opens the same MyCreationActivity as case 5 but keeps the
            // SDK-dependent delay.
            default:
                orignalMainActivity.startActivity(new Intent(orignalMainActivity, MyCreationActivity.class));
                if (Build.VERSION.SDK_INT >= 30) {
                    OrignalMainActivity.suppressAdOnResume = true;
                    new Handler().postDelayed(new FlagResetTask(20), 100L);
                    return null;
                } else {
                    OrignalMainActivity.suppressAdOnResume = true;
                    new Handler().postDelayed(new FlagResetTask(21), 2700L);
                    return null;
                }
        }
    }
}
