/*
 * Maps an authentication result to the message text to show for it, checking for no result, then a
 * missing error code, then the one special-cased code.
 */
package com.ixrerex.registration.modules.common.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.registration.R;

public class ErrorUtils {

    /**
     * Throwing here blocks instances even when created through reflection.
     */
    private ErrorUtils() {
        throw new UnsupportedOperationException("No instances");
    }

    public static CharSequence getErrorMessage(
            Context context,
            @Nullable AuthenticationResult authenticationResult) {

        // A null result is treated as no reply at all, so the offline message is shown.
        if (authenticationResult == null) {
            return context.getString(R.string.idn_common_error_offline_message);
        }

        // Any missing piece on the way to an error code falls back to the generic message; this
        // also covers a result that reports no error.
        if (!authenticationResult.hasError() ||
                authenticationResult.getError() == null ||
                authenticationResult.getError().getErrorCode() == null) {
                    return context.getString(R.string.idn_login_error_generic);
        }

        IdentityAuthErrorCode identityAuthErrorCode =
                authenticationResult.getError().getErrorCode();

        switch (identityAuthErrorCode) {
            case AUTHENTICATION_INACTIVE_ACCOUNT:
                return context.getString(R.string.idn_login_error_authentication_inactive_account);
            // Example: any code other than the inactive-account one shows the invalid-credentials
            // message.
            default:
                return context.getString(R.string.idn_login_error_authentication_invalid_credentials);
        }
    }
}
