package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** Stand-in for the Play Billing internals (not served here): the proxy activity with its result receiver A. */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver A;
}
