/*
 * Stand-in for Google Pay's wallet client (play-services-pay, which no registry serves here). The
 * wallet is a host on the device: this stand-in only lets the app's code run. The availability
 * check answers 0 (the API is the device's); whether the Google Wallet app is installed is the
 * app's own check. Saving hands the pass's JWT to that app (for a result).
 */
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {

    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
