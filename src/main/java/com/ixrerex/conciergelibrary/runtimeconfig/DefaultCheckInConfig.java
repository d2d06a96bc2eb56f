/*
 * Turns a trip segment's check-in state into the card view model that shows that state and the
 * actions offered to the passenger. getCheckInViewModel reads every flag and count from
 * SegmentUtils up front. It then picks one case in a fixed priority: ineligible, closed or
 * completed, not allowed, open, not open, and finally a fallback to ineligible. The
 * closed/completed and open cases go to private helpers that compare the checked-in and
 * boarding-pass counts against the passenger total. The stored Context goes to every
 * CheckInCardViewModel factory except hidden().
 */
package com.ixrerex.conciergelibrary.runtimeconfig;

import android.content.Context;

import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.CheckInCardViewModel;
import com.ixrerex.tripstore.client.Segment;

public class DefaultCheckInConfig implements CheckInConfig {

    /**
     * Passed to each CheckInCardViewModel factory that builds a visible card; hidden() needs no
     * context.
     */
    private final Context context;

    public DefaultCheckInConfig(Context context) {
        this.context = context;
    }

    @Override
    public CheckInCardViewModel getCheckInViewModel(Segment segment) {
        // Every value is computed before any branch runs, even those the chosen branch never
        // reads.
        boolean hasCheckStatus = SegmentUtils.hasCheckInStatus(segment);
        boolean segmentIsCancelled = SegmentUtils.segmentIsCancelled(segment);
        // A passenger count of 0 or 1 counts as single-passenger, so those segments take the
        // one-passenger paths.
        boolean segmentHasMultiplePassengers = SegmentUtils.passengerCount(segment) > 1;
        int passengersCount = SegmentUtils.passengerCount(segment);
        int checkedInCount = SegmentUtils.passengersCheckedIn(segment);
        int bPCount = SegmentUtils.passengersWithAvailableBp(segment);
        // One ineligible passenger marks the whole card ineligible. For example, 1 ineligible out
        // of 3 gives a count of 1, which is non-zero, so the ineligible card is shown.
        boolean isIneligible = SegmentUtils.checkInIsIneligible(segment) || SegmentUtils.ineligiblePassengersCount(segment) != 0;
        boolean isClosed = SegmentUtils.checkInIsClosed(segment);
        boolean isCompleted = SegmentUtils.checkInIsCompleted(segment);
        boolean isOpen = SegmentUtils.checkInIsOpen(segment);
        boolean isNotOpen = SegmentUtils.checkInIsNotOpen(segment);
        boolean isNotAllowed = SegmentUtils.checkInIsNotAllowed(segment);
        boolean hasAlreadyArrived = SegmentUtils.hasSegmentAlreadyArrived(segment);

        // The card is shown only for an uncancelled, not-yet-arrived segment that has a check-in
        // status; every other segment gets a hidden card.
        if (hasCheckStatus && !segmentIsCancelled && !hasAlreadyArrived) {
            // Branch order decides which flag wins when several are true. Ineligibility beats
            // every status, and closed/completed beats not-allowed, open and not-open.
            if (isIneligible) {
                return CheckInCardViewModel.ineligible(context);
            } else if (isClosed || isCompleted) {
                if (segmentHasMultiplePassengers) {
                    return createCheckInViewModelForMultiplePassengersForCompletedAndClosedCheckInStatuses(checkedInCount, passengersCount, bPCount);
                } else {
                    return createCheckInViewModelForOnePassengerForCompletedAndClosedCheckInStatuses(checkedInCount, bPCount);
                }
            } else if (isNotAllowed) {
                return CheckInCardViewModel.checkInNotAllowed(context);
            } else if (isOpen) {
                return createCheckInViewModelForOpenCheckInStatus(segmentHasMultiplePassengers, checkedInCount, passengersCount, bPCount);
            } else if (isNotOpen) {
                return CheckInCardViewModel.checkInIsNotOpen(context);
            } else {
                return CheckInCardViewModel.ineligible(context);
            }
        }
        return CheckInCardViewModel.hidden();

    }

    /**
     * The order of the checks matters. Take 3 passengers. With 3 checked in and 3 passes, the
     * first branch matches. With 0 checked in, the second matches. With 2 checked in and 1 pass,
     * the third matches with true. With 3 checked in and 0 passes, the fourth matches. With 2
     * checked in and 0 passes, the fifth matches with false.
     */
    private CheckInCardViewModel createCheckInViewModelForMultiplePassengersForCompletedAndClosedCheckInStatuses(int checkInCount, int passengersCount, int bPCount) {
        if (checkInCount == passengersCount && bPCount == passengersCount) {
            return CheckInCardViewModel.checkInClosedAndBoardingPassAllowed(context, true);
        } else if (checkInCount == 0) {
            return CheckInCardViewModel.checkInClosedNoPassengersCheckedIn(context, checkInCount, passengersCount);
        } else if (checkInCount > 0 && bPCount > 0) {
            return CheckInCardViewModel.checkInClosedAndBoardingPassAllowed(context, checkInCount, passengersCount, true);
        } else if (checkInCount == passengersCount && bPCount == 0) {
            return CheckInCardViewModel.checkInClosedAllPassengersCheckedInAndNoBPsAvailable(context);
        } else if (checkInCount > 0 && bPCount == 0) {
            return CheckInCardViewModel.checkInClosedAndBoardingPassAllowed(context, checkInCount, passengersCount, false);
        } else {
            return CheckInCardViewModel.checkInNotAllowed(context);
        }
    }

    /**
     * Single passenger: checked in with a pass, checked in without one, or any other combination,
     * such as 0 checked in, which shows the not-checked-in card.
     */
    private CheckInCardViewModel createCheckInViewModelForOnePassengerForCompletedAndClosedCheckInStatuses(int checkInCount, int bPCount) {
        if (checkInCount == 1 && bPCount == 1) {
            return CheckInCardViewModel.checkInClosedAndBoardingPassAllowed(context, false);
        } else if (checkInCount == 1 && bPCount == 0) {
            return CheckInCardViewModel.checkInClosedForOnePaxAndBoardingPassNotAllowed(context);
        } else {
            return CheckInCardViewModel.checkInClosedOnePassengerHasNotCheckedIn(context);
        }
    }

    /**
     * A single passenger with 0 checked in gets the open card. With 1 checked in, the card depends
     * on whether a pass exists. With several passengers, all checked in gives a completed card,
     * with or without passes. Partial check-in, e.g. 2 of 4, gives the open multi-passenger card
     * with 2 and 4. Counts outside these cases, such as more checked in than passengers, give the
     * not-allowed card.
     */
    private CheckInCardViewModel createCheckInViewModelForOpenCheckInStatus(boolean segmentHasMultiplePassengers, int checkInCount, int passengersCount, int bPCount) {
        if (!segmentHasMultiplePassengers && checkInCount == 0) {
            return CheckInCardViewModel.checkInOpenSinglePassenger(context);
        } else if (!segmentHasMultiplePassengers && checkInCount == 1 && bPCount == 1) {
            return CheckInCardViewModel.checkInCompletedAndBoardingPassAvailable(context, false);
        } else if (!segmentHasMultiplePassengers && checkInCount == 1 && bPCount == 0) {
            return CheckInCardViewModel.checkInCompletedForAllPassengersAndBoardingNotPassAvailable(context, false);
        } else if (segmentHasMultiplePassengers && checkInCount == passengersCount && bPCount == 0) {
            return CheckInCardViewModel.checkInCompletedForAllPassengersAndBoardingNotPassAvailable(context, true);
        } else if (segmentHasMultiplePassengers && checkInCount == passengersCount && bPCount > 0) {
            return CheckInCardViewModel.checkInCompletedAndBoardingPassAvailable(context, true);
        } else if (segmentHasMultiplePassengers && checkInCount < passengersCount) {
            return CheckInCardViewModel.checkInOpenMultiPassenger(context, checkInCount, passengersCount);
        } else {
            return CheckInCardViewModel.checkInNotAllowed(context);
        }
    }
}
