/*
 * Stand-in for Google Pay's wallet client (play-services-pay, which no registry serves here). The
 * wallet is a host on the device: this stand-in only lets the app's code run. It has no wallet,
 * so the availability check fails and saving a pass does nothing.
 */
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {

    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
