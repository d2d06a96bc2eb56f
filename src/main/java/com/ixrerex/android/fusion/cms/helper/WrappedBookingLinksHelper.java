/*
 * Reads the WrappedBookingFlowLinks CMS entry to give the booking flow two things: the link for
 * the device language and the session cookie stored beside it. Both methods fetch the entry afresh
 * and return null when it is absent.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.booking.model.SessionCookie;
import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.LocalisableUrlLinks;
import com.ixrerex.android.fusion.cms.model.WrappedBookingFlowLinks;
import com.ixrerex.android.fusion.core.utils.CoreLocale;

public class WrappedBookingLinksHelper implements WrappedBookingFlowLinksRepository {

  private final CmsWrapper cms;

  public CmsWrapper getCms() {
    return cms;
  }

  public WrappedBookingLinksHelper(CmsWrapper cms) {

    this.cms = cms;
  }

  @Override public String getLocalisedLink() {
    // Typed as the LocalisableUrlLinks parent because only the URL map is needed here.
    LocalisableUrlLinks cmsLinks = cms.get(WrappedBookingFlowLinks.class);

    if (cmsLinks != null) {
      return CoreLocale.getTranslationByDeviceLanguage(cmsLinks.getLocalisedLinks());
    } else {
      return null;
    }
  }

  @Override public SessionCookie getSessionCookie() {
    WrappedBookingFlowLinks cmsLinks = cms.get(WrappedBookingFlowLinks.class);
    return cmsLinks != null ? cmsLinks.getSessionCookie() : null;
  }


}
