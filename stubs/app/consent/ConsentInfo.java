// Stands in for Google's User Messaging Platform (UMP) consent information object: consent is not
// required, ads may be requested and no consent form is available.
package app.consent;

import app.privacy.ConsentInformationHolder;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfo implements ConsentInformation {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentInformationHolder holder;

    public ConsentInfo(ConsentInformationHolder holder) {
        this.holder = holder;
    }
}
