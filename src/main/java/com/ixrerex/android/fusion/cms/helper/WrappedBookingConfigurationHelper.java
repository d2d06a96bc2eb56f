/*
 * Serves the booking-flow modifier elements from the WrappedBookingConfiguration object in the
 * CMS, and exposes the wrapper it reads from through getCms.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.booking.model.WrappedBookingConfiguration;
import com.ixrerex.android.booking.model.WrappedBookingConfigurationModifierElement;
import com.ixrerex.android.booking.network.WrappedBookingConfigurationRepository;
import com.ixrerex.android.fusion.cms.CmsWrapper;

import java.util.List;

public class WrappedBookingConfigurationHelper implements WrappedBookingConfigurationRepository{

  private final CmsWrapper cms;

  public WrappedBookingConfigurationHelper(CmsWrapper cms) {
    this.cms = cms;
  }

  public CmsWrapper getCms() {
    return cms;
  }

  @Override public List<WrappedBookingConfigurationModifierElement>
  getWrappedBookingConfigurationModifierElements() {
    // Looks up the configuration object in the wrapper on every call and returns its modifier
    // element list with no filtering.
    return cms.get(WrappedBookingConfiguration.class).getWrappedBookingConfigurationModifierElements();
  }

}
