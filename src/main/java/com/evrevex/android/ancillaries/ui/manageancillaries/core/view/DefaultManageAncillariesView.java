/*
 * A custom Android LinearLayout that builds the manage-ancillaries screen from a layout resource
 * and serves as its view. It exposes user actions as RxJava 1 Observables for seat, baggage, skip,
 * continue, payment and toolbar-up clicks. It also offers imperative methods that switch button
 * visibility, update description and running-total text, and show dialogs. The confirm, success,
 * restriction and payment-pending dialogs are wrapped in Observable.create, so nothing is built or
 * shown until a caller subscribes. Bag descriptions are found by resource name at runtime rather
 * than by compiled id.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.core.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.ixrerex.flight.booking.Charge;
import com.evrevex.android.ancillaries.R;

import java.math.BigDecimal;

import rx.Observable;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class DefaultManageAncillariesView extends LinearLayout implements ManageAncillariesView {
    /**
     * Passed as the defType argument of Resources.getIdentifier, so bag description names are
     * looked up only among string resources.
     */
    public static final String RESOURCE_TYPE_IDENTIFIER = "string";

    // Resource strings follow the pattern:
    //   ancillaries_manageAncillaries_options_description_<bagType>[_previously_bought]
    public static final String ANCILLARY_BAG_MODEL_DESCRIPTION_KEY = "ancillaries_manageAncillaries_options_description_";
    public static final String ANCILLARY_BAG_PREVIOUSLY_BOUGHT_KEY = "_previously_bought";

    private Button continueButton;
    private Button skipButton;
    private Button paymentButton;
    private Toolbar toolbar;
    private View selectSeat;
    private View selectBaggage;
    private TextView chosenSeatTypeDescription;
    private TextView chosenBaggageDescription;
    private CardView runningTotalView;
    private TextView runningTotal;
    private AlertDialog paymentPendingAlertDialog;

    private AlertDialog notAllSeatsSelectedDialog;
    private ProgressDialog progressDialog;

    public DefaultManageAncillariesView(Context context) {
        super(context);
        // The layout must be inflated into this view first, because every findViewById below
        // searches the inflated children.
        inflate(getContext(), R.layout.activity_manage_ancillaries, this);
        this.skipButton = findViewById(R.id.anc_skip_btn);
        this.continueButton = findViewById(R.id.anc_continue_btn);
        this.paymentButton = findViewById(R.id.anc_payment_btn);
        this.toolbar = findViewById(R.id.toolbar);
        this.selectSeat = findViewById(R.id.anc_select_seat);
        this.selectBaggage = findViewById(R.id.anc_select_baggage);
        this.runningTotalView = findViewById(R.id.anc_running_total);
        this.runningTotal = findViewById(R.id.anc_price_value);
        this.toolbar.setTitle(R.string.ancillaries_manageAncillaries_title);
        this.chosenSeatTypeDescription = findViewById(R.id.anc_seat_description);
        this.chosenBaggageDescription = findViewById(R.id.anc_bags_description);
        // Built once here and reused, so showForceSeatSelectionDialog and
        // hideForceSeatSelectionDialog act on the same dialog instance.
        this.notAllSeatsSelectedDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.seatMap_warning_incompleteSeatSelection_title)
                .setNegativeButton(R.string.seatMap_warning_notEnoughAvailableSeat_okAction, null)
                .setMessage(R.string.seatMap_warning_incompleteSeatSelection_checkin_message)
                .create();
        this.progressDialog = new ProgressDialog(context);
        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
    }

    @Override
    public Observable<Void> observeSkipButtonClicks() {
        return RxView.clicks(skipButton);
    }

    @Override
    public Observable<Void> observeSelectSeatButtonClicks() {
        return RxView.clicks(selectSeat);
    }

    @Override
    public Observable<Void> observeSelectBaggageButtonClicks() {
        return RxView.clicks(selectBaggage);
    }

    @Override
    public Observable<Void> observeContinueButtonClicks() {
        return RxView.clicks(continueButton);
    }

    @Override
    public Observable<Void> observePaymentButtonClicks() {
        return RxView.clicks(paymentButton);
    }

    @Override
    public void hideSkipButton() {
        skipButton.setVisibility(View.GONE);
    }

    @Override
    public void showPaymentButton() {
        continueButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        paymentButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContinueButton() {
        continueButton.setVisibility(View.VISIBLE);
        skipButton.setVisibility(View.GONE);
        paymentButton.setVisibility(View.GONE);
    }

    @Override
    public Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public void updateSeatMapsDescriptionTextView(int numberSeatsBooked, int baggageCount, int loungeCount) {
        Resources resources = getContext().getResources();
        // The three counts are added into one total that drives both the plural form and the
        // message. For example, 2 seats, 1 bag and 0 lounges give 3, formatted through the plural
        // resource. A total of 0 falls back to the generic seat description.
        int seatsCount = numberSeatsBooked + baggageCount + loungeCount;

        String seatsResponse = getContext().getResources().getQuantityString(R.plurals.anc_plural_seats, seatsCount);
        String seatsTypeDescription;
        if (seatsCount > 0) {
            seatsTypeDescription = resources.getString(R.string.ancillaries_manageAncillaries_selection_seats, String.valueOf(seatsCount), seatsResponse);
        } else {
            seatsTypeDescription = resources.getString(R.string.ancillaries_manageAncillaries_options_seat_description);
        }
        chosenSeatTypeDescription.setText(seatsTypeDescription);
    }

    @Override
    public void showRunningTotal(Charge runningTotalCharge) {
        BigDecimal amount = runningTotalCharge.getAmount();
        // The text is the BigDecimal's string form, then a space, then the currency's string form.
        // For example, an amount of 12.50 is shown as "12.50 " followed by the currency.
        runningTotal.setText(amount + " " + runningTotalCharge.getCurrency());
        runningTotalView.setVisibility(VISIBLE);
    }

    @Override
    public void hideRunningTotal() {
        runningTotalView.setVisibility(GONE);
    }

    @Override
    public void showSkipButton() {
        continueButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.VISIBLE);
        paymentButton.setVisibility(View.GONE);
    }

    @Override
    public void showAncillaryConfigurationFailure() {
        // Only writes an error log line; no message is shown to the user.
        Timber.e("Error loading ancillaryConfiguration");
    }

    @Override
    public void enableBags() {
        // Only makes the baggage card visible; no method in this class hides it again.
        ViewGroup baggageSection = findViewById(R.id.anc_select_baggage_card);
        baggageSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateBagsDescriptionTextView(String bagType, boolean numberOfPassengersPurchased, boolean bagotsBought) {
        // If either flag is true, the "_previously_bought" variant of the description is used. For
        // bag type "x", that gives the resource name
        // ancillaries_manageAncillaries_options_description_x_previously_bought.
        if (numberOfPassengersPurchased || bagotsBought) {
            chosenBaggageDescription.setText(getBagDescriptionStringResource(bagType + ANCILLARY_BAG_PREVIOUSLY_BOUGHT_KEY));
        } else {
            chosenBaggageDescription.setText(getBagDescriptionStringResource(bagType));
        }
    }

    @Override
    public void showForceSeatSelectionDialog() {
        notAllSeatsSelectedDialog.show();
    }

    @Override
    public void hideForceSeatSelectionDialog() {
        notAllSeatsSelectedDialog.dismiss();
    }

    @Override
    public void updateBagTypeDescription(String bagType) {
        // Resolves the string by building its name at runtime against this app's package, so the
        // bag type must match a resource name suffix exactly.
        int bagId = getContext().getResources().getIdentifier(ANCILLARY_BAG_MODEL_DESCRIPTION_KEY + bagType, RESOURCE_TYPE_IDENTIFIER,
                getContext().getPackageName());
        chosenBaggageDescription.setText(getContext().getString(bagId));
    }

    @Override
    public void showPaymentPendingAlertDialog() {
        // paymentPendingAlertDialog is assigned only while observePaymentPendingDialogClick is
        // being subscribed to, so that subscription must happen before this call.
        paymentPendingAlertDialog.show();
    }

    @Override
    public Observable<Boolean> observePaymentPendingDialogClick() {
        // Each subscription builds a new non-cancelable dialog, stores it in the field and
        // registers its dismiss to run on unsubscribe. The positive button emits TRUE and the
        // negative button emits FALSE, and each then completes. Creating the dialog does not show
        // it; showPaymentPendingAlertDialog does.
        return Observable.create(subscriber ->
                subscriber.add(Subscriptions.create((paymentPendingAlertDialog = new AlertDialog.Builder(getContext())
                        .setTitle(R.string.paymentStatus_pendingTitle)
                        .setMessage(R.string.paymentStatus_pendingMessage)
                        .setPositiveButton(R.string.paymentStatus_pendingExitMyTrips, (dialog, which) -> {
                            subscriber.onNext(Boolean.TRUE);
                            subscriber.onCompleted();
                        })
                        .setNegativeButton(R.string.paymentStatus_pendingContactUs, (dialog, which) -> {
                            subscriber.onNext(Boolean.FALSE);
                            subscriber.onCompleted();
                        })
                        .setCancelable(false)
                        .create())::dismiss))
        );
    }

    @Override
    public void showLoadingDialog() {
        // The isShowing guard means repeated calls neither reconfigure nor re-show an already
        // visible spinner. The dialog can't be cancelled by back or an outside touch, so only
        // hideLoadingDialog closes it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getResources().getString(R.string.common_loading));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void displayPaymentOptionsDownloadFailedDialog() {
        // A new dialog is created on every call, so each call shows its own copy.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.payment_options_something_went_wrong_title)
                .setPositiveButton(R.string.payment_options_something_went_wrong_ok, (dialogInterface, i) -> dialogInterface.dismiss())
                .setMessage(R.string.payment_options_something_went_wrong_message)
                .create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public void displayIdealNotAvailableDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.payment_options_something_went_wrong_ok, (dialogInterface, i) -> dialogInterface.dismiss())
                .setMessage(R.string.payment_option_chrome_not_supported_or_unavailable_error_message)
                .create();
        alertDialog.show();
    }

    private int getBagDescriptionStringResource(String bagType) {
        // Returns the id found by getIdentifier for the built name. Android returns 0 when no
        // string resource of that name exists in this package.
        return getContext().getResources().getIdentifier(ANCILLARY_BAG_MODEL_DESCRIPTION_KEY + bagType,
                RESOURCE_TYPE_IDENTIFIER,
                getContext().getPackageName());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Observable<Void> showBackActionConfirmDialog() {
        return showBackActionConfirmDialog(R.string.mmb_navigate_back_warning_dialog_title, R.string.mmb_navigate_back_warning_dialog_content);
    }

    @Override
    public Observable<Void> showBackActionConfirmDialog(@StringRes int title, @StringRes int details) {
        // Nothing is shown until subscription. OK emits null and leaves the stream open, so the
        // subscriber must unsubscribe itself. Cancel unsubscribes the subscriber and then cancels
        // the dialog, so no item is emitted.
        return Observable.create(subscriber -> {

            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setTitle(title).setMessage(details)
                    .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                        subscriber.unsubscribe();
                        dialog.cancel();
                    }).setPositiveButton(R.string.common_ok, (dialog, which) -> subscriber.onNext(null)).show();
        });
    }

    @Override
    public void hideAllButtons() {
        continueButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        paymentButton.setVisibility(View.GONE);
    }

    @Override
    public Observable<Void> showSelectionSuccessDialog() {
        // The dialog is not cancelable, so OK is the only way out, and it emits null without
        // completing.
        return Observable.create(subscriber -> new AlertDialog.Builder(getContext())
                .setTitle(R.string.mmb_zero_total_message_title)
                .setMessage(R.string.mmb_zero_total_message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> subscriber.onNext(null))
                .show());
    }

    @Override
    public Observable<Void> showSsrRestrictionsDialog() {
        // OK only dismisses the dialog and emits nothing; only the contact-us button emits, and it
        // emits null.
        return Observable.create(subscriber -> new AlertDialog.Builder(getContext())
                .setTitle(R.string.auto_retrieve_pnr_failed_dialog_title)
                .setMessage(R.string.mmb_ssr_seat_restriction_message)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(R.string.seatMap_warning_notEnoughAvailableSeat_contactUsAction, (dialog, which) -> subscriber.onNext(null))
                .show());
    }
}
