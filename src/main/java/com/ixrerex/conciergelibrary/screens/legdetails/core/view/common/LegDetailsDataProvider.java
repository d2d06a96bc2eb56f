/*
 * Strategy that ImagedLegDetailsView calls in swapData to get the toolbar title and the row models
 * for a TripTriple; each subclass decides what one screen shows.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

import java.util.List;

public abstract class LegDetailsDataProvider {

    public abstract CharSequence getToolbarTitle(TripTriple tripTriple, Context context);

    /**
     * The returned list goes straight to LegDetailsAdapter.swapData after the triple passes the
     * missing and cancelled checks.
     */
    public abstract List<LegDetailsModel> buildList(TripTriple tripTriple, Context context, ConciergeItineraryConfig config);
}
