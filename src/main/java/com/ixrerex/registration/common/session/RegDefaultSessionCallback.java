/*
 * Handles an expired session by logging the client out first, then showing a dialog. When the
 * dialog is dismissed, by its button or any other way, the login screen opens with the new-task
 * and clear-task flags.
 */
package com.ixrerex.registration.common.session;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ixrerex.android.identity.auth.client.session.SessionCallback;
import com.ixrerex.android.identity.auth.client.session.SessionIdentityAuthClient;
import com.ixrerex.registration.R;
import com.ixrerex.registration.modules.login.RegLoginActivity;

public class RegDefaultSessionCallback implements SessionCallback {
  @Override
  public void onSessionExpired(final Activity activity, SessionIdentityAuthClient identityAuthClient) {
    identityAuthClient.logout();
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(R.string.idn_loginLeaseExpired_title);
    builder.setMessage(R.string.idn_loginLeaseExpired_message);
    // The button has no click listener. Pressing it just dismisses the dialog, which fires the
    // dismiss listener below.
    builder.setPositiveButton(R.string.idn_login_title, null);
    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        // The activity is captured as a final parameter so the listener can start login from it
        // after the dialog closes.
        RegLoginActivity.start(activity, null, Intent.FLAG_ACTIVITY_NEW_TASK,
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
      }
    });
    builder.show();
  }
}
