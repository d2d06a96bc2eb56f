/*
 * Holds the list of Ancillary items loaded as a CMS content object, returned as the same list
 * given to the constructor.
 */
package com.ixrerex.android.fusion.cms.model;

import com.ixrerex.android.fusion.ui.home.core.view.Ancillary;

import java.util.List;

public class Ancillaries {
    private List<Ancillary> ancillaries;

    public Ancillaries(List<Ancillary> ancillaries) {
        this.ancillaries = ancillaries;
    }

    public List<Ancillary> getAncillaries() {
        return ancillaries;
    }
}
