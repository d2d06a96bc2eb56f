// Stand-in for Google Pay's wallet API (play-services-pay, not served; the wallet is a device
// service): hands out the client the app saves boarding passes through.
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}
