// Stands in for the internals of Google's User Messaging Platform (UMP): it hands out the one
// consent information object.
package app.privacy;

import app.consent.ConsentInfo;

public final class ConsentFactory {
    private final ConsentInfo info;

    public ConsentFactory(ConsentInformationHolder holder) {
        this.info = new ConsentInfo(holder);
    }

    public ConsentInfo getConsentInformation() {
        return info;
    }
}
