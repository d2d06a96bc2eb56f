/*
 * Derives check-in outcomes for a retrieved booking: per-passenger labels with text and colour
 * resources, an overall SUCCESSFUL, PARTIALLY_SUCCESSFUL or FAILED result, and the banner for that
 * result. getCheckInStatusLabel turns raw PassengerCheckInStatus entries into labels,
 * getCheckInStatus folds those labels into one result, and getCheckInStatusBanner maps that result
 * to resources. getCheckInStatusFromSelectedLegs classifies the raw statuses of the legs and
 * passengers the user selected without building labels. Leg filtering by id is shared through
 * getCheckedInLegs, and counting passengers per leg is left to LegHelper.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.CheckInStatusBanner;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInStatusLabel;
import com.ixrerex.flight.booking.BookingSummary;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerCheckInStatus;
import com.ixrerex.flight.booking.SegmentSummary;
import com.evrevex.android.fusion.UserBookingSelections;

import java.util.ArrayList;
import java.util.List;

public class CheckInHelper {

    /**
     * Raw status strings from PassengerCheckInStatus.getStatus(); the switch in
     * getCheckInStatusLabel matches them exactly, while the private checks at the end compare them
     * ignoring case.
     */
    public static final String STATUS_CHECKED_IN = "CHECKED_IN";

    private static final String STATUS_NOT_CHECKED_IN = "NOT_CHECKED_IN";

    private static final String STATUS_NOT_AVAILABLE = "NOT_AVAILABLE";

    public enum CheckInStatus {
        SUCCESSFUL, PARTIALLY_SUCCESSFUL, FAILED
    }

    /**
     * Labels the first status entry whose passenger index equals the passenger's. CHECKED_IN
     * becomes CHECKED_IN only when a boarding pass is allowed, otherwise NO_BOARDING_PASS.
     * NOT_CHECKED_IN and NOT_AVAILABLE become FAILED if the check-in call failed, otherwise
     * NOT_CHECKED_IN. An entry with any other status string is skipped and the search goes on. The
     * method returns null when nothing matches.
     */
    public static PassengerCheckInStatusLabel getCheckInStatusLabel(
            List<PassengerCheckInStatus> passengerCheckInStatuses,
            Passenger passenger, boolean isCheckInCallFailed) {
        for (PassengerCheckInStatus passengerCheckInStatus : passengerCheckInStatuses){
            if (passengerCheckInStatus.getPassengerIndex().equals(passenger.getIndex())) {
                switch (passengerCheckInStatus.getStatus()) {
                    case STATUS_CHECKED_IN:
                        // getBoardingPassAllowed is a Boolean, so the null check comes first to
                        // avoid unboxing null; a missing flag counts as false.
                        if (passengerCheckInStatus.getBoardingPassAllowed() != null
                                && passengerCheckInStatus.getBoardingPassAllowed()) {
                            return new PassengerCheckInStatusLabel(
                                    PassengerCheckInStatusLabel.CheckInStatus.CHECKED_IN,
                                    R.string.checkInComplete_checkInStatus_checkedIn,
                                    R.color.success);
                        } else {
                            return new PassengerCheckInStatusLabel(
                                    PassengerCheckInStatusLabel.CheckInStatus.NO_BOARDING_PASS,
                                    R.string.checkInComplete_checkInStatus_alert,
                                    R.color.warning);
                        }
                    case STATUS_NOT_CHECKED_IN:
                    case STATUS_NOT_AVAILABLE:
                        // The flag only changes how an unchecked passenger is shown: after a
                        // failed call they are marked failed rather than simply not yet checked
                        // in.
                        if (isCheckInCallFailed) {
                            return new PassengerCheckInStatusLabel(
                                    PassengerCheckInStatusLabel.CheckInStatus.FAILED,
                                    R.string.checkInComplete_checkInStatus_failedCheckIn,
                                    R.color.failure);
                        } else {
                            return new PassengerCheckInStatusLabel(
                                    PassengerCheckInStatusLabel.CheckInStatus.NOT_CHECKED_IN,
                                    R.string.checkInComplete_checkInStatus_notCheckedIn,
                                    R.color.warning);
                        }
                }
            }
        }
        return null;
    }

    /**
     * PARTIALLY_SUCCESSFUL is handled by the default branch.
     */
    public static CheckInStatusBanner getCheckInStatusBanner(CheckInStatus checkInStatus) {
        switch (checkInStatus) {
            case SUCCESSFUL: {
                return new CheckInStatusBanner(
                        R.drawable.checkin_complete_success,
                        R.string.checkInComplete_checkInStatusHeader_successfullyCheckedIn,
                        R.color.success);
            }
            case FAILED: {
                return new CheckInStatusBanner(
                        R.drawable.error_icon,
                        R.string.checkInComplete_checkInStatusHeader_failedCheckIn,
                        R.color.failure);
            }
            default: {
                return new CheckInStatusBanner(
                        R.drawable.ic_info,
                        R.string.checkInComplete_checkInStatusHeader_partiallyCheckedIn,
                        R.color.warning);
            }
        }
    }

    /**
     * Both flags start true; each is cleared by the first label that is not CHECKED_IN or not
     * FAILED. Success is tested first, so an empty list yields SUCCESSFUL. Example: CHECKED_IN
     * followed by NO_BOARDING_PASS clears success, and the CHECKED_IN clears failure, so the
     * result is PARTIALLY_SUCCESSFUL.
     */
    public static CheckInStatus getCheckInStatus(
            List<PassengerCheckInStatusLabel> checkInStatuses) {
        boolean isCheckInSuccessful = true;
        boolean isCheckInFailed = true;
        for (PassengerCheckInStatusLabel checkInStatus : checkInStatuses) {
            if (checkInStatus.getStatus() != PassengerCheckInStatusLabel.CheckInStatus.CHECKED_IN) {
                isCheckInSuccessful = false;
            }
            if (checkInStatus.getStatus() != PassengerCheckInStatusLabel.CheckInStatus.FAILED) {
                isCheckInFailed = false;
            }
        }
        if (isCheckInSuccessful) {
            return CheckInStatus.SUCCESSFUL;
        } else if (isCheckInFailed) {
            return CheckInStatus.FAILED;
        } else {
            return CheckInStatus.PARTIALLY_SUCCESSFUL;
        }
    }

    /**
     * Sums the per-leg counts, so a passenger checked in on two legs is counted twice: legs with 2
     * and 1 checked-in passengers give 3.
     */
    public static int getCheckedInPassengersCount(List<SegmentSummary> segmentSummaries,
            List<String> checkedInLegIds) {
        List<LegSummary> checkedInLegs = getCheckedInLegs(segmentSummaries, checkedInLegIds);
        int checkedInPassengers = 0;
        for (LegSummary checkedInLeg : checkedInLegs) {
            checkedInPassengers += LegHelper.getCheckedInPassengers(checkedInLeg);
        }
        return checkedInPassengers;
    }

    /**
     * Keeps the booking's segment and leg order and adds each leg at most once, even if its id
     * repeats in checkedInLegIds; ids that match no leg are ignored.
     */
    public static List<LegSummary> getCheckedInLegs(List<SegmentSummary> segmentSummaries,
            List<String> checkedInLegIds) {
        List<LegSummary> checkedInLegs = new ArrayList<>();
        for (SegmentSummary segmentSummary : segmentSummaries) {
            for (LegSummary legSummary : segmentSummary.getLegs()) {
                if (checkedInLegIds.contains(legSummary.getId())) {
                    checkedInLegs.add(legSummary);
                }
            }
        }
        return checkedInLegs;
    }

    /**
     * Collects the raw statuses on the selected legs that belong to selected passengers, adding a
     * status once for each selected passenger whose index matches it. Example: passengers 1 and 2
     * are selected. Leg A has both CHECKED_IN with a boarding pass, and leg B has passenger 2
     * NOT_AVAILABLE. Not all of them pass, but one is checked in, so the result is
     * PARTIALLY_SUCCESSFUL.
     */
    public static CheckInStatus getCheckInStatusFromSelectedLegs(BookingSummary retrievedBooking,
            UserBookingSelections userSelections) {
        List<PassengerCheckInStatus> checkedInSelectedPassengerList = new ArrayList<>();
        List<LegSummary> checkedInLegSummaries = getCheckedInLegs(retrievedBooking.getSegments(),
                userSelections.getLegIds());
        for (LegSummary leg : checkedInLegSummaries) {
            List<PassengerCheckInStatus> checkInStatuses = leg.getPassengerCheckInStatus();
            for (PassengerCheckInStatus status : checkInStatuses) {
                for (Passenger passenger : retrievedBooking.getPassengers()) {
                    if (userSelections.getPaxIndexes().contains(passenger.getIndex())) {
                        if (passenger.getIndex().equals(status.getPassengerIndex())) {
                            checkedInSelectedPassengerList.add(status);
                        }
                    }
                }
            }
        }
        return getCheckInStatusFromStatuses(checkedInSelectedPassengerList);
    }

    /**
     * SUCCESSFUL needs every status checked in with a boarding pass, FAILED needs no CHECKED_IN at
     * all; an empty list passes the first test and yields SUCCESSFUL.
     */
    private static CheckInStatus getCheckInStatusFromStatuses(List<PassengerCheckInStatus> statuses) {
        if (isAllPassengersCheckedInWithBoardingPass(statuses)) {
            return CheckInStatus.SUCCESSFUL;
        } else if (!isAnyPaxCheckedIn(statuses)) {
            return CheckInStatus.FAILED;
        } else {
            return CheckInStatus.PARTIALLY_SUCCESSFUL;
        }
    }

    private static boolean isAllPassengersCheckedInWithBoardingPass(List<PassengerCheckInStatus> statuses) {
        for (PassengerCheckInStatus status : statuses) {
            // Any status other than NOT_CHECKED_IN or NOT_AVAILABLE passes here, provided its
            // boarding pass flag is true.
            if (!CheckInHelper.STATUS_NOT_CHECKED_IN.equalsIgnoreCase(status.getStatus())
                    && !CheckInHelper.STATUS_NOT_AVAILABLE.equalsIgnoreCase(status.getStatus())
                    && status.getBoardingPassAllowed() != null
                    && status.getBoardingPassAllowed()) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    private static boolean isAnyPaxCheckedIn(List<PassengerCheckInStatus> statuses) {
        for (PassengerCheckInStatus status : statuses) {
            if (STATUS_CHECKED_IN.equalsIgnoreCase(status.getStatus())) {
                return true;
            }
        }
        return false;
    }
}
