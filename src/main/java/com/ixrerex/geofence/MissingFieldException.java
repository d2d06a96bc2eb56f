/*
 * Unchecked exception thrown by GeofenceController's constructor when a required builder value is
 * missing; each constructor passes straight to RuntimeException.
 */
package com.ixrerex.geofence;

import android.annotation.TargetApi;

class MissingFieldException extends RuntimeException {

  public MissingFieldException(String message) {
    super(message);
  }

  public MissingFieldException(String message, Throwable cause) {
    super(message, cause);
  }

  public MissingFieldException(Throwable cause) {
    super(cause);
  }

  /**
   * RuntimeException's four-argument constructor exists on Android only from API 24.
   */
  @TargetApi(24)
  public MissingFieldException(String message, Throwable cause, boolean enableSuppression,
      boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
  }
}
