/*
 * Entry screen that flags the registration flow as external, starts validation, and finishes at
 * once so that it never stays on the back stack.
 */
package com.ixrerex.registration.internal;

import android.app.Activity;
import android.os.Bundle;

import com.ixrerex.registration.Registration;
import com.ixrerex.registration.modules.validation.RegValidationActivity;

public class AccountsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Registration.get().getComponent().externalFlow().setExternal(true);
        RegValidationActivity.start(this);
        finish();
    }
}
