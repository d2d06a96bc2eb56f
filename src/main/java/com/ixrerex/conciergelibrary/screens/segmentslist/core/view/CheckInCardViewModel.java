/*
 * Describes the state of a check-in card and provides one static factory per check-in situation.
 * The state covers whether check-in is enabled and shown, a button's title, visibility and enabled
 * state, three information texts with their visibility flags, two container visibility flags, and
 * whether the button leads to the boarding-pass screen. Instances come only from these factories,
 * because the Builder is private and the constructor needs one. Each factory starts from a builder
 * whose flags are false and whose texts are StringUtils.empty(), then sets only what its case
 * shows. Texts come from Android string resources, some formatted with the checked-in count and
 * the passenger total.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view;

import android.content.Context;

import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.conciergelibrary.R;

public class CheckInCardViewModel {
    public final boolean checkInEnabled;
    public final boolean checkInVisible;
    public final String buttonTitle;
    public final boolean buttonVisible;
    public final boolean buttonEnabled;
    public final String checkInPassengerStatusInformation;
    public final boolean checkInPassengerStatusInformationVisibility;

    public final String checkInActionInformation;
    public final String checkInStatusInformation;
    public final boolean checkInStatusInformationVisibility;
    public final boolean checkInInformationContainerVisibility;
    public final boolean checkInActionInformationContainerVisibility;
    public final boolean shouldRedirectToBoardingPassScreen;

    /**
     * Copies each builder value once; all fields are final, so a card never changes after build().
     */
    CheckInCardViewModel(Builder builder) {
        this.checkInEnabled = builder.checkInEnabled;
        this.checkInVisible = builder.checkInVisible;
        this.buttonTitle = builder.buttonTitle;
        this.buttonVisible = builder.buttonVisible;
        this.buttonEnabled = builder.buttonEnabled;
        this.checkInPassengerStatusInformation = builder.checkInPassengerStatusInformation;
        this.checkInPassengerStatusInformationVisibility =
                builder.checkInPassengerStatusInformationVisibility;
        this.checkInActionInformation = builder.checkInActionInformation;
        this.checkInStatusInformation = builder.checkInStatusInformation;
        this.checkInStatusInformationVisibility = builder.checkInStatusInformationVisibility;
        this.checkInInformationContainerVisibility = builder.checkInInformationContainerVisibility;
        this.checkInActionInformationContainerVisibility =
                builder.checkInActionInformationContainerVisibility;
        this.shouldRedirectToBoardingPassScreen = builder.shouldRedirectToBoardingPassScreen;
    }

    /**
     * Returns the builder defaults untouched: this is the only factory that leaves checkInEnabled
     * false.
     */
    public static CheckInCardViewModel checkInDisabled() {
        return newBuilder()
                .build();
    }

    /**
     * Check-in is enabled but the card is not visible; all other values stay at their defaults.
     */
    public static CheckInCardViewModel hidden() {
        return newBuilder()
                .checkInEnabled(true)
                .build();
    }

    /**
     * Shows only the information container with the unavailable message as action text; no button
     * and no passenger or status line.
     */
    public static CheckInCardViewModel ineligible(Context context) {
        String checkInActionInformation = context.getString(R.string.tripHome_checkin_unavailable);
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .checkInActionInformationContainerVisibility(true)
                .build();
    }

    /**
     * Shows an enabled check-in button and no information container. The redirect flag stays false
     * here, unlike the boarding-pass factories.
     */
    public static CheckInCardViewModel checkInOpenSinglePassenger(Context context) {
        String buttonTitle =
                context.getString(R.string.tripHome_segmentTitle_titleFormat_flight_checkin_button);
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .buttonTitle(buttonTitle)
                .buttonVisible(true)
                .buttonEnabled(true)
                .build();
    }

    /**
     * Same layout as ineligible(), with the not-open-yet message as action text.
     */
    public static CheckInCardViewModel checkInIsNotOpen(Context context) {
        String checkInActionInformation =
                context.getString(R.string.tripHome_segmentTitle_titleFormat_flight_checkin_not_open_yet);
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .build();
    }

    /**
     * Shows an enabled button that redirects to the boarding-pass screen. When
     * areAllPassengersCheckedIn is true, it also shows the information container with the
     * all-checked-in line; when false, the card holds only the button.
     */
    public static CheckInCardViewModel checkInClosedAndBoardingPassAllowed(
            Context context,
            boolean areAllPassengersCheckedIn) {
        // toUpperCase() without a Locale uses the device's default locale for case mapping.
        String buttonTitle =
                context.getString(R.string.passbook_error_title).toUpperCase();

        Builder builder = newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .buttonTitle(buttonTitle)
                .buttonVisible(true)
                .shouldRedirectToBoardingPassScreen(true)
                .buttonEnabled(true);

        if (areAllPassengersCheckedIn) {
            String allPassengersCheckedInText = context.getString(
                    R.string.tripHome_segmentTitle_titleFormat_flight_checkin_all_passengers_checked_in
            );
            builder.checkInInformationContainerVisibility(true)
                    .checkInPassengerStatusInformationVisibility(true)
                    .checkInPassengerStatusInformation(allPassengersCheckedInText);
        }
        return builder.build();
    }

    /**
     * Always shows the information container, the action line and the passenger status line;
     * isBoardingPassAvailable controls the button, the redirect flag, the status line and which
     * action text is used. For example, with 2 of 3 checked in and no pass available, the button
     * is hidden and disabled, the action line says no boarding pass is available, the status line
     * shows check-in closed, and the passenger line is formatted with 2 and 3.
     */
    public static CheckInCardViewModel checkInClosedAndBoardingPassAllowed(
            Context context,
            int numPassengersCheckedIn,
            int numPax,
            boolean isBoardingPassAvailable) {
        String buttonTitle =
                context.getString(R.string.passbook_error_title).toUpperCase();

        // Default action text when a pass is available; the branch below can replace it.
        String checkInActionInformation = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_is_closed
        );

        // Arguments in order: checked-in count, then total passengers.
        String checkInPassengerStatusInformation = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_subtitle_few,
                numPassengersCheckedIn,
                numPax
        );

        // Created before the branch so the branch can set the status fields; the chain below never
        // touches those fields, so they survive.
        Builder builder = newBuilder();

        if (!isBoardingPassAvailable) {
            String checkInStatusInformation = context.getString(
                    R.string.tripHome_segmentTitle_titleFormat_flight_checkin_is_closed
            );
            // The reassignment must happen before the chain below reads checkInActionInformation,
            // or the closed text would be shown in place of the no-pass text.
            checkInActionInformation = context.getString(
                    R.string.tripHome_segmentTitle_titleFormat_flight_no_boarding_pass_available
            );
            builder.checkInStatusInformationVisibility(true)
                    .checkInStatusInformation(checkInStatusInformation);
        }

        // Button visibility, button enabled state and redirect all follow isBoardingPassAvailable,
        // so a hidden button never redirects.
        builder.checkInEnabled(true)
                .checkInVisible(true)
                .buttonVisible(isBoardingPassAvailable)
                .buttonEnabled(isBoardingPassAvailable)
                .buttonTitle(buttonTitle)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .shouldRedirectToBoardingPassScreen(isBoardingPassAvailable)
                .checkInPassengerStatusInformationVisibility(true)
                .checkInPassengerStatusInformation(checkInPassengerStatusInformation);
        return builder.build();
    }

    /**
     * No button: the action line says no boarding pass is available and the status line says
     * check-in is closed, both inside visible containers.
     */
    public static CheckInCardViewModel checkInClosedForOnePaxAndBoardingPassNotAllowed(
            Context context) {
        String checkInActionInformation = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_no_boarding_pass_available
        );
        String checkInStatusInformation = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_is_closed
        );
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .checkInStatusInformationVisibility(true)
                .checkInStatusInformation(checkInStatusInformation)
                .build();
    }

    /**
     * Same flags as checkInNotAllowed(); only the action text resource differs.
     */
    public static CheckInCardViewModel staffTravelBookingCheckInNotAllowed(Context context) {
        String checkInActionInformation = context.getString(
                R.string.staff_travel_booking_restricted_text);

        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .build();
    }

    /**
     * Information container with a single action line and no button.
     */
    public static CheckInCardViewModel checkInNotAllowed(Context context) {
        String checkInActionInformation = context.getString(
                R.string.flightSummary_unableToCheckIn_infoMessage_NOT_ALLOWED);
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .build();
    }

    /**
     * Combines the check-in button with a passenger status line formatted as checked-in count,
     * then total. The action container stays hidden, so only the passenger line appears in the
     * information area.
     */
    public static CheckInCardViewModel checkInOpenMultiPassenger(Context context,
                                                                 int numPassengersCheckedIn,
                                                                 int numPax) {
        String buttonTitle =
                context.getString(R.string.tripHome_segmentTitle_titleFormat_flight_checkin_button);
        String checkInPassengerStatusInformation = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_subtitle_few,
                numPassengersCheckedIn,
                numPax
        );
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .buttonTitle(buttonTitle)
                .buttonVisible(true)
                .buttonEnabled(true)
                .checkInInformationContainerVisibility(true)
                .checkInPassengerStatusInformationVisibility(true)
                .checkInPassengerStatusInformation(checkInPassengerStatusInformation)
                .build();
    }

    /**
     * Gives the same values as the two-argument checkInClosedAndBoardingPassAllowed; only the
     * order of the setter calls differs.
     */
    public static CheckInCardViewModel checkInCompletedAndBoardingPassAvailable(
            Context context, boolean areAllPassengersCheckedIn) {
        String buttonTitle =
                context.getString(R.string.passbook_error_title).toUpperCase();
        Builder builder = newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .buttonVisible(true)
                .buttonEnabled(true)
                .shouldRedirectToBoardingPassScreen(true)
                .buttonTitle(buttonTitle);

        if (areAllPassengersCheckedIn) {
            String allPassengersCheckedInText = context.getString(
                    R.string.tripHome_segmentTitle_titleFormat_flight_checkin_all_passengers_checked_in);
            builder.checkInInformationContainerVisibility(true)
                    .checkInPassengerStatusInformationVisibility(true)
                    .checkInPassengerStatusInformation(allPassengersCheckedInText);
        }

        return builder.build();
    }

    /**
     * Private, so each card is built inside this class from fresh defaults.
     */
    private static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Always shows the no-boarding-pass action line without a button; the flag only adds the
     * all-checked-in passenger line.
     */
    public static CheckInCardViewModel checkInCompletedForAllPassengersAndBoardingNotPassAvailable(
            Context context, boolean areAllPassengersCheckedIn) {
        String checkInActionInformation =
                context.getString(R.string.tripHome_segmentTitle_titleFormat_flight_no_boarding_pass_available);
        Builder builder = newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation);

        if (areAllPassengersCheckedIn) {
            String allPassengersCheckedInText = context.getString(
                    R.string.tripHome_segmentTitle_titleFormat_flight_checkin_all_passengers_checked_in);
            // The container is already visible from the chain above, so this branch changes only
            // the passenger status fields.
            builder.checkInInformationContainerVisibility(true)
                    .checkInPassengerStatusInformationVisibility(true)
                    .checkInPassengerStatusInformation(allPassengersCheckedInText);
        }
        return builder.build();
    }

    /**
     * Closed check-in with no button: action line says closed, and the passenger line is formatted
     * with the two counts in the order checked-in, then total.
     */
    public static CheckInCardViewModel checkInClosedNoPassengersCheckedIn(Context context,
                                                                          int numPassengersCheckedIn,
                                                                          int numPax) {
        String checkInActionInformation =
                context.getString(R.string.tripHome_segmentTitle_titleFormat_flight_checkin_is_closed);
        String checkInPassengerStatusInformation = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_subtitle_few,
                numPassengersCheckedIn,
                numPax
        );
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .checkInPassengerStatusInformationVisibility(true)
                .checkInPassengerStatusInformation(checkInPassengerStatusInformation)
                .build();
    }

    /**
     * Shows only the closed action line; no passenger count is passed, so there is no passenger
     * status line.
     */
    public static CheckInCardViewModel checkInClosedOnePassengerHasNotCheckedIn(Context context) {
        String checkInActionInformation =
                context.getString(R.string.tripHome_segmentTitle_titleFormat_flight_checkin_is_closed);
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .build();
    }

    /**
     * Like the boolean overload of checkInCompletedForAllPassengersAndBoardingNotPassAvailable
     * with true, but with the all-checked-in line always set.
     */
    public static CheckInCardViewModel checkInClosedAllPassengersCheckedInAndNoBPsAvailable(
            Context context) {
        String checkInActionInformation = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_no_boarding_pass_available
        );
        String checkInPassengerStatusInformation = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_all_passengers_checked_in
        );
        return newBuilder()
                .checkInEnabled(true)
                .checkInVisible(true)
                .checkInInformationContainerVisibility(true)
                .checkInActionInformationContainerVisibility(true)
                .checkInActionInformation(checkInActionInformation)
                .checkInPassengerStatusInformationVisibility(true)
                .checkInPassengerStatusInformation(checkInPassengerStatusInformation)
                .build();
    }

    /**
     * Defaults describe a fully off card: every flag false and every text StringUtils.empty().
     * Factories override only what differs, so any field they skip keeps these values.
     */
    private static final class Builder {
        boolean checkInEnabled = false;
        boolean checkInVisible = false;
        String buttonTitle = StringUtils.empty();
        boolean buttonVisible = false;
        boolean buttonEnabled = false;
        String checkInPassengerStatusInformation = StringUtils.empty();
        boolean checkInPassengerStatusInformationVisibility = false;
        String checkInActionInformation = StringUtils.empty();
        String checkInStatusInformation = StringUtils.empty();
        boolean checkInStatusInformationVisibility = false;
        boolean checkInInformationContainerVisibility = false;
        boolean checkInActionInformationContainerVisibility = false;
        boolean shouldRedirectToBoardingPassScreen = false;

        Builder() { }

        Builder checkInEnabled(boolean checkInEnabled) {
            this.checkInEnabled = checkInEnabled;
            return this;
        }

        Builder checkInVisible(boolean checkInVisible) {
            this.checkInVisible = checkInVisible;
            return this;
        }

        Builder buttonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
            return this;
        }

        Builder buttonVisible(boolean buttonVisible) {
            this.buttonVisible = buttonVisible;
            return this;
        }

        Builder buttonEnabled(boolean buttonEnabled) {
            this.buttonEnabled = buttonEnabled;
            return this;
        }

        Builder checkInPassengerStatusInformation(String checkInPassengerStatusInformation) {
            this.checkInPassengerStatusInformation = checkInPassengerStatusInformation;
            return this;
        }

        Builder checkInPassengerStatusInformationVisibility(
                boolean checkInPassengerStatusInformationVisibility) {
            this.checkInPassengerStatusInformationVisibility =
                    checkInPassengerStatusInformationVisibility;
            return this;
        }

        Builder checkInActionInformation(String checkInActionInformation) {
            this.checkInActionInformation = checkInActionInformation;
            return this;
        }

        Builder checkInStatusInformation(String checkInStatusInformation) {
            this.checkInStatusInformation = checkInStatusInformation;
            return this;
        }

        Builder checkInStatusInformationVisibility(boolean checkInStatusInformationVisibility) {
            this.checkInStatusInformationVisibility = checkInStatusInformationVisibility;
            return this;
        }

        Builder checkInInformationContainerVisibility(
                boolean checkInInformationContainerVisibility) {
            this.checkInInformationContainerVisibility = checkInInformationContainerVisibility;
            return this;
        }

        Builder checkInActionInformationContainerVisibility(
                boolean checkInActionInformationContainerVisiblity) {
            this.checkInActionInformationContainerVisibility =
                    checkInActionInformationContainerVisiblity;
            return this;
        }

        Builder shouldRedirectToBoardingPassScreen(boolean shouldRedirectToBoardingPassScreen) {
            this.shouldRedirectToBoardingPassScreen = shouldRedirectToBoardingPassScreen;
            return this;
        }

        /**
         * Builds a new card from the current values; the builder is not reset.
         */
        CheckInCardViewModel build() {
            return new CheckInCardViewModel(this);
        }
    }
}
