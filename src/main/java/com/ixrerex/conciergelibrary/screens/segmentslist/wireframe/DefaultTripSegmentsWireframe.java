/*
 * Carries out navigation for the trip segments screen by turning requests into activity launches,
 * result codes and host callbacks on the one activity it holds. Simple moves start a screen, or
 * set a result code and finish, or pass the trip to the host callback. Assist, messaging and
 * sharing ask the host callback first and open the library's own screen only when it returns
 * false. The seat and bags purchase paths hand the booking to external libraries and go on into
 * the ancillaries flow when those libraries report a finished selection. Each step receives a
 * manage-booking flag derived from construction state and the check-in status.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.wireframe;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity;
import com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity;
import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolConfiguration;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.TripSegmentsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.DefaultTripSegmentsPresenter;
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity;
import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.tripstore.client.Trip;
import com.evrevex.android.ancillaries.AncillariesLibrary;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.bags.BagsLibrary;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.seatmaps.SeatMapLibrary;
import com.evrevex.android.seatmaps.SeatMapProvider;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.evrevex.android.seatmaps.utils.SeatMapUtil;

import java.util.ArrayList;
import java.util.List;

public class DefaultTripSegmentsWireframe implements TripSegmentsWireframe {
    /**
     * Request code used when the contact-us page is launched from navigateToContactUs.
     */
    public static final int MMB_PENDING_PAYMENT_CONTACT_US_REQUEST_CODE = 143;
    /**
     * Result code set by returnToMyTrips and navigateToContactUs before finishing, so the activity
     * that started this one can tell the manage-booking flow was left.
     */
    public static final int LEAVE_MMB_FLOW_RESULT_CODE = 774;
    private final Activity activity;
    private final ConciergeItinerary.Callback callback;
    /**
     * Combined with the check-in state on each purchase call: manage-booking mode is passed on as
     * true only when this is set and check-in is not open.
     */
    private final boolean isManageBookingFlow;
    private final ContactUsLinksRepository contactUsLinksRepository;

    public DefaultTripSegmentsWireframe(Activity activity,
                                        ConciergeItinerary.Callback callback,
                                        boolean isManageBookingFlow,
                                        ContactUsLinksRepository contactUsLinksRepository) {
        this.activity = activity;
        this.callback = callback;
        this.isManageBookingFlow = isManageBookingFlow;
        this.contactUsLinksRepository = contactUsLinksRepository;
    }

    @Override
    public void navigateToLegDetails(int display, TripTriple tripTriple) {
        activity.startActivity(LegDetailsActivity.buildIntent(activity, tripTriple));
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void onCheckInClicked(TripTriple tripTriple) {
        // Check-in is left to the host app: the trip goes to the callback with the value 1 and no
        // extra string.
        callback.onEvent(1, activity, tripTriple, null);
    }

    @Override
    public void openWebViewWithCheckInInformation(String url) {
        // Opens the given URL in the shared browser activity with app cache and hardware
        // acceleration on; it is started without a request code, so no result comes back to this
        // screen.
        BrowserViewWebActivity.Initializer initializer = BrowserViewWebActivity.Initializer.getInitializer(url)
                .withAppCacheEnabled(true)
                .withHardwareAcceleration(true);
        Intent intent = BrowserViewWebActivity.buildIntent(activity, initializer);
        activity.startActivity(intent);
    }

    @Override
    public void onShareTrip(TripTriple tripTriple) {
    }

    @Override
    public void onBoardingPassClicked(TripTriple tripTriple) {
        // Boarding passes are also handed to the host callback, here with the value 2 and the
        // string MyTripsTripDetails.
        callback.onEvent(2, activity, tripTriple, "MyTripsTripDetails");
    }

    @Override
    public void finishWithCancelledBookingCode() {
        // TripsMainFragment.onActivityResult checks for this code and publishes a trip refresh, so
        // setting it before finish lets the trip list reload after a cancellation.
        activity.setResult(DefaultTripSegmentsPresenter.CI_RETURN_TO_TRIP_LIST_CANCELLED_BOOKING_RESULT_CODE);
        activity.finish();
    }

    @Override
    public void navigateToArBagScreen(String pnr, String bookingRef, String siteId) {
        // Started for result with the scan screen's own request code, so this activity's
        // onActivityResult can pick out the scan's return.
        activity.startActivityForResult(ArBagScanActivity.Companion.buildIntent(activity, pnr, bookingRef, siteId), ArBagScanActivity.AR_BAGS_FLOW_REQUEST_CODE);
    }

    @Override
    public void proceedWithSeatPurchaseFlow(@NonNull Bookings bookings, @NonNull List<String> legIds, @NonNull List<Integer> paxIndices, FinishBookingFlowCallback finishBookingFlowCallback, boolean forceSeatSelection, BagAncillaryConfiguration bagConfiguration, BagsEnableConfiguration bagsConfiguration, AncillariesProvider.Callback ancillariesProviderCallback, boolean isCheckInOpen, boolean passengersHaveSsr) {
        // Seat map callbacks: going back only reports the booking as finished, while completing a
        // selection reports it and then goes on into the ancillaries flow, started from the seat
        // screen's activity.
        SeatMapProvider.Callback seatMapProviderCallback = new SeatMapProvider.Callback() {
            @Override
            public void onBackPressed(@NonNull Activity activity, @NonNull Bookings bookings) {
                finishBookingFlowCallback.onBookingFlowFinish(bookings);
            }

            @Override
            public void onFinishSeatSelectionEvent(@NonNull Activity activity, @NonNull Bookings bookings, @NonNull List<String> legIds, @NonNull List<Integer> paxIndices, @NonNull List<String> seatIds) {
                // The booking is reported before the ancillaries flow starts; the chosen seat ids
                // become its initial ancillaries, and pre-assigned seats are recomputed from the
                // bookings the seat screen returned.
                finishBookingFlowCallback.onBookingFlowFinish(bookings);
                AncillariesLibrary.startAncillariesFlow(
                        activity,
                        new AncillariesLibrary.InitParams.Builder()
                                .bookings(bookings)
                                .legIds(legIds)
                                .paxIndexes(paxIndices)
                                .bagsConfiguration(bagsConfiguration)
                                .manageBookingFlow(isManageBookingFlow && !isCheckInOpen)
                                .arBagsFlow(false)
                                .callback(ancillariesProviderCallback)
                                .forceSeatSelection(forceSeatSelection)
                                .bagAncillaryConfiguration(bagConfiguration)
                                .initialAncillaries(seatIds)
                                .passengersHaveSsr(passengersHaveSsr)
                                .mapOfPreAssignedSeats(SeatMapUtil.INSTANCE.getPreAssignedSeatsForSelectedLegs(bookings, legIds))
                                .build()
                );
            }
        };
        // The same isManageBookingFlow && !isCheckInOpen value is passed to the seat-map library,
        // along with the pre-assigned seats for the selected legs read from the incoming bookings.
        SeatMapLibrary.InitParams seatMapInitParams = new SeatMapLibrary.InitParams(bookings, legIds, paxIndices, true, isManageBookingFlow && !isCheckInOpen, false, false, SeatMapUtil.INSTANCE.getPreAssignedSeatsForSelectedLegs(bookings, legIds), 0, false, false);
        SeatMapLibrary.INSTANCE.startSeatMapFlow(activity, seatMapInitParams, seatMapProviderCallback);
    }


    @Override
    public void proceedWithBagsPurchaseFlow(Bookings bookings, @NonNull List<String> legIds,
                                            @NonNull List<Integer> paxIndices,
                                            ArrayList<Ancillary> ancillaries,
                                            FinishBookingFlowCallback finishBookingFlowCallback,
                                            BagsEnableConfiguration bagsConfiguration,
                                            BagAncillaryConfiguration bagAncillaryConfiguration,
                                            boolean forceSeatSelection, AncillariesProvider.Callback ancillariesProviderCallback, boolean isCheckInOpen, boolean passengersHaveSsr) {
        // Inside this callback the activity parameter shadows the wireframe's field, so a back
        // press finishes the activity the bags library passes in, not the segments screen.
        BagsProvider.Callback bagsProviderCallback = new BagsProvider.Callback() {
            @Override
            public void onBackPressed(@NonNull Activity activity, @NonNull Bookings bookings) {
                activity.finish();
            }

            @Override
            public void onFinishBaggageSelectionEvent(@NonNull Activity activity,
                                                      @NonNull Bookings bookings,
                                                      @NonNull List<String> bagsLegIds,
                                                      @NonNull List<Integer> bagsPaxIndices,
                                                      ArrayList<com.ixrerex.flight.configurations.ancillary.Ancillary> bags,
                                                      @NonNull List<String> ancillaries) {
                // Goes on into the ancillaries flow with the leg and passenger lists given to
                // proceedWithBagsPurchaseFlow and the ancillary ids the bags screen reported as
                // its initial selection.
                AncillariesLibrary.startAncillariesFlow(
                        activity,
                        new AncillariesLibrary.InitParams.Builder()
                                .bookings(bookings)
                                .legIds(legIds)
                                .paxIndexes(paxIndices)
                                .bagsConfiguration(bagsConfiguration)
                                .callback(ancillariesProviderCallback)
                                .manageBookingFlow(isManageBookingFlow && !isCheckInOpen)
                                .arBagsFlow(false)
                                .forceSeatSelection(forceSeatSelection)
                                .bagAncillaryConfiguration(bagAncillaryConfiguration)
                                .initialAncillaries(ancillaries)
                                .passengersHaveSsr(passengersHaveSsr)
                                .mapOfPreAssignedSeats(SeatMapUtil.INSTANCE.getPreAssignedSeatsForSelectedLegs(bookings, legIds))
                                .build()
                );
            }
        };
        // Bags start from the ancillaries passed in, with the same manage-booking value that the
        // follow-on ancillaries step receives.
        BagsLibrary.InitParams initParams = new BagsLibrary.InitParams(bookings, legIds, paxIndices, ancillaries, bagsConfiguration, isManageBookingFlow && !isCheckInOpen, false, bagAncillaryConfiguration, false);
        BagsLibrary.startBagsFlow(activity, initParams, bagsProviderCallback);
    }

    @Override
    public void returnToMyTrips() {
        // Uses LEAVE_MMB_FLOW_RESULT_CODE, not the cancellation code that TripsMainFragment checks
        // before publishing a refresh.
        activity.setResult(LEAVE_MMB_FLOW_RESULT_CODE);
        activity.finish();
    }

    @Override
    public void navigateToContactUs() {
        // The link is read from the repository on every call, so a change there takes effect on
        // the next tap.
        BrowserViewWebActivity.Initializer initializer = BrowserViewWebActivity.Initializer.getInitializer(contactUsLinksRepository.getContactUsLink())
                .withAppCacheEnabled(true)
                .withHardwareAcceleration(true);
        Intent intent = BrowserViewWebActivity.buildIntent(activity, initializer);
        // The browser is launched for result, and then finishPreviousActivity at once finishes
        // this activity with the exit code.
        activity.startActivityForResult(intent, MMB_PENDING_PAYMENT_CONTACT_US_REQUEST_CODE);
        finishPreviousActivity();
    }

    private void finishPreviousActivity() {
        this.activity.setResult(LEAVE_MMB_FLOW_RESULT_CODE);
        activity.finish();
    }

    @Override
    public void onAssistMeClick(Trip trip) {
        // The host callback gets the first chance; a true return means it handled the tap and the
        // built-in assist screen is not opened.
        if (!callback.onAssistMeClicked(trip)) {
            activity.startActivity(AssistMeActivity.buildIntent(activity, trip));
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.translate_nothing);
        }
    }

    @Override
    public void onMessagingToolClicked(Trip trip, String url) {
        // Only the URL goes to the host; when it declines, the library screen is built with a
        // localized title, the raw URL and the trip, and slides up over this one.
        if (!callback.onMessagingToolClicked(url)) {
            MessagingToolConfiguration messagingToolConfiguration =
                    new MessagingToolConfiguration.Builder()
                            .withTitle(activity.getString(R.string.tripMessagingTool_title))
                            .withRawUrl(url).withTrip(trip)
                            .build();
            activity.startActivity(
                    MessagingToolActivity.buildIntent(activity, messagingToolConfiguration));
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.translate_nothing);
        }
    }

    @Override
    public void onTripShareClicked(Trip trip, int requestCode) {
        // When the host declines, sharing opens for result under the caller's request code, so its
        // result returns to this activity with that code.
        if (!callback.onTripShareClicked(trip)) {
            activity.startActivityForResult(TripSharingActivity.buildIntent(activity, trip),
                    requestCode);
        }
    }

    /**
     * Told about the possibly updated bookings when the seat map flow ends, either by going back
     * or by finishing a selection.
     */
    public interface FinishBookingFlowCallback {
        void onBookingFlowFinish(Bookings bookings);
    }
}
