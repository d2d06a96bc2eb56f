/*
 * Specialises the leg details setup for transfer legs by keeping the parent module's wiring and
 * swapping in a transfer data provider and a view built around the injected image loader.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import android.app.Activity;
import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.ImagedLegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.PassengerPaxInfoConverter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.transfer.TransferLegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;

public class TransferLegDetailsModule extends LegDetailsModule {
    public TransferLegDetailsModule(Activity activity) {
        super(activity);
    }

    /**
     * Each call returns a new transfer data provider built with no arguments.
     */
    @Override
    public LegDetailsDataProvider provideLegDetailsDataProvider(ConciergeItineraryConfig config, BoardingPassViewModelBuilder viewModelBuilder, PassengerPaxInfoConverter passengerPaxInfoConverter) {
        return new TransferLegDetailsDataProvider();
    }

    /**
     * Unlike the rail variant, this view takes the image loader, along with the shared data
     * provider, the config and airportsHelperCallback from the parent module.
     */
    @Override
    public LegDetailsView provideView(TripImageLoader imageLoader, Context context, ConciergeItineraryConfig config, LegDetailsDataProvider dataProvider) {
        return new ImagedLegDetailsView(context, dataProvider, imageLoader, config, airportsHelperCallback);
    }
}
