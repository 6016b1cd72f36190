package adloader;

import android.app.Activity;
import android.view.View;
import app.ads.Position;
import com.admobads.data.RemoteModel;

/**
 * Stand-in for the ad helper library's loader that fills an ad card (native or banner). There is
 * no ad service, so every load fails at once with "no fill" and the card is hidden; the screen goes
 * on without it.
 */
public class AdLoader {
    public final Activity activity;
    public final View card;
    public final View frame;
    public Position position = Position.BOTTOM;
    public int paddingStart;
    public int paddingEnd;
    public int loadingBackground;
    public int failedBackground;

    public AdLoader(Activity activity, View card, View frame) {
        this.activity = activity;
        this.card = card;
        this.frame = frame;
    }

    public AdLoader setPosition(Position position) {
        this.position = position;
        return this;
    }

    public Position getAdPosition() {
        return position;
    }

    public void setAdPosition(Position position) {
        this.position = position;
    }

    public void load(RemoteModel model, AdType type) {
        if (card != null) {
            card.setVisibility(View.GONE);
        }
    }
}
