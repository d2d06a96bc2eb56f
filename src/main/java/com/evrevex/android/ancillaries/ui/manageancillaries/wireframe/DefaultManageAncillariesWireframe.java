/*
 * Turns manage-ancillaries navigation requests into Android activity actions. Skip and continue
 * choices go to the injected AncillariesProvider callback, and the seat-map, bags, payment and
 * contact-us screens are launched from the host activity, which is finished with a result code for
 * its caller. The seat-map and bags flows get anonymous callbacks that report the updated Bookings
 * through FinishBookingFlowCallback and then bring ManageAncillariesActivity back to the front.
 * The host activity, the provider callback and the contact-us link source are fixed at
 * construction and shared by every method, and each method that finishes the activity sets its
 * result first.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.wireframe;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.boo.helper.utils.ListUtil;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.bags.BagsLibrary;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.BagAncillaryConfigurationCallback;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.payment.PaymentLibrary;
import com.evrevex.android.seatmaps.SeatMapLibrary;
import com.evrevex.android.seatmaps.SeatMapProvider;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import java.util.ArrayList;
import java.util.List;

public class DefaultManageAncillariesWireframe implements ManageAncillariesWireframe {

    /**
     * Returned to the caller by backToLeaveMmb as a bare result code, with no data Intent
     * attached.
     */
    public static final int LEAVE_MMB_FLOW_RESULT_CODE = 774;
    /**
     * Used in two roles: as the request code passed to PaymentLibrary.startPaymentFlow and as the
     * result code set by finishWithPendingResult.
     */
    public static final int ANC_CALLBACK_PENDING_RESULT_CODE = 101;

    /**
     * Host activity that launches the child flows and is the one finished with a result; inside
     * the seat and bag callbacks a parameter of the same name shadows it.
     */
    private final AppCompatActivity activity;
    /**
     * Receives skip, continue, contact-us and return-to-trips events; inside startSeatMapFlow and
     * startBaggageFlow a local variable of the same name hides this field.
     */
    private final AncillariesProvider.Callback callback;
    private final ContactUsLinksRepository contactUsLinksRepository;

    public DefaultManageAncillariesWireframe(@NonNull AppCompatActivity activity,
                                             @NonNull AncillariesProvider.Callback callback,
                                             @NonNull ContactUsLinksRepository contactUsLinksRepository) {
        this.activity = activity;
        this.callback = callback;
        this.contactUsLinksRepository = contactUsLinksRepository;
    }

    @Override
    public void skip(@NonNull Bookings bookings, @NonNull List<String> legIds, @NonNull List<Integer> paxIndex) {
        callback.onSkipButtonSelection(activity, bookings, legIds, paxIndex);
    }

    @Override
    public void startSeatMapFlow(SeatMapLibrary.InitParams seatMapParams,
                                 FinishBookingFlowCallback finishBookingFlowCallback) {
        // This local callback, not the field, is what the seat-map library calls back into.
        SeatMapProvider.Callback callback = new SeatMapProvider.Callback() {
            @Override
            public void onFinishSeatSelectionEvent(Activity activity, Bookings bookings, List<String> legIds, List<Integer> paxIndex,
                                                   List<String> seatIds) {
                // The bookings are reported before navigating, so the listener already holds the
                // updated Bookings when ManageAncillariesActivity is brought back.
                finishBookingFlowCallback.onBookingFlowFinish(bookings);
                // The launch context is the Activity handed in by the library, not the host
                // activity field.
                Intent intent = new Intent(activity, ManageAncillariesActivity.class);
                // CLEAR_TOP with SINGLE_TOP removes the screens above an existing
                // ManageAncillariesActivity and delivers the intent to that instance instead of
                // creating a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            }

            @Override
            public void onBackPressed(Activity activity, Bookings bookings) {
                // On back press the bookings are only reported; no navigation is started from
                // here.
                finishBookingFlowCallback.onBookingFlowFinish(bookings);
            }
        };
        // Launched from the host activity held in the field.
        SeatMapLibrary.INSTANCE.startSeatMapFlow(this.activity, seatMapParams, callback);
    }

    @Override
    public void startBaggageFlow(BagsLibrary.InitParams initParams,
                                 FinishBookingFlowCallback finishBookingFlowCallback,
                                 BagAncillaryConfigurationCallback bagAncillaryConfigurationCallback) {
        BagsProvider.Callback callback = new BagsProvider.Callback() {
            @Override
            public void onFinishBaggageSelectionEvent(Activity activity, Bookings bookings, List<String> legIds,
                                                      List<Integer> paxIndex, ArrayList<Ancillary> bagsAncillaries,
                                                      List<String> paidSeatList) {
                // The bag configuration is stored before the bookings are reported and before the
                // activity is reopened.
                bagAncillaryConfigurationCallback.setBagAncillaryConfiguration(bagsAncillaries);
                finishBookingFlowCallback.onBookingFlowFinish(bookings);
                Intent intent = new Intent(activity, ManageAncillariesActivity.class);
                // Copying into an ArrayList gives putExtra a Serializable list; a null paxIndex
                // would make the ArrayList constructor throw NullPointerException.
                intent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_PAX_INDEX", new ArrayList<>(paxIndex));
                // Receivers must read these exact key strings. They differ from the
                // ixrerex-prefixed keys in SearchBookingActivity.
                intent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_MANAGE_BOOKING_FLOW", initParams.isManageBookingFlow());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);

            }

            @Override
            public void onBackPressed(Activity activity, Bookings bookings) {
                finishBookingFlowCallback.onBookingFlowFinish(bookings);
            }
        };

        BagsLibrary.startBagsFlow(this.activity, initParams, callback);
    }

    @Override
    public void backWithResult(Bookings bookings) {
        Intent intent = new Intent();
        intent.putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS", bookings);
        // setResult has to come before finish for the bookings to reach the caller, which reads
        // them from this key together with result code 786.
        activity.setResult(786, intent);
        activity.finish();
    }

    @Override
    public void backToLeaveMmb() {
        activity.setResult(LEAVE_MMB_FLOW_RESULT_CODE);
        activity.finish();
    }

    @Override
    public void continueFlow(Bookings bookings, List<String> legIds, List<Integer> paxIndex,
                             boolean continueImmediately) {
        // continueImmediately is passed on unchanged; the provider decides what happens next.
        callback.onContinueButtonSelected(activity, bookings, legIds, paxIndex, continueImmediately);

    }

    @Override
    public void startPaymentFlow(boolean allowChangePaidSeats,
                                 boolean manageBookingFlow,
                                 Bookings bookings,
                                 List<String> legIds,
                                 List<Integer> paxIndexes,
                                 ArrayList<Ancillary> ancillaries,
                                 ArrayList<String> beds,
                                 boolean continueImmediately) {
        // Each list is copied into a new ArrayList after going through ListUtil.safe, so the
        // payment flow gets its own lists rather than the caller's.
        PaymentLibrary.startPaymentFlow(activity, ANC_CALLBACK_PENDING_RESULT_CODE, bookings, allowChangePaidSeats, manageBookingFlow,
                new ArrayList<>(ListUtil.safe(ancillaries)),
                new ArrayList<>(ListUtil.safe(beds)),
                continueImmediately);
    }

    @Override
    public void finishWithPendingResult() {
        // The provider is notified before the result is set and the activity closes.
        callback.onReturnToMyTrips();
        activity.setResult(ANC_CALLBACK_PENDING_RESULT_CODE);
        activity.finish();
    }

    @Override
    public void navigateToContactUs() {
        // Notifies the provider, then closes through finishWithPendingResult, so onReturnToMyTrips
        // is also called and the pending result code is set.
        callback.onDisplayContactUs();
        finishWithPendingResult();
    }

    @Override
    public void startContactUs() {
        // Builds a browser screen for the repository's contact-us link with app cache and hardware
        // acceleration switched on; unlike navigateToContactUs, the host activity stays open.
        BrowserViewWebActivity.Initializer initializer =
                BrowserViewWebActivity.Initializer.getInitializer(contactUsLinksRepository.getContactUsLink())
                        .withAppCacheEnabled(true)
                        .withHardwareAcceleration(true);
        Intent contactUsWebViewIntent = BrowserViewWebActivity.buildIntent(activity, initializer);
        activity.startActivity(contactUsWebViewIntent);
    }

    @Override
    public void navigateBackToTripDetailsAfterSuccessfulPayment() {
        // Both trip-details exits use result codes defined in BagsLibrary, so the caller must
        // compare against those constants.
        activity.setResult(BagsLibrary.RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW);
        activity.finish();
    }

    @Override
    public void navigateBackToTripDetailsAfterSuccessfulSelection() {
        activity.setResult(BagsLibrary.RESULT_CODE_SELECTION_SUCCESS);
        activity.finish();
    }

    /**
     * Receives the updated Bookings when the seat-map or bags flow ends, whether by finishing the
     * selection or by back press.
     */
    public interface FinishBookingFlowCallback {
        void onBookingFlowFinish(Bookings bookings);
    }

}
