/*
 * Handles clicks on the drawer entries, with kind choosing the action. Kinds 0, 2 and 6 pass a
 * DrawerClickAction (kinds 2, 1 and 3: finish, premium, onboarding) to AdManager.showAdThen. The
 * other kinds open a store or web page, share the app link, or show a rating dialog. The rating
 * branch reads ApplicationControler.cacheExpiration, the is_Rate_Given preference and premium
 * status through AppContextHolder. Its RatePromptCallback then writes is_Rate_Given back.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler;
import com.quarotra.cardmaker.invitemaker.activity.DrawerActivity;

import app.ads.AdManager;
import prefs.AppContextHolder;
import app.review.ReviewHelper;

public final class DrawerClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerActivity activity;

    public DrawerClickListener(DrawerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DrawerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Kind 0 pairs with DrawerClickAction kind 2, which finishes the activity.
                AdManager.showAdThen(new DrawerClickAction(activity, 2), activity);
                return;
            }
            case 1: {
                // This branch has no try block, unlike case 5. startActivity throws
                // ActivityNotFoundException if no app can handle the view intent.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                return;
            }
            case 2: {
                AdManager.showAdThen(new DrawerClickAction(activity, 1), activity);
                return;
            }
            case 3: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://developer.example/invitation-maker"));
                activity.startActivity(intent);
                return;
            }
            case 4: {
                // cacheExpiration 2 shows the first dialog and 1 shows the second. Any other
                // value, a rating already recorded, or a premium user shows nothing. Both
                // callbacks store the Boolean that the dialog reports under is_Rate_Given.
                if (ApplicationControler.cacheExpiration == 2 && !AppContextHolder.getInstance().preferences.getBoolean("is_Rate_Given", false) && !AppContextHolder.getInstance().isPremium()) {
                    ReviewHelper.showFirstDialog(new RatePromptCallback(0), activity);
                    return;
                } else if (ApplicationControler.cacheExpiration == 1 && !AppContextHolder.getInstance().preferences.getBoolean("is_Rate_Given", false) && !AppContextHolder.getInstance().isPremium()) {
                    ReviewHelper.showSecondDialog(new RatePromptCallback(1), activity);
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                activity.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(2131886127));
                    // trimIndent drops the leading blank line, so the text becomes "Checkout
                    // this!" followed by a store URL built from the running package name.
                    intent.putExtra("android.intent.extra.TEXT", kotlin.text.StringsKt.trimIndent(("\nCheckout this!\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    // The chooser lets the user pick the target app. Any exception while building
                    // or starting it is printed, and the click does nothing more.
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 6: {
                // Kind 6 pairs with DrawerClickAction kind 3, which reaches that class's default
                // branch and opens onboarding.
                AdManager.showAdThen(new DrawerClickAction(activity, 3), activity);
                return;
            }
            // Kind 7 and any other value open the developer page.
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
