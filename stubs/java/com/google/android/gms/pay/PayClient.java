// Stand-in for Google Pay's wallet client (play-services-pay, not served). Saving passes opens the
// wallet's save screen for a result, as the wallet does: an activity for SAVE_PASSES_ACTION with
// the passes' JWT, answered to the caller's onActivityResult with the given request code. The
// wallet here reports itself available.
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {

    public static final String SAVE_PASSES_ACTION = "com.google.android.gms.pay.SAVE_PASSES";
    public static final String EXTRA_JWT = "jwt";
    /** PayApiAvailabilityStatus.AVAILABLE */
    private static final int AVAILABLE = 0;

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(AVAILABLE);
    }

    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(SAVE_PASSES_ACTION).putExtra(EXTRA_JWT, jwt), requestCode);
    }
}
