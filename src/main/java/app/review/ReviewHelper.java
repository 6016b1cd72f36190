/*
 * Drives a two-dialog review prompt with shared static state: firstDialog and secondDialog hold
 * the current dialogs, toast holds the last thanks toast, and handler posts to the main looper.
 * showFirstDialog shows five Lottie stars, starts their animations in sequence and binds each star
 * and the close button to listeners; showSecondDialog binds accept, decline and close. Those
 * listeners read the static dialog slots at click time to dismiss, and some call back into
 * requestReview or showThanksToast. requestReview logs the request, builds a task either around an
 * error Status or from a request posted to a connection, and attaches a ConsentDialogAction to it.
 */
package app.review;

import app.tasks.ConsentDialogAction;

import G3.i;
import G3.q_2;

import kotlin.jvm.functions.Function1;

import N2.D0_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import o4.f_2;

import p4.h_2;

public abstract class ReviewHelper {
    /**
     * Main-looper handler that runs the staggered star animations; delays count from the moment
     * showFirstDialog posts them.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Dialog firstDialog;
    public static Dialog secondDialog;

    /**
     * The last toast shown by showThanksToast, kept so that a new thanks toast cancels the
     * previous one instead of queueing behind it.
     */
    public static Toast toast;

    public static void playAnimation(LottieAnimationView lottieAnimationView, Context context, int rawResId) {
        lottieAnimationView.setAnimation(rawResId);
        // Loops the animation without end.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    public static void requestReview(Context context) {
        // Prefers the application context, falling back to the given one when
        // getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        Context context2 = applicationContext == null ? context : applicationContext;
        Object[] logArgs = new Object[1];
        f_2 reviewService = new f_2(context2);
        o1.c_2 manager = new o1.c_2();
        Looper mainLooper = Looper.getMainLooper();
        // Gives manager a handler on the main looper and the service object before the request is
        // made.
        manager.x = new Handler(mainLooper);
        manager.w = reviewService;
        f_2 service = (f_2) manager.w;
        logArgs[0] = service.b;
        D0_2 logger = f_2.c;
        logger.a("requestInAppReview (%s)", logArgs);
        h_2 connection = service.a;
        q_2 task;
        // With a null connection field no request is posted; instead the task is built around a
        // Status with code -1 and the error message below.
        if (connection == null) {
            Object[] emptyArgs = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", D0_2.c(logger.x, "Play Store app is either not installed or not the official version", emptyArgs));
            }
            Locale locale = Locale.getDefault();
            Integer num = -1;
            HashMap hashMap = q4.a_2.a;
            Integer num2 = -1;
            // The message reads "Review Error(-1): " followed by the table entry for -1 plus a
            // reference suffix, or by nothing when the table has no -1 entry.
            String message = String.format(locale, "Review Error(%d): %s", num,
                    !hashMap.containsKey(num2) ? ""
                    : (String) hashMap.get(num2)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) q4.a_2.b.get(num2) + ")");
            Status status = new Status(-1, message, null, null);
            task = v4.b_2.l(new h3.j(status));
        } else {
            // Otherwise a request is posted to the connection's handler, and the task comes from
            // the completion source that both the request and the callback receive.
            i completionSource = new i();
            o4.d_2 callback = new o4.d_2(service, completionSource, completionSource);
            p4.f_2 request = new p4.f_2(connection, completionSource, completionSource, callback);
            connection.a().post(request);
            task = completionSource.a;
        }
        // Both branches end here: a ConsentDialogAction of kind 5, carrying the original context
        // and manager, is handed to the task's b method.
        task.b(new ConsentDialogAction(context, 5, manager));
    }

    public static void showFirstDialog(Function1 onDismiss, final Context context) {
        Dialog dialog = firstDialog;
        // A previous first dialog that is still showing is dismissed before its slot is
        // overwritten; one no longer showing is simply replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dialog dialog2 = new Dialog(context);
        firstDialog = dialog2;
        Window window = dialog2.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background define the
            // dialog's visible shape.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Dialog dialog3 = firstDialog;
        if (dialog3 != null) {
            dialog3.setContentView(2131558496);
        }
        Dialog dialog4 = firstDialog;
        if (dialog4 != null) {
            // Not cancelable, so back presses and outside touches do nothing; only the close
            // button or a star closes it.
            dialog4.setCancelable(false);
        }
        Dialog dialog5 = firstDialog;
        if (dialog5 != null) {
            dialog5.show();
        }
        Dialog dialog6 = firstDialog;
        if (dialog6 != null) {
            ImageView imageView = (ImageView) dialog6.findViewById(2131361905);
            if (imageView != null) {
                // The icon tint and the title text use the same color resource.
                imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(2131099688)));
            }
        }
        Dialog dialog7 = firstDialog;
        if (dialog7 != null) {
            TextView textView = (TextView) dialog7.findViewById(2131361934);
            if (textView != null) {
                textView.setTextColor(context.getResources().getColor(2131099688));
            }
        }
        Dialog dialog8 = firstDialog;
        LottieAnimationView fifthStar = null;
        // Each lookup yields null when the dialog slot or the view is missing, and every later use
        // checks for that.
        View closeButton = dialog8 != null ? (ImageView) dialog8.findViewById(2131362035) : null;
        Dialog dialog9 = firstDialog;
        LottieAnimationView firstStar = dialog9 != null ? (LottieAnimationView) dialog9.findViewById(2131362399) : null;
        Dialog dialog10 = firstDialog;
        LottieAnimationView secondStar = dialog10 != null ? (LottieAnimationView) dialog10.findViewById(2131362685) : null;
        Dialog dialog11 = firstDialog;
        LottieAnimationView thirdStar = dialog11 != null ? (LottieAnimationView) dialog11.findViewById(2131362651) : null;
        Dialog dialog12 = firstDialog;
        LottieAnimationView fourthStar = dialog12 != null ? (LottieAnimationView) dialog12.findViewById(2131362142) : null;
        Dialog dialog13 = firstDialog;
        if (dialog13 != null) {
            fifthStar = (LottieAnimationView) dialog13.findViewById(2131362128);
        }

        // Start the star animations one after another.
        if (secondStar != null && firstStar != null && thirdStar != null && fourthStar != null && fifthStar != null) {
            // Delays step by 600 ms: the first star starts at 0, the second at 600, and so on up
            // to the fifth at 2400 ms.
            handler.postDelayed(new AnimationStarter(firstStar, context, 0), 0L);
            handler.postDelayed(new AnimationStarter(secondStar, context, 1), 600L);
            handler.postDelayed(new AnimationStarter(thirdStar, context, 2), 1200L);
            handler.postDelayed(new AnimationStarter(fourthStar, context, 3), 1800L);
            handler.postDelayed(new AnimationStarter(fifthStar, context, 4), 2400L);
        }

        if (firstStar != null) {
            // Stars map to listener kinds 2 to 6 in order, so the first three thank the user and
            // the last two request a review.
            firstStar.setOnClickListener(new ReviewDialogClickListener(context, onDismiss, 2));
        }
        if (secondStar != null) {
            secondStar.setOnClickListener(new ReviewDialogClickListener(context, onDismiss, 3));
        }
        if (thirdStar != null) {
            thirdStar.setOnClickListener(new ReviewDialogClickListener(context, onDismiss, 4));
        }
        if (fourthStar != null) {
            fourthStar.setOnClickListener(new ReviewDialogClickListener(context, onDismiss, 5));
        }
        if (fifthStar != null) {
            fifthStar.setOnClickListener(new ReviewDialogClickListener(context, onDismiss, 6));
        }
        if (closeButton != null) {
            // Kind 1 makes the close button report false and then dismiss the first dialog.
            closeButton.setOnClickListener(new DismissClickListener(onDismiss, 1));
        }
    }

    public static void showSecondDialog(Function1 onDismiss, Context context) {
        Dialog dialog = secondDialog;
        // The same single-instance rule as for the first dialog, applied to secondDialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dialog dialog2 = new Dialog(context);
        secondDialog = dialog2;
        Window window = dialog2.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Dialog dialog3 = secondDialog;
        if (dialog3 != null) {
            dialog3.setContentView(2131558592);
        }
        Dialog dialog4 = secondDialog;
        if (dialog4 != null) {
            dialog4.setCancelable(false);
        }
        Dialog dialog5 = secondDialog;
        if (dialog5 != null) {
            dialog5.show();
        }
        Dialog dialog6 = secondDialog;
        View acceptButton = dialog6 != null ? (ImageView) dialog6.findViewById(2131362256) : null;
        Dialog dialog7 = secondDialog;
        View declineButton = dialog7 != null ? (ImageView) dialog7.findViewById(2131362077) : null;
        Dialog dialog8 = secondDialog;
        View closeButton = dialog8 != null ? (ImageView) dialog8.findViewById(2131362035) : null;
        if (acceptButton != null) {
            // The two-argument constructor yields kind 0, the accept path that requests a review.
            acceptButton.setOnClickListener(new ReviewDialogClickListener(onDismiss, context));
        }
        if (declineButton != null) {
            declineButton.setOnClickListener(new ReviewDialogClickListener(context, onDismiss, 1));
        }
        if (closeButton != null) {
            // Kind 0 makes the close button dismiss the second dialog, not the first.
            closeButton.setOnClickListener(new DismissClickListener(onDismiss, 0));
        }
    }

    public static void showThanksToast(Activity activity) {
        try {
            // Nothing is shown for a destroyed or finishing activity.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                Toast toast2 = toast;
                if (toast2 != null) {
                    // Cancelling the previous toast means rapid taps show only the newest one.
                    toast2.cancel();
                }
                toast = Toast.makeText(activity, "Thanks for your feedback.", Toast.LENGTH_SHORT);
                // Activity state is checked again between creating and showing the toast.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Toast toast3 = toast;
                    if (toast3 != null) {
                        toast3.show();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from toast handling is printed and swallowed, so callers never see it.
            e.printStackTrace();
        }
    }
}
