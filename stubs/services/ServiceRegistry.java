package services;

import consent.ConsentCallback;
import launcher.ActivityLauncher;

/** Stand-in for the Mobile Ads SDK internals (not served here): the SDK's shared services. */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ActivityLauncher launcher = new ActivityLauncher();
    public final ConsentCallback consent = new ConsentCallback();
}
