/*
 * Stand-in for Google Pay's entry point (play-services-pay, which no registry serves here): hands
 * out a client whose wallet is the Google Wallet app on the device (see PayClient).
 */
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {

    /** The wallet app that stands for the device's wallet. */
    static final String WALLET_PACKAGE = "com.google.android.apps.walletnfcrel";

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                // the API is the device's: available whether or not the wallet app is installed
                return Tasks.forResult(0);
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
                // the wallet app takes the pass and answers RESULT_OK once it is saved
                activity.startActivityForResult(new Intent("com.google.android.gms.pay.SAVE_PASSES_JWT")
                        .setPackage(WALLET_PACKAGE).putExtra("jwt", jwt), requestCode);
            }
        };
    }
}
