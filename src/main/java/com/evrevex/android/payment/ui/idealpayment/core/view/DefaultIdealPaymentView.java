/*
 * A LinearLayout that shows a toolbar and a list of banks, and stores the bank the user taps
 * before asking them to confirm in a dialog that shows the bank name in bold. Toolbar navigation
 * taps and list clicks are exposed as Rx streams for the caller to subscribe to. Each
 * observe…DialogClick method builds its AlertDialog only when a subscriber arrives, stores it in a
 * field and dismisses it on unsubscribe. The matching show… methods only call show() on that
 * stored dialog, so the observe method must have been subscribed first. selectedBank and the three
 * dialog fields are the state shared between these steps.
 */
package com.evrevex.android.payment.ui.idealpayment.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.evrevex.android.payment.R;
import com.evrevex.android.payment.model.Bank;
import com.evrevex.android.payment.network.SupportedBanksRepository;
import com.evrevex.android.payment.ui.widget.PaymentProgressDialog;
import com.evrevex.android.payment.utils.UiUtils;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class DefaultIdealPaymentView extends LinearLayout implements IdealPaymentView {

    private Context context;
    private RecyclerView bankListView;
    private Toolbar toolbar;
    /**
     * Null until the user taps a row in the bank list; only the adapter click handler in
     * setUpBanksList assigns it.
     */
    private Bank selectedBank;

    /**
     * Each of these three dialogs is assigned only when its observe…DialogClick stream is
     * subscribed, and each new subscription replaces the previous dialog.
     */
    private AlertDialog paymentSuccessDialog;
    private AlertDialog paymentPendingAlertDialog;
    private AlertDialog simplePendingAlertDialog;
    private PaymentProgressDialog dialog;

    public DefaultIdealPaymentView(Context context) {
        super(context);
        // The layout must be attached to this view first, so that the findViewById lookups below
        // can find the toolbar and the list.
        inflate(getContext(), R.layout.activity_ideal_flow, this);

        this.context = context;
        this.dialog = new PaymentProgressDialog(context);
        this.toolbar = findViewById(R.id.toolbar);
        this.bankListView = findViewById(R.id.ideal_banks_list);
    }

    @Override
    public void setUpToolbar() {
        String title = getContext().getString(R.string.bank_select_title);
        toolbar.setTitle(title);
        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
    }

    @Override
    @NonNull
    public Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }


    @Override
    @NonNull
    public Observable<Void> observeRecyclerViewClick() {
        // Listens on the RecyclerView widget as a whole; taps on rows are reported separately
        // through the adapter's click event in setUpBanksList.
        return RxView.clicks(bankListView);
    }

    @Override
    public void setUpBanksList(@NotNull SupportedBanksRepository supportedBanksRepository,
                               DialogInterface.OnClickListener onProceedWithPaymentListener) {
        SupportedBanksListAdapter bankListAdapter =
                new SupportedBanksListAdapter(supportedBanksRepository.getSupportedBanks().getBanks(), getContext());

        bankListAdapter
                .getClickEvent()
                .subscribe(bankPosition -> {
                    // The tapped position is looked up again in the repository's current list, so
                    // the adapter's order must match it: position 2 picks the third bank returned
                    // by getBanks().
                    selectedBank = supportedBanksRepository.getSupportedBanks().getBanks().get(bankPosition);
                    // selectedBank is stored before the dialog opens, so the caller's OK listener
                    // can read it through getSelectedBank().
                    showIdealProceedWithPaymentDialog(selectedBank.getName(), onProceedWithPaymentListener);
                });

        bankListView.setLayoutManager(new LinearLayoutManager(getContext()));
        bankListView.setAdapter(bankListAdapter);
    }

    @Override
    public void showLoading() {
        dialog.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dialog.hideLoadingDialog();
    }

    @Override
    @NonNull
    public Bank getSelectedBank() {
        return selectedBank;
    }

    @Override
    public void showAlertDialog(@StringRes int titleResId,
                                @StringRes int messageResId,
                                @StringRes int buttonResId) {
        // Its only button just dismisses the dialog and reports nothing back.
        UiUtils.INSTANCE.showSingleButtonAlertDialog(
                titleResId, messageResId, buttonResId,
                getContext(), (dialogInterface, i) -> dialogInterface.dismiss()
        );
    }


    private void showIdealProceedWithPaymentDialog(String bankName, DialogInterface.OnClickListener onProceedWithPaymentListener) {
        String message = getContext().getString(R.string.payment_ideal_bank_redirection_title, bankName);
        SpannableString spannableMessage = new SpannableString(message);
        // indexOf finds the first occurrence of the name, so the message must contain it. For
        // bankName "Foo" and message "Continue to Foo?", the index is 12 and the bold span covers
        // 12 to 15.
        int bankIndex = message.indexOf(bankName);
        int bankLength = bankName.length();
        spannableMessage.setSpan(new StyleSpan(Typeface.BOLD), bankIndex, bankIndex + bankLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(spannableMessage);
        builder.setPositiveButton(R.string.common_ok, onProceedWithPaymentListener);
        // Cancelling only closes the dialog; selectedBank keeps the last tapped bank.
        builder.setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss());
        Dialog dialog = builder.create();
        // Window features must be requested before the dialog creates its content, which happens
        // on show(), so this call has to come first. Without a title, only the message and buttons
        // appear.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }


    @Override
    @NonNull
    public Observable<Boolean> observePaymentSuccessDialogClick(boolean suppressMessage,
                                                                boolean hasSecondaryFlag) {
        // Nothing is shown here. The dialog is only built and stored for showPaymentSuccessDialog,
        // and unsubscribing dismisses it.
        return Observable.create(subscriber -> {
            subscriber.add(Subscriptions.create(((
                    paymentSuccessDialog
                            = new AlertDialog.Builder(getContext())
                            .setTitle(R.string.creditCardPayment_paymentResult_success_title)
                            .setMessage(suppressMessage || hasSecondaryFlag
                                    ? null : context.getString(R.string.creditCardPayment_paymentResult_success_message)
                            ).setPositiveButton(
                            R.string.creditCardPayment_paymentResult_success_action,
                            (dialog, which) -> {
                                subscriber.onNext(true);
                                // The stream ends after a single true value.
                                subscriber.onCompleted();
                            })
                            .setCancelable(false)
                            .create()))::dismiss));
        });
    }

    @Override
    @NonNull
    public Observable<Boolean> observePaymentPendingDialogClick() {
        return Observable.create(subscriber -> {
            subscriber.add(Subscriptions.create(((
                    paymentPendingAlertDialog = new AlertDialog.Builder(getContext())
                            .setTitle(R.string.paymentStatus_pendingTitle)
                            .setMessage(R.string.paymentStatus_pendingMessage)
                            .setPositiveButton(R.string.paymentStatus_pendingCheckStatus,
                                    (dialog, which) -> subscriber.onNext(true))
                            .setNegativeButton(R.string.paymentStatus_pendingContactUs,
                                    (dialog, which) -> {
                                        // Only this button ends the stream, after emitting false.
                                        subscriber.onNext(false);
                                        subscriber.onCompleted();
                                    })
                            .setCancelable(false)
                            .create()))::dismiss));
        });
    }

    @Override
    @NonNull
    public Observable<Boolean> observeSimpleIdealPendingDialogClick() {
        return Observable.create(subscriber -> {
            subscriber.add(Subscriptions.create(((
                    simplePendingAlertDialog = new AlertDialog.Builder(getContext())
                            .setTitle(R.string.payment_ideal_something_went_wrong_title)
                            .setMessage(R.string.payment_ideal_something_went_wrong_message)
                            .setNegativeButton(R.string.paymentStatus_pendingExitMyTrips,
                                    (dialog, which) -> {
                                        // This is the dialog's only button, so the stream always
                                        // ends with one false value.
                                        subscriber.onNext(false);
                                        subscriber.onCompleted();
                                    })
                            .setCancelable(false)
                            .create()))::dismiss));
        });
    }

    @Override
    public void showPaymentSuccessDialog() {
        // Requires a prior subscription to observePaymentSuccessDialogClick; until then the field
        // is unset.
        paymentSuccessDialog.show();
    }

    @Override
    public void showPaymentPendingAlertDialog() {
        // The progress dialog is hidden first so that it does not stay up alongside the alert.
        hideLoading();
        paymentPendingAlertDialog.show();
    }

    @Override
    public void showPendingRetryAlertDialog() {
        // getButton returns the button only after the dialog has been shown once, so this relies
        // on an earlier showPaymentPendingAlertDialog. The relabelled button still emits true
        // through its listener.
        Button exitMyTripsBtn = paymentPendingAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        exitMyTripsBtn.setText(R.string.paymentStatus_pendingExitMyTrips);
        paymentPendingAlertDialog.show();
    }

    @Override
    public void showSimplePendingDialog() {
        simplePendingAlertDialog.show();
    }

    @Override
    @NonNull
    public View getView() {
        // The caller uses this layout itself as the screen's content view.
        return this;
    }
}
