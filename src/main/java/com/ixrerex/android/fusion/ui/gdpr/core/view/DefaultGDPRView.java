/*
 * Inflates the consent layout and fills the info text with the app name and two link titles. Those
 * titles become clickable spans. Button clicks, link clicks and alert confirmation are exposed as
 * rx Observables for the presenter. A link click travels from its span to a HyperLinkSubscriber
 * and on to the subscriber it captured at subscription time. The reject alert dialog is built only
 * when its Observable is subscribed, so showing it requires that subscription first. A layout
 * listener hides the elevation shadow once the content fits.
 */
package com.ixrerex.android.fusion.ui.gdpr.core.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.R;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class DefaultGDPRView extends LinearLayout implements GDPRView {

    private AlertDialog gdprNoticeOfConsequencesAlertDialog;

    /**
     * Each holder keeps only the latest subscriber. A second subscription to the same link stream
     * replaces the first, so only the newest one receives clicks.
     */
    private HyperLinkSubscriber termsOfUseSubscriber = new HyperLinkSubscriber();
    private HyperLinkSubscriber privacyPolicySubscriber = new HyperLinkSubscriber();

    /**
     * Subscribing only stores the subscriber in the holder; nothing is emitted until the matching
     * span is clicked.
     */
    private final Observable<Void> termsOfUseObservable = Observable.create(termsOfUseSubscriber);
    private final Observable<Void> privacyPolicyObservable = Observable.create(privacyPolicySubscriber);

    private final Button buttonAccept;
    private final Button buttonReject;
    private final TextView tvRejectedStatus;

    public DefaultGDPRView(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.gdpr_policy_review_view, this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView privacyContentView = findViewById(R.id.tvPrivacyContent);
        buttonAccept = findViewById(R.id.button_accept);
        buttonReject = findViewById(R.id.button_reject);
        tvRejectedStatus = findViewById(R.id.tvRejectedStatus);

        toolbar.setTitle(context.getString(R.string.gdpr_consentScreen_title));

        String applicationName = context.getString(R.string.applicationName);
        String privacyPolicyTitle = context.getString(R.string.gdpr_consentScreen_privacyPolicyLinkText);
        String acceptTermsOfUseLink = context.getString(R.string.gdpr_consentScreen_termsOfUseLinkText);
        privacyContentView.setText(context.getResources()
                .getString(R.string.gdpr_consentScreen_infoText, applicationName, privacyPolicyTitle, acceptTermsOfUseLink));

        checkElevationShadowAboveAcceptButton();
        // The formatted text is read back so that span positions match the string actually
        // displayed.
        buildHyperlink(privacyContentView.getText().toString(), privacyContentView, privacyPolicyTitle, acceptTermsOfUseLink);
    }

    private void checkElevationShadowAboveAcceptButton() {
        ScrollView view = findViewById(R.id.scrollableView);
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The content fits when the scroll view is at least as tall as its child. For example,
            // 800 minus 600 gives 200, which is at least 0, so the shadow is hidden. The listener
            // runs on every layout pass and never makes the shadow visible again.
            if (view.getMeasuredHeight() - view.getChildAt(0).getHeight() >= 0)
                findViewById(R.id.elevationShadow).setVisibility(View.GONE);
        });
    }

    private void buildHyperlink(String consentText, TextView gdprConsentText,
                                String privacyPolicyTitle, String acceptTermsOfUseLink) {
        SpannableString string = new SpannableString(consentText);

        // indexOf finds the first occurrence, so both titles must appear in the formatted text.
        // For example, a 14-character title at index 40 is covered from 40 up to, but not
        // including, 54.
        int privacyPolicyTitleIndex = consentText.indexOf(privacyPolicyTitle);
        int ppIdx1 = privacyPolicyTitleIndex + privacyPolicyTitle.length();
        int acceptTermsOfUseLinkIndex = consentText.indexOf(acceptTermsOfUseLink);
        int ppIdx2 = acceptTermsOfUseLinkIndex + acceptTermsOfUseLink.length();

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not taken into the link.
        string.setSpan(new GDPRViewTermsLinkSpan(privacyPolicySubscriber), privacyPolicyTitleIndex, ppIdx1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new GDPRViewTermsLinkSpan(termsOfUseSubscriber), acceptTermsOfUseLinkIndex, ppIdx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        gdprConsentText.setText(string);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans.
        gdprConsentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public Observable<Void> observeTermsOfUseLink() {
        return termsOfUseObservable;
    }

    @Override
    public Observable<Void> observePrivacyPolicyLink() {
        return privacyPolicyObservable;
    }

    @Override
    public Observable<Void> observeRejectButtonClicks() {
        return RxView.clicks(buttonReject);
    }

    @Override
    public Observable<Void> observeAcceptButtonClicks() {
        return RxView.clicks(buttonAccept);
    }

    @Override
    public void showGDPRNoticeOfConsequenceAlert() {
        // The dialog field stays null until observeGDPRNoticeOfConsequencesAlertButtonClicks has
        // been subscribed.
        gdprNoticeOfConsequencesAlertDialog.show();
    }

    @Override
    public Observable<Void> observeGDPRNoticeOfConsequencesAlertButtonClicks() {

        // Each subscription builds a new dialog and overwrites the field. Because the dialog is
        // not cancelable, back presses and outside taps cannot close it; only its two buttons can.
        // The negative button only dismisses the dialog and emits nothing.
        return Observable.<Void>create(subscriber -> {
                    gdprNoticeOfConsequencesAlertDialog = new AlertDialog
                            .Builder(getContext())
                            .setTitle(getContext().getString(R.string.gdpr_consentScreen_rejectAlertTitle))
                            .setMessage(getContext().getString(R.string.gdpr_consentScreen_rejectAlertMessage))
                            .setPositiveButton(getContext().getString(R.string.gdpr_consentScreen_rejectAlertProceed), (dialog, which) -> {
                                // The positive button emits once and then completes the stream,
                                // ending this subscription.
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                            })
                            .setNegativeButton(getContext().getString(R.string.gdpr_consentScreen_rejectAlertCancel), (dialog, which) -> gdprNoticeOfConsequencesAlertDialog.dismiss())
                            .setCancelable(false)
                            .create();

                    // Unsubscribing dismisses the dialog, so tearing down the presenter closes any
                    // open alert.
                    subscriber.add(Subscriptions.create(gdprNoticeOfConsequencesAlertDialog::dismiss));
                }
        );
    }

    @Override
    public void showRejectedConsentStatus() {
        // Shows the warning view, then fills it with the app name formatted into the
        // rejected-consent message.
        tvRejectedStatus.setVisibility(VISIBLE);
        String applicationName = getContext().getString(R.string.applicationName);
        tvRejectedStatus.setText(getContext().getString(R.string.gdpr_consentScreen_rejectedWarning, applicationName));
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Styles a link span as underlined, bold and in the category color, and hands its clicks to
     * the holder it wraps.
     */
    private class GDPRViewTermsLinkSpan extends ClickableSpan {

        private HyperLinkSubscriber subscriber;

        GDPRViewTermsLinkSpan(HyperLinkSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onClick(View widget) {

            subscriber.onClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
            ds.setFakeBoldText(true);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.category2Color));
        }
    }

    /**
     * Connects a span click to an rx stream. call stores the subscriber when the stream is
     * subscribed, and onClick pushes a null value to it.
     */
    public class HyperLinkSubscriber implements Observable.OnSubscribe<Void> {

        private Subscriber<? super Void> subscriber;

        public void onClick() {

            // A click is dropped if no subscriber has been stored yet or if it has already
            // unsubscribed.
            if (subscriber != null && !subscriber.isUnsubscribed()) {

                subscriber.onNext(null);
            }
        }

        @Override
        public void call(Subscriber<? super Void> subscriber) {

            this.subscriber = subscriber;
        }
    }

}
