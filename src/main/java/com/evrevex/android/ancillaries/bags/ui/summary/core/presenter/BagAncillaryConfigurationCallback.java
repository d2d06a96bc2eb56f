/*
 * Callback contract through which a list of bag ancillary configurations is handed to whoever
 * receives it.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.core.presenter;

import com.ixrerex.flight.configurations.ancillary.Ancillary;

import java.util.ArrayList;

public interface BagAncillaryConfigurationCallback {

    public void setBagAncillaryConfiguration(ArrayList<Ancillary> bagAncillaryConfiguration);
}
