/*
 * CMS entry for booking-flow links: the inherited localisable URL map plus a SessionCookie, both
 * read by WrappedBookingLinksHelper.
 */
package com.ixrerex.android.fusion.cms.model;

import com.ixrerex.android.booking.model.SessionCookie;

import java.util.Map;

public class WrappedBookingFlowLinks extends LocalisableUrlLinks {

  private SessionCookie sessionCookie;

  public WrappedBookingFlowLinks(Map<String, String> url, SessionCookie sessionCookie) {
    super(url);
    this.sessionCookie = sessionCookie;
  }

  public SessionCookie getSessionCookie() {
    return sessionCookie;
  }

}
