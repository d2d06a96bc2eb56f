/*
 * Implements the passenger details screen's navigation by starting other activities from, or
 * finishing, the Activity given at construction. The country, state and loyalty program lists open
 * through the SearchableListActivity initializer, each with its own request code and bundle key so
 * the picked value returns to the host activity. goBackWithResult hands the updated selections
 * back to the caller under the same extra key that PassengerListActivity reads.
 * navigateToAncillaries first clears empty APIS sections from every passenger, then starts the
 * ancillaries library with a callback. That callback sends skip and continue to HazMatActivity and
 * writes edited bookings back on back press.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableUSStateListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerToFieldMediator;
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil;
import com.ixrerex.android.fusion.bookingretrieval.utils.ConfigParser;
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity;
import com.ixrerex.android.searchablelist.SearchableListActivity;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.evrevex.android.ancillaries.AncillariesLibrary;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.bags.BagsHelper;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.exception.AncillaryException;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import java.util.List;

public class DefaultPassengerDetailsWireframe implements PassengerDetailsWireframe {

    /**
     * Host for every start, finish and result in this class; the callback's onReturnToMyTrips and
     * onDisplayContactUs also use this outer activity rather than one passed in.
     */
    private Activity activity;

    private BagsEnableConfiguration bagsEnableConfiguration;

    /**
     * Forwarded unchanged as forceSeatSelection when the ancillaries flow starts.
     */
    private boolean checkInForceSeatSelection;

    private final ContactUsLinksRepository contactUsLinksRepository;

    /**
     * Passed to WebViewActivity only when the contact-us page is opened from the ancillaries flow.
     */
    private final boolean allowAjaxScripts;

    public DefaultPassengerDetailsWireframe(Activity activity,
                                            BagsEnableConfiguration bagsEnableConfiguration,
                                            boolean checkInForceSeatSelection,
                                            ContactUsLinksRepository contactUsLinksRepository,
                                            boolean allowAjaxScripts) {
        this.activity = activity;
        this.bagsEnableConfiguration = bagsEnableConfiguration;
        this.checkInForceSeatSelection = checkInForceSeatSelection;
        this.contactUsLinksRepository = contactUsLinksRepository;
        this.allowAjaxScripts = allowAjaxScripts;
    }

    /**
     * Opens a fresh PassengerDetailsActivity for the given passenger and booking indexes with a
     * fixed false flag; the current activity is not finished, so it stays below the new one.
     */
    @Override
    public void showNextPassengerDetails(UserBookingSelections userBookingSelections,
                                         int nextPassengerIndex,
                                         int nextBookingIndex,
                                         CheckInAnalyticsDimensions checkInAnalyticsDimensions) {
        PassengerDetailsActivity.init(activity,
                userBookingSelections,
                nextPassengerIndex,
                false,
                nextBookingIndex,
                checkInAnalyticsDimensions);
    }

    @Override
    public void goBack() {
        activity.finish();
    }

    @Override
    public void showCountryList() {
        // The initializer gets the hint text, the bundle key "selectedCountry" under which the
        // choice is expected back, and the request code the host matches in its result handling.
        Intent intent = new Intent(activity, SearchableCountryListActivity.class);

        SearchableListActivity.Initializer.getInitializer(activity, intent)
                .withSearchBoxHintTitle(activity.getString(R.string.searchableList_placeholder_search))
                .withExpectedBundleID("selectedCountry")
                .withRequestCode(PassengerDetailsActivity.REQUEST_CODE_COUNTRY_SELECTION)
                .init();
    }

    @Override
    public void showStateList() {
        Intent intent = new Intent(activity, SearchableUSStateListActivity.class);

        SearchableListActivity.Initializer.getInitializer(activity, intent)
                .withSearchBoxHintTitle(activity.getString(R.string.searchableList_placeholder_search))
                .withExpectedBundleID("selectedState")
                .withRequestCode(PassengerDetailsActivity.REQUEST_CODE_STATE_SELECTION)
                .init();
    }

    @Override
    public void showLoyaltyProgramList() {
        Intent intent = new Intent(activity, SearchableLoyaltyProgramListActivity.class);

        // Same setup as the country and state lists, plus no searchable headers and no keyboard
        // shown on start.
        SearchableListActivity.Initializer.getInitializer(activity, intent)
                .withSearchBoxHintTitle(activity.getString(R.string.searchableList_placeholder_search))
                .withExpectedBundleID("selectedLoyaltyProgram")
                .withRequestCode(PassengerDetailsActivity.REQUEST_CODE_LOYALTY_PROGRAM_SELECTION)
                .withNoSearchableHeaders()
                .withNoKeyboardOnStart()
                .init();
    }

    @Override
    public void goBackWithResult(UserBookingSelections userBookingSelections) {
        // The selections travel under "extrasUserBookingSelections", the key PassengerListActivity
        // reads back in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("extrasUserBookingSelections", userBookingSelections);
        // Example: PassengerListActivity handles result code 153 specially, so 786 falls through
        // to its else-if branch, which takes these selections and passes them to its presenter.
        activity.setResult(786, intent);
        activity.finish();
    }

    @Override
    public void navigateToAncillaries(UserBookingSelections userBookingSelections) {
        // Must run before the builder below reads getBookings(), because the cleanup changes the
        // passenger objects inside those bookings in place.
        removeEmptyApisSections(userBookingSelections);
        // The anonymous callback captures userBookingSelections, so the initial seat map and the
        // back-press write-back both refer to the selections passed into this call.
        AncillariesProvider.Callback callback = new AncillariesProvider.Callback() {
            @Override
            public void onSkipButtonSelection(Activity activity, Bookings bookings, List<String> legIds, List<Integer> paxIndexes) {
                // Skip builds new selections from the library's bookings, legs and passenger
                // indexes, keeps the original initial seat map, and always passes false as the
                // last flag.
                HazMatActivity.init(activity, new UserBookingSelections(bookings, null, legIds, paxIndexes, userBookingSelections.getInitialMapOfAssignedSeats(), false), AnalyticsUtil.getAnalyticsDimensions(bookings
                , legIds));
            }

            @Override
            public void onContinueButtonSelected(Activity activity, Bookings bookings, List<String> legIds, List<Integer> paxIndexes, boolean shouldCommitChanges) {
                // Differs from skip only in that the library's shouldCommitChanges value becomes
                // the last constructor argument.
                HazMatActivity.init(activity, new UserBookingSelections(bookings, null, legIds, paxIndexes, userBookingSelections.getInitialMapOfAssignedSeats(), shouldCommitChanges), AnalyticsUtil.getAnalyticsDimensions(bookings
                        , legIds));
            }

            @Override
            public void onReturnToMyTrips() {
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity; the local broadcast then reaches only receivers registered with
                // LocalBroadcastManager in this process.
                activity.finishAffinity();
                Intent broadCastIntent = new Intent("goToMyTripsClickEvent");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(broadCastIntent);
            }

            @Override
            public void onRetrieveBookingError(AncillaryException e) {
            }

            @Override
            public void onDisplayContactUs()  {
                WebViewActivity.init(activity, contactUsLinksRepository.getContactUsLink(), allowAjaxScripts);
            }

            @Override
            public void onBackPressed(Activity activity1, Bookings bookings) {
                // Writes the library's current bookings back into the captured selections so edits
                // made in the ancillaries flow remain in that object after backing out.
                userBookingSelections.setBookings(bookings);
            }
        };

        // The bag configuration is parsed from the configuration_ancillaries raw resource on every
        // call. The initial ancillaries are taken from the bookings after the APIS cleanup, before
        // the flow starts.
        AncillariesLibrary.startAncillariesFlow(activity, new AncillariesLibrary.InitParams.Builder()
                .bookings(userBookingSelections.getBookings())
                .legIds(userBookingSelections.getLegIds())
                .paxIndexes(userBookingSelections.getPaxIndexes())
                .bagsConfiguration(bagsEnableConfiguration)
                .callback(callback)
                .bagAncillaryConfiguration(ConfigParser.parseConfigurationByType(activity.getApplicationContext(),
                        BagAncillaryConfiguration.class,
                        R.raw.configuration_ancillaries))
                .manageBookingFlow(false)
                .forceSeatSelection(checkInForceSeatSelection)
                .arBagsFlow(false)
                .passengersHaveSsr(false)
                .initialAncillaries(BagsHelper.getComparableAncillariesFromBooking(
                        userBookingSelections.getBookings(),
                        userBookingSelections.getLegIds(), Boolean.TRUE))
                .mapOfPreAssignedSeats(userBookingSelections.getInitialMapOfAssignedSeats())
                .build());
    }

    /**
     * Collects every passenger across the bookings through BookingsHelper and lets
     * PassengerToFieldMediator check and drop each one's empty APIS details; the bookings are
     * changed in place and nothing is returned.
     */
    private void removeEmptyApisSections(UserBookingSelections userBookingSelections) {
        List<Passenger> passengerList = BookingsHelper.getPassengers(userBookingSelections.getBookings());
        for (Passenger passenger: passengerList) {
            PassengerToFieldMediator.verifyAndRemoveEmptyApisDetails(passenger);
        }
    }
}
