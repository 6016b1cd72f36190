package app.adcontrol;

/** The app's ad manager under the name the home screen's listener uses; everything is app.ads.AdManager's. */
public final class AdController extends app.ads.AdManager {
}
