/*
 * Walks the app from the splash screen as a console run. For each screen it runs the main looper
 * for 6 seconds, prints the activity class and every shown non-empty text, then builds whatever
 * activity that screen started. The loop ends when no activity was started or after 10 screens, so
 * a cycle of screens cannot run forever.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarotra.cardmaker.invitemaker.activity.SpleshScreenActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the launcher in Robolectric (the Android host here), follows each activity that the app
 * starts and prints each screen's class and visible texts. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        photoapi.PhotoApiServer.start(); // the local stand-in for the Unsplash and Pixabay APIs
        Activity activity = Robolectric.buildActivity(SpleshScreenActivity.class).setup().get();
        for (int screens = 0; activity != null && screens < 10; screens++) {
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("screen " + activity.getClass().getName() + texts);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next activity is built from the started intent itself, so its extras carry over
            // as they would on a device.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view prunes its whole subtree, since isShown is false for all of its
        // descendants.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
