/*
 * Binds the boarding pass view model builder interface to its default implementation, built from
 * the itinerary config that another module supplies.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.DefaultBoardingPassViewModelBuilder;

import dagger.Module;
import dagger.Provides;

@Module
public class BoardingPassModule {

    /**
     * The binding is unscoped, so each request gets a new builder.
     */
    @Provides
    public BoardingPassViewModelBuilder provideBoardingPassViewModelBuilder(ConciergeItineraryConfig config) {
        return new DefaultBoardingPassViewModelBuilder(config);
    }

}
