/*
 * Chooses the BoardingPassViewModel for a trip leg from its segment, its leg and the itinerary
 * config. build() reads the passenger total from the segment and the checked-in count from the
 * leg. It shows a pass only if the config enables boarding passes, the segment is not cancelled
 * and at least one passenger is checked in. It then picks a closed or open factory from the
 * segment's check-in state, and singular or plural by whether exactly one passenger is checked in;
 * every other case returns hidden().
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;

public class DefaultBoardingPassViewModelBuilder implements BoardingPassViewModelBuilder {
    private final ConciergeItineraryConfig conciergeItineraryConfig;

    public DefaultBoardingPassViewModelBuilder(ConciergeItineraryConfig conciergeItineraryConfig) {
        this.conciergeItineraryConfig = conciergeItineraryConfig;
    }

    @Override
    public BoardingPassViewModel build(Context context, TripTriple tripTriple) {
        int numPax = SegmentUtils.passengerCount(tripTriple.segment);
        int numPassengersCheckedIn = LegUtils.getNumPassengersCheckedIn(tripTriple.leg);
        boolean hasPassengersCheckedIn = numPassengersCheckedIn > 0;
        boolean segmentIsCancelled = SegmentUtils.segmentIsCancelled(tripTriple.segment);
        // All three conditions are required; for example, 0 checked-in passengers hides the
        // section even when boarding passes are enabled.
        boolean shouldShowBoardingPass =
                conciergeItineraryConfig.boardingPassEnabled
                        && !segmentIsCancelled
                        && hasPassengersCheckedIn;
        if (shouldShowBoardingPass) {
            // Closed is tested before open, so if both report true the closed variant is used.
            if (SegmentUtils.checkInIsClosed(tripTriple.segment)) {
                // Counts reaching here are at least 1, so any count other than 1 takes the plural
                // path; for example, 3 checked in of 4 gives the many-pass button with a subtitle
                // formatted from 3 and 4.
                if (numPassengersCheckedIn == 1) {
                    return BoardingPassViewModel.checkInClosedSingular(
                            context,
                            numPassengersCheckedIn,
                            numPax
                    );
                } else {
                    return BoardingPassViewModel.checkInClosedPlural(
                            context,
                            numPassengersCheckedIn,
                            numPax
                    );
                }
            } else if (SegmentUtils.checkInIsOpen(tripTriple.segment)) {
                if (numPassengersCheckedIn == 1) {
                    return BoardingPassViewModel.checkInOpenSingular(
                            context,
                            numPassengersCheckedIn,
                            numPax
                    );
                } else {
                    return BoardingPassViewModel.checkInOpenPlural(
                            context,
                            numPassengersCheckedIn,
                            numPax
                    );
                }
            } else {
                // Check-in is neither closed nor open, so the section is hidden even with
                // passengers checked in.
                return BoardingPassViewModel.hidden();
            }
        } else {
            return BoardingPassViewModel.hidden();
        }
    }
}
