/*
 * Stand-in for Google Pay's wallet client (play-services-pay, which no registry serves here). The
 * wallet is a host on the device: this stand-in only lets the app's code run. The wallet is there
 * when the Google Wallet app is installed: then the availability check answers 0 and saving hands
 * the pass's JWT to that app (for a result); without it the availability check fails.
 */
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {

    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
