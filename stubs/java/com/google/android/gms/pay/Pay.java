/*
 * Stand-in for Google Pay's entry point (play-services-pay, which no registry serves here): hands
 * out a client for a device without a wallet (see PayClient).
 */
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forException(new UnsupportedOperationException("No Google Pay wallet on this device"));
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
            }
        };
    }
}
