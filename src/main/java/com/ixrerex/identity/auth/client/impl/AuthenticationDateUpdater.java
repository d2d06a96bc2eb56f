package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;

/**
 * This class is to update dates from authentication so that these dates are from System UTC
 * information.
 */
public class AuthenticationDateUpdater {
  /**
   * Updates dates from authentication so that they are relative to local UTC time. The token
   * lifetime (in whole minutes) is kept and added to the current time, which could cause slight
   * inaccuracy.
   */
  public static void updateAuthenticationDates(Authentication authentication) {
    // Dates are rebased only when both are present. Otherwise the authentication is left
    // unchanged.
    if (authentication.hasCreatedAt() && authentication.hasExpiredAt()) {
      DateTime now = DateTime.now(DateTimeZone.UTC);

      // both created at and expires at is defined
      Minutes minutesBetween =
          Minutes.minutesBetween(authentication.getCreatedAt(), authentication.getExpiresAt());

      // add tokens lifetime to current time
      DateTime updatedExpiresAt = now.plus(minutesBetween);

      // update authentication dates
      authentication.setCreatedAt(now);
      // Minutes.minutesBetween drops leftover seconds. For example, 10:00:00 to 11:30:45 gives 90
      // minutes, so if now is 14:00:00 the new expiry is 15:30:00.
      authentication.setExpiresAt(updatedExpiresAt);
    }
  }
}
