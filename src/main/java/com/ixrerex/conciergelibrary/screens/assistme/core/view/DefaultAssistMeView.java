/*
 * Android view for the contact screen, built by inflating a layout into this FrameLayout. Each of
 * the three copyable text views is tagged with its CopiedItem type, so a copy reports which field
 * it came from. Copy events from the three fields are merged into one stream. Phone taps are
 * caught by replacing each clickable span in the phone text with a wrapper that calls a stored
 * callback. Empty address or phone text hides its whole container instead of showing a blank row.
 */
package com.ixrerex.conciergelibrary.screens.assistme.core.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.CopiedItem;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.utils.CallbackCopyTextView;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.utils.ClickableSpanWithCallback;
import com.ixrerex.conciergelibrary.screens.common.widget.OnSubscribeItemCopied;

import rx.Observable;

public class DefaultAssistMeView extends FrameLayout implements AssistMeView {

    private final CallbackCopyTextView txtAddress, txtPhoneNumbers, txtReservationNumber;
    private final View phoneNumbersContainer, addressContainer;
    private final Toolbar toolbar;
    /**
     * Set only when observePhoneNumberTapped is subscribed, and null until then. A later
     * subscription overwrites it, but spans that were already wrapped keep the callback they were
     * given.
     */
    private ClickableSpanWithCallback.OnClickableSpanActions onClickableSpanActions;

    public DefaultAssistMeView(@NonNull Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's children here, which is why
        // findViewById below can find them.
        inflate(context, R.layout.con_activity_assist_me, this);

        toolbar = findViewById(R.id.con_assist_me_toolbar);
        phoneNumbersContainer = findViewById(R.id.con_assist_me_phone_numbers_container);
        addressContainer = findViewById(R.id.con_assist_me_address_container);
        txtReservationNumber = findViewById(R.id.con_assist_me_reservation_number_content);
        txtReservationNumber.setType(CopiedItem.Type.TYPE_BOOKING_REFERENCE);
        txtPhoneNumbers = findViewById(R.id.con_assist_me_phone_numbers_content);
        txtPhoneNumbers.setType(CopiedItem.Type.TYPE_PHONES);
        txtAddress = findViewById(R.id.con_assist_me_address_content);
        txtAddress.setType(CopiedItem.Type.TYPE_ADDRESS);

        toolbar.setTitle(R.string.tripAssistMe_title);

        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);

    }


    @Override
    public Observable<Void> observeNatigationClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<CopiedItem> observeCopiedItem() {
        // Each source is handed one text view's setOnCopyCallback as the way to register for
        // copies. Merging them gives a single stream that carries copies from all three fields,
        // each tagged with the type set in the constructor.
        return Observable.merge(
                Observable.create(new OnSubscribeItemCopied(txtReservationNumber::setOnCopyCallback)),
                Observable.create(new OnSubscribeItemCopied(txtPhoneNumbers::setOnCopyCallback)),
                Observable.create(new OnSubscribeItemCopied(txtAddress::setOnCopyCallback))
        );
    }

    @Override
    public Observable<Void> observePhoneNumberTapped() {
        // Subscribing only stores the emitting lambda in onClickableSpanActions. It takes effect
        // when setClicksOnSpannables later hands that field to the wrapped spans. The
        // isUnsubscribed check stops emissions after the presenter clears its subscriptions, even
        // though the spans still hold the lambda.
        return Observable.<Void>create(subscriber ->
                onClickableSpanActions = () -> {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(null);
                    }
                }
        );
    }

    @Override
    public void setBookingReference(String reference) {
        txtReservationNumber.setText(reference);
    }

    @Override
    public void setFormattedPhoneNumbers(String formattedPhones) {
        // TextUtils.isEmpty is true for both null and "", so either value hides the container.
        // Spans are only rewired when there is text.
        if (!TextUtils.isEmpty(formattedPhones)) {
            txtPhoneNumbers.setText(formattedPhones);
            setClicksOnSpannables();
        } else {
            phoneNumbersContainer.setVisibility(GONE);
        }
    }

    @Override
    public void setFormattedAddress(String formattedAddress) {
        if (!TextUtils.isEmpty(formattedAddress)) {
            txtAddress.setText(formattedAddress);
        } else {
            addressContainer.setVisibility(GONE);
        }
    }

    private void setClicksOnSpannables() {
        // The cast requires getText to return a SpannableString, so the text view must be holding
        // spannable content at this point. A null tap callback at this point means taps will open
        // the original spans but will not be reported.
        SpannableString spannableString = (SpannableString) txtPhoneNumbers.getText();
        ClickableSpan[] spans = spannableString.getSpans(0, spannableString.length(), ClickableSpan.class);
        for (ClickableSpan span : spans) {
            swapSpannable(spannableString, span);
        }
        txtPhoneNumbers.setText(spannableString);
    }

    /**
     * The wrapper takes the original span's start, end and flags, so it covers exactly the same
     * characters and behaves the same as the span it replaces. The original is removed first so
     * that only the wrapper receives the click.
     */
    private void swapSpannable(SpannableString spannableString, ClickableSpan span) {
        ClickableSpanWithCallback callback = new ClickableSpanWithCallback(span);
        int start = spannableString.getSpanStart(span);
        int end = spannableString.getSpanEnd(span);
        int flags = spannableString.getSpanFlags(span);
        spannableString.removeSpan(span);
        spannableString.setSpan(callback, start, end, flags);
        callback.setOnClickableSpanActions(onClickableSpanActions);
    }

    @Override
    public View getView() {
        // The view is its own widget, so hosts attach this FrameLayout directly.
        return this;
    }
}
