package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform consent information: the consent update always
 * succeeds with consent not required, so ads may be requested and no privacy options are needed.
 */
public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    int CONSENT_STATUS_NOT_REQUIRED = 1;

    default int getConsentStatus() {
        return CONSENT_STATUS_NOT_REQUIRED;
    }

    default boolean canRequestAds() {
        return true;
    }

    default boolean isConsentFormAvailable() {
        return false;
    }

    default PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
