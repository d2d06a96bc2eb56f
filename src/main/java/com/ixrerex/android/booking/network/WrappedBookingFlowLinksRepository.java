/*
 * Supplies the localised booking link and the session cookie for the flow.
 */
package com.ixrerex.android.booking.network;

import com.ixrerex.android.booking.model.SessionCookie;

public interface WrappedBookingFlowLinksRepository {

    String getLocalisedLink();

    SessionCookie getSessionCookie();

}
