/*
 * Builds a card payment form from a layout resource and holds its text fields, input layouts, card
 * logos, pay button, toolbar and dialogs. User actions and field changes are exposed as RxJava 1
 * observables for a presenter to subscribe to. Input flows out through the trimmed getter methods
 * and the text-change and focus streams, and results flow back in through error setters, logo
 * highlighting and alert dialogs. The terms link and the success and pending dialogs are bridged
 * into observables with Observable.unsafeCreate. Each dialog is built and stored in a field when
 * its observable is subscribed, so that subscription must come before the matching show method.
 */
package com.evrevex.android.payment.ui.form.core.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;
import com.evrevex.android.payment.R;
import com.evrevex.android.payment.creditcard.CreditCardTypes;
import com.evrevex.android.payment.model.CreditCard;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class DefaultPaymentFormView extends LinearLayout implements PaymentFormView {

    /**
     * Image alpha values for the card logos: 255 is fully opaque, and 20 dims the brands that do
     * not match the typed card.
     */
    public static final int ALPHA_FULL_OPACITY = 255;
    public static final int ALPHA_20_OPACITY = 20;
    /**
     * One holder shared by every terms link span and backing termsAndConditionsObservable; it
     * keeps only the most recent subscriber.
     */
    private final TermsAndConditionsSubscriber termsAndConditionsSubscriber;
    private final Observable<Void> termsAndConditionsObservable;
    private final Toolbar toolbar;
    private final EditText cvv;
    private final EditText expiryDate;
    private final EditText cardHolderName;
    private final EditText cardNumber;
    private final Button payButton;
    private final TextInputLayout cvvLayout;
    private final TextInputLayout expiryDateLayout;
    private final TextInputLayout cardNumberLayout;
    private final TextInputLayout cardHolderNameLayout;
    private final View scanCardIcon;
    private final Observable<TextViewTextChangeEvent> cardNumberTextChangeEvent;
    private final Observable<TextViewTextChangeEvent> cardHolderNameTextChangeEvent;
    private final Observable<TextViewTextChangeEvent> expireDateTextChangeEvent;
    private final Observable<TextViewTextChangeEvent> cvvTextChangeEvent;
    private final Observable<Boolean> cardNumberChangeFocusEvent;
    private final Observable<Boolean> cardHolderNameChangeFocusEvent;
    private final Observable<Boolean> expireDateChangeFocusEvent;
    private final Observable<Boolean> cvvChangeFocusEvent;
    private final TextView tvTermsAndConditions;
    private final ProgressDialog dialog;
    private final ImageView ccAmexDrawable;
    private final ImageView ccVISADrawable;
    private final ImageView ccMasterDrawable;
    private final ImageView ccDinersDrawable;
    /**
     * These two are null until observePaymentSuccessAlertButtonsClicks or
     * observePaymentPendingDialogClick is subscribed, and the show methods dereference them
     * directly.
     */
    private AlertDialog paymentSuccessAlertDialog;
    private AlertDialog paymentPendingAlertDialog;

    /**
     * Order matters here: views must be found before the observables wrap them, and
     * termsAndConditionsSubscriber must exist before initSpannableText builds spans that point at
     * it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public DefaultPaymentFormView(Context context) {
        super(context);
        int secureIcon = R.drawable.lock_icon_for_3ds_secure_label;

        //Inflate layout
        inflate(getContext(), R.layout.payment_form_view, this);

        //Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        //progressDialog
        dialog = new ProgressDialog(context);

        //Credit Card logos
        ccAmexDrawable = (ImageView) findViewById(R.id.ccAmex);
        ccVISADrawable = (ImageView) findViewById(R.id.ccVisa);
        ccMasterDrawable = (ImageView) findViewById(R.id.ccMaster);
        ccDinersDrawable = (ImageView) findViewById(R.id.ccDiners);

        //FullCamera Icon
        scanCardIcon = findViewById(R.id.cameraic);

        //EditText fields
        cardHolderName = (EditText) findViewById(R.id.cardholderName);
        cardNumber = (EditText) findViewById(R.id.number);
        expiryDate = (EditText) findViewById(R.id.expiryDate);
        cvv = (EditText) findViewById(R.id.cvv);

        cardHolderNameLayout = (TextInputLayout) findViewById(R.id.cardDetails_cardholderNameTextInputLayout);
        cardNumberLayout = (TextInputLayout) findViewById(R.id.cardDetails_numberTextInputLayout);

        //TextChange Event
        cardNumberTextChangeEvent = Observable.unsafeCreate(new CardNumberTextChangeEvent(cardNumber));
        cardHolderNameTextChangeEvent = RxTextView.textChangeEvents(cardHolderName);
        expireDateTextChangeEvent = RxTextView.textChangeEvents(expiryDate);
        cvvTextChangeEvent = RxTextView.textChangeEvents(cvv);

        //TextChange FocusEvent
        cardNumberChangeFocusEvent = RxView.focusChanges(cardNumber);
        cardHolderNameChangeFocusEvent = RxView.focusChanges(cardHolderName);
        expireDateChangeFocusEvent = RxView.focusChanges(expiryDate);
        cvvChangeFocusEvent = RxView.focusChanges(cvv);

        //TextInput Layout fields
        expiryDateLayout = (TextInputLayout) findViewById(R.id.cardDetails_expiryDateTextInputLayout);
        cvvLayout = (TextInputLayout) findViewById(R.id.cardDetails_cvvTextInputLayout);

        //3DS Secure
        AutoTintImageView secureImageView = (AutoTintImageView) findViewById(R.id.secure_image_view);
        secureImageView.setImageResource(secureIcon);

        //Terms And Conditions
        tvTermsAndConditions = (TextView) findViewById(R.id.tvTermsAndConditions);

        //Pay Button
        payButton = (Button) findViewById(R.id.payButton);

        // The OnSubscribe only records the subscriber, and clicks are pushed later through
        // onClick, so a tap before anyone subscribes is dropped.
        termsAndConditionsSubscriber = new TermsAndConditionsSubscriber();
        termsAndConditionsObservable = Observable.unsafeCreate(termsAndConditionsSubscriber);

        initSpannableText();
        // Must run after expiryDate is assigned, because it attaches the separator-inserting
        // watcher to that field.
        addSlashToDate();
    }

    /**
     * Formats the link word from resources into the info message, then lets buildHyperlink turn
     * each occurrence into a link; the transparent highlight color hides the tap highlight that
     * LinkMovementMethod would otherwise draw.
     */
    private void initSpannableText() {
        String textContent;
        String resultTerms = getContext().getResources().getString(R.string.creditCardPayment_termsAndConditions_tcSubstring);
        textContent = getContext().getResources().getString(R.string.creditCardPayment_termsAndConditions_infoMessage, resultTerms);
        tvTermsAndConditions.setHighlightColor(Color.TRANSPARENT);
        buildHyperlink(textContent, tvTermsAndConditions, resultTerms);

    }

    private void buildHyperlink(String text, TextView textView, String substring) {
        SpannableString spannableString = new SpannableString(text);
        // Each search restarts one character past the last match's start, so every occurrence gets
        // a span. For example, a word at index 0 and again at 30 gives spans starting at 0 and 30,
        // and a missing word gives -1 at once, leaving plain text.
        for (int substringStartPos = text.indexOf(substring); substringStartPos >= 0; substringStartPos = text.indexOf(substring, substringStartPos + 1)) {
            int substringEndPos = substringStartPos + substring.length();
            // Every span is a new PaymentViewClickableSpan, but all share the one subscriber
            // holder, so any link tap emits on the same observable; EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at the edges out of the span.
            spannableString.setSpan(new PaymentViewClickableSpan(termsAndConditionsSubscriber), substringStartPos, substringEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public Observable<Void> observeTermsAndConditionsLink() {
        // asObservable hides the underlying Observable type from callers.
        return termsAndConditionsObservable.asObservable();
    }

    @Override
    public Observable<Void> observeScanCardClicks() {
        // Returns a new stream on each call; RxView.clicks sets the icon's single OnClickListener,
        // so only the latest subscriber gets clicks.
        return RxView.clicks(scanCardIcon);
    }

    @Override
    public void displayScanCardFeature() {
        scanCardIcon.setVisibility(View.VISIBLE);
        // The cast requires the cameraic view to be an AutoTintImageView.
        AutoTintImageView scanCardImageView = (AutoTintImageView) scanCardIcon;
        scanCardImageView.setImageResource(R.drawable.camera_icon);
    }

    @Override
    public void updateViewWithCCInfo(CreditCard creditCard) {
        // Setting the text fires the same text-change observables as typing would. For example,
        // month "07" and year "25" write "07/25" in one step, so the slash watcher sees length 5,
        // not 2, and adds nothing.
        cardHolderName.setText(creditCard.getCardHolderName());
        cardNumber.setText(creditCard.getCardNumber());
        expiryDate.setText(creditCard.getCardExpiryDateMonth() + "/" + creditCard.getCardExpiryDateYear());
        cvv.setText(creditCard.getCardCvvCode());
    }


    private void addSlashToDate() {
        expiryDate.addTextChangedListener(new TextWatcher() {
            // Length before the current edit, recorded in beforeTextChanged so afterTextChanged
            // can tell growth from deletion.
            int prevL = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevL = expiryDate.getText().toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // Appends "/" only when the text grew to exactly two characters: typing "1" then
                // "2" gives "12/", while deleting from "12/" back to "12" adds nothing because
                // prevL 3 is greater than 2. The append itself re-enters the watcher with prevL 2
                // and length 3, so it stops there. Pasting "1225" jumps straight to length 4 and
                // gets no slash.
                if ((prevL < length) && (length == 2)) {
                    editable.append("/");
                }
            }
        });
    }

    @Override
    public void setUpToolbar() {
        String tokenizedTitle = getContext().getString(R.string.creditCardPayment_form_title);
        toolbar.setTitle(tokenizedTitle);

        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
    }

    @Override
    public void setPayEnabled(boolean clickable) {
        payButton.setEnabled(clickable);
    }

    @Override
    public Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<Void> observePayButtonClicks() {
        return RxView.clicks(payButton);
    }

    @Override
    public Observable<Boolean> observeChangeFocusFieldNameHolder() {
        // The same instance created in the constructor is returned on every call.
        return cardHolderNameChangeFocusEvent;
    }

    @Override
    public Observable<Boolean> observeChangeFocusFieldCardNumber() {
        return cardNumberChangeFocusEvent;
    }

    @Override
    public Observable<Boolean> observeChangeFocusFieldExpiryDate() {
        return expireDateChangeFocusEvent;
    }

    @Override
    public Observable<Boolean> observeChangeFocusFieldCvv() {
        return cvvChangeFocusEvent;
    }

    /**
     * Looks the four logo views up again instead of using the fields, and resets all of them to
     * full opacity. For Amex, Visa or Mastercard it then removes the matching view from the list
     * and dims the other three to 20; for example, VISA leaves Visa at 255 and Amex, Master and
     * Diners at 20. Any other type leaves all four at 255, since there is no Diners case. card
     * must not be null for the switch.
     */
    @Override
    public void selectCardFromCardArray(CreditCardTypes card) {
        ImageView ccAmex = (ImageView) findViewById(R.id.ccAmex);
        ImageView ccVisa = (ImageView) findViewById(R.id.ccVisa);
        ImageView ccMaster = (ImageView) findViewById(R.id.ccMaster);
        ImageView ccDiners = (ImageView) findViewById(R.id.ccDiners);
        List<ImageView> ccArray = new ArrayList<ImageView>();
        ccArray.add(ccAmex);
        ccArray.add(ccVisa);
        ccArray.add(ccMaster);
        ccArray.add(ccDiners);
        setCardTypesAlpha(ccArray, ALPHA_FULL_OPACITY);
        switch (card) {
            case AMERICAN_EXPRESS:
                ccArray.remove(ccAmex);
                setCardTypesAlpha(ccArray, ALPHA_20_OPACITY);
                break;
            case VISA:
                ccArray.remove(ccVisa);
                setCardTypesAlpha(ccArray, ALPHA_20_OPACITY);
                break;
            case MASTER_CARD:
                ccArray.remove(ccMaster);
                setCardTypesAlpha(ccArray, ALPHA_20_OPACITY);
                break;
            default:
                setCardTypesAlpha(ccArray, ALPHA_FULL_OPACITY);
                break;
        }
    }

    @Override
    public void showSupportedCardTypes(List<String> supportedCards) {
        if (supportedCards.contains("AX")) {
            ccAmexDrawable.setVisibility(View.VISIBLE);
        }
        if (supportedCards.contains("MC") || supportedCards.contains("CA")) {
            ccMasterDrawable.setVisibility(View.VISIBLE);
        }
        if (supportedCards.contains("VI")) {
            ccVISADrawable.setVisibility(View.VISIBLE);
        }
        if (supportedCards.contains("DC")) {
            ccDinersDrawable.setVisibility(View.VISIBLE);
        }
    }

    private void setCardTypesAlpha(List<ImageView> ccArray, int alpha) {
        for (ImageView iv : ccArray) {
            // Alpha changes only how the image is drawn, not its visibility, so logos hidden by
            // showSupportedCardTypes stay hidden.
            iv.setImageAlpha(alpha);
        }
    }

    @Override
    public void showInvalidCardNumberError() {
        // The error stays on the layout until it is cleared with clearFieldError(CARD_NUMBER) or
        // replaced by another setError.
        cardNumberLayout.setError(getResources().getString(R.string.creditCardPayment_form_card_details_number_error));
    }

    @Override
    public void showDateError() {
        expiryDateLayout.setError(getResources().getString(R.string.creditCardPayment_form_card_details_expirydate_error));
    }

    @Override
    public void showCvvError() {
        cvvLayout.setError(getResources().getString(R.string.creditCardPayment_form_card_details_cvv_error));
    }

    @Override
    public void showFieldError(@PaymentField int field, @Nullable CharSequence errorMessage) {
        switch (field) {
            case PaymentFormView.CARDHOLDER_NAME:
                cardHolderNameLayout.setError(errorMessage);
                break;
            case PaymentFormView.CARD_NUMBER:
                cardNumberLayout.setError(errorMessage);
                break;
            case PaymentFormView.EXPIRY_DATE:
                expiryDateLayout.setError(errorMessage);
                break;
            case PaymentFormView.CVV:
                cvvLayout.setError(errorMessage);
                break;
        }
    }

    @Override
    public void clearFieldError(@PaymentField int field) {
        // TextInputLayout treats a null error as removing the current one.
        showFieldError(field, null);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public String getCardholderNameInput() {
        return cardHolderName.getText().toString().trim();
    }

    @Override
    public String getCardNumberInput() {
        // Removes every space, so "4111 1111 1111 1111" becomes "4111111111111111"; trim then
        // strips only other whitespace at the ends.
        return cardNumber.getText().toString().replace(" ", "").trim();
    }

    @Override
    public String getExpiryDateInput() {
        // Returned as typed, including the slash inserted by the watcher, for example "12/25".
        return expiryDate.getText().toString().trim();
    }

    @Override
    public String getCvvInput() {
        return cvv.getText().toString().trim();
    }

    @Override
    public Observable<TextViewTextChangeEvent> getObservableCardholderNameInput() {
        return cardHolderNameTextChangeEvent;
    }

    @Override
    public Observable<TextViewTextChangeEvent> getObservableCardNumberInput() {
        return cardNumberTextChangeEvent;
    }

    @Override
    public Observable<TextViewTextChangeEvent> getObservableExpiryDateInput() {
        return expireDateTextChangeEvent;
    }

    @Override
    public Observable<TextViewTextChangeEvent> getObservableCvvInput() {
        return cvvTextChangeEvent;
    }

    @Override
    public void displayPaymentAmount(String amount) {
        // The amount string is inserted unchanged into the formatted pay-button label.
        String paymentAmount = getContext().getString(R.string.creditCardPayment_form_payWithAmount, amount);
        payButton.setText(paymentAmount);
    }

    @Override
    public void showLoadingDialog(boolean isCommonLoading) {
        // Does nothing while the dialog is already showing, so a repeat call neither re-shows it
        // nor changes its message. isCommonLoading picks the generic loading text instead of the
        // payment-request text.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage(isCommonLoading ? getContext().getString(R.string.common_loading) :
                    getContext().getString(R.string.creditCardPayment_paymentRequest_loading_message));
            dialog.setIndeterminate(true);
            // Back presses and outside touches cannot close it; within this class only
            // hideLoadingDialog dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void showPaymentCancelledAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.creditCardPayment_threedsResult_cancel_title);
        builder.setMessage(R.string.creditCardPayment_threedsResult_cancel_message);
        builder.setPositiveButton(R.string.creditCardPayment_threedsResult_cancel_action, (dialog, which) -> dialog.dismiss());

        // A new dialog is built on every call, so two calls stack two alerts.
        Dialog dialog = builder.create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showPaymentSuccessAlert() {
        // Needs observePaymentSuccessAlertButtonsClicks to have been subscribed first, because
        // that subscription is what creates paymentSuccessAlertDialog.
        paymentSuccessAlertDialog.show();
    }

    @Override
    public Observable<Void> observePaymentSuccessAlertButtonsClicks(boolean hasPnr, boolean hidePaymentAmount) {
        // The dialog is built per subscription, not per call, replaces paymentSuccessAlertDialog,
        // and is not shown here. The message is left out when hasPnr or hidePaymentAmount is true.
        // The button emits one null item and then completes.
        return Observable.unsafeCreate(subscriber -> {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.creditCardPayment_paymentResult_success_title)
                    .setMessage(hasPnr || hidePaymentAmount ? null : getContext().getString(R.string.creditCardPayment_paymentResult_success_message))
                    .setPositiveButton(R.string.creditCardPayment_paymentResult_success_action, (dialog, which) -> {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    })
                    .setCancelable(false)
                    .create();

            paymentSuccessAlertDialog = alertDialog;

            // Dismisses the dialog when the subscriber unsubscribes, covering teardown without a
            // button tap.
            subscriber.add(Subscriptions.create(alertDialog::dismiss));
        });
    }

    @Override
    public void showPaymentFailureAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(R.string.creditCardPayment_paymentResult_failure_title);
        builder.setMessage(R.string.creditCardPayment_paymentResult_failure_message);
        builder.setPositiveButton(R.string.common_ok, (dialog, which) -> dialog.dismiss());

        Dialog dialog = builder.create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @NonNull
    @Override
    public Observable<Boolean> observePaymentPendingDialogClick() {
        // The positive button emits true without completing, so "check status" can be tapped again
        // each time the dialog is reshown; the negative button emits false and completes. Each
        // subscription replaces paymentPendingAlertDialog.
        return Observable.unsafeCreate(subscriber -> {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.paymentStatus_pendingTitle)
                    .setMessage(R.string.paymentStatus_pendingMessage)
                    .setPositiveButton(R.string.paymentStatus_pendingCheckStatus,
                            (dialog, which) -> subscriber.onNext(true))
                    .setNegativeButton(R.string.paymentStatus_pendingContactUs, (dialog, which) -> {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    })
                    .setCancelable(false)
                    .create();
            this.paymentPendingAlertDialog = alertDialog;
            subscriber.add(Subscriptions.create(alertDialog::dismiss));
        });
    }

    @Override
    public void showPaymentPendingAlertDialog() {
        // Needs observePaymentPendingDialogClick to have been subscribed first, because that
        // subscription creates paymentPendingAlertDialog.
        paymentPendingAlertDialog.show();
    }

    @Override
    public void showPendingRetryAlertDialog() {
        // Only the positive button's label changes; tapping it still emits true on the pending
        // observable.
        paymentPendingAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setText(R.string.paymentStatus_pendingExitMyTrips);
        paymentPendingAlertDialog.show();
    }

    @Override
    public void showEnableCameraInSettingsDialog(String toolbarTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setTitle(R.string.bam_warningDialog_title_access_denied);
        // toolbarTitle is inserted into the access-denied message.
        builder.setMessage(getContext().getString(R.string.bam_warningDialog_message_access_denied, toolbarTitle));
        builder.setPositiveButton(R.string.common_ok, (dialog, which) -> dialog.dismiss());

        // builder.show() creates and shows a new dialog on every call.
        builder.show();
    }

    @Override
    public void showUnsupportedCardError() {
        cardNumberLayout.setError(getResources().getString(R.string.creditCardPayment_form_card_details_unsupported_card_error));
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Serves as the OnSubscribe for the terms link: call stores the newest subscriber in place of
     * any earlier one, and onClick forwards taps to it. A tap with no subscriber, or after that
     * subscriber has unsubscribed, emits nothing.
     */
    public static class TermsAndConditionsSubscriber implements Observable.OnSubscribe<Void> {

        private Subscriber<? super Void> subscriber;

        void onClick() {
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.onNext(null);
            }
        }

        @Override
        public void call(Subscriber<? super Void> subscriber) {
            this.subscriber = subscriber;
        }
    }

    /**
     * An inner class, so getContext in updateDrawState resolves against the enclosing form view.
     */
    private class PaymentViewClickableSpan extends ClickableSpan {
        private final TermsAndConditionsSubscriber termsAndConditionsSubscriber;

        PaymentViewClickableSpan(TermsAndConditionsSubscriber termsAndConditionsSubscriber) {
            this.termsAndConditionsSubscriber = termsAndConditionsSubscriber;
        }

        @Override
        public void onClick(View widget) {
            termsAndConditionsSubscriber.onClick();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Exceptions here are logged rather than thrown, so a styling failure cannot break
            // text drawing; the underline is set before the color lookup, so it is kept even if
            // that step fails.
            try {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);

                if (getContext() != null) {
                    TypedValue color = new TypedValue();
                    // The link color comes from the theme's secondaryBrandColor attribute, and
                    // passing true resolves references down to the final color value.
                    getContext().getTheme().resolveAttribute(R.attr.secondaryBrandColor, color, true);
                    textPaint.setColor(color.data);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
