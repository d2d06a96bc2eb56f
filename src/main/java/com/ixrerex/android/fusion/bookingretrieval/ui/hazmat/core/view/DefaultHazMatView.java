/*
 * Builds the hazardous-materials screen from a layout and exposes its continue button, toolbar
 * navigation and an inline terms link as RxJava event streams for the presenter. The button and
 * toolbar streams come from RxBinding. The link stream is a hand-made Observable whose single
 * OnSubscribe object keeps the latest subscriber, and every clickable span in the intro text
 * pushes into it. showHazMatDetails fills both text views and adds a layout check that hides the
 * shadow above the continue button when nothing needs scrolling.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView;

import rx.Observable;
import rx.Subscriber;

public class DefaultHazMatView extends ToolbarView implements HazMatView {

    /**
     * Declared before the observable so the initializer below can store the OnSubscribe instance
     * here while creating the stream. Spans built later in generateHyperlink share this same
     * instance.
     */
    private HyperLinkSubscriber termsAndConditionsSubscriber;
    private final Observable<Void> termsAndConditionsObservable = Observable.create(termsAndConditionsSubscriber = new HyperLinkSubscriber());

    private View continueButton;

    public DefaultHazMatView(Context context) {
        super(context);

        LinearLayout.inflate(context, R.layout.view_hazmat, this);
        // Fills the toolbar field inherited from ToolbarView before initToolbar runs;
        // observeToolbarClick reads it later.
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        initToolbar(context.getString(R.string.hazmat_title_prohibitedItems));

        continueButton = findViewById(R.id.button_submit);
    }

    @Override
    public Observable<Void> observeContinueClick() {
        // Each call returns a new RxBinding stream tied to the button found in the constructor.
        return RxView.clicks(continueButton);
    }

    @Override
    public Observable<Void> observeToolbarClick() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<Void> observeTermsAndConditionsLink() {
        return termsAndConditionsObservable;
    }

    @Override
    public void showHazMatDetails() {

        checkElevationShadowAboveContinueButton();

        final TextView introText = (TextView) findViewById(R.id.introText);

        // The intro string is formatted with the continue label, and the underlined word found in
        // it becomes the terms link.
        final String introTextString = getContext().getString(R.string.hazmat_intro_introText, getContext().getString(R.string.hazmat_action_continue));
        final String underlinedWord = getContext().getString(R.string.hazmat_intro_underlinedIntroText);

        generateHyperlink(introTextString, introText, underlinedWord);

        String prohibitedItemsStr = getView().getContext().getString(R.string.hazmat_items_list);

        TextView prohibitedItemsTextView = (TextView) findViewById(R.id.hazMatList);
        prohibitedItemsTextView.setText(prohibitedItemsStr);

    }

    private void checkElevationShadowAboveContinueButton() {

        final ScrollView scrollableView = (ScrollView) findViewById(R.id.scrollableView);

        // Hide the shadow above the continue button when the content fits without scrolling
        scrollableView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            // Viewport height minus content height. With 800 - 600 = 200 the content fits and the
            // shadow is hidden, while 800 - 1200 = -400 leaves it as it is. The listener runs on
            // every layout pass and only ever hides the view.
            final int difference = scrollableView.getMeasuredHeight()
                    - scrollableView.getChildAt(0).getHeight();

            if (difference >= 0) {
                findViewById(R.id.elevationShadow).setVisibility(GONE);
            }
        });
    }

    private void generateHyperlink(String text, TextView introText, String word) {
        SpannableString spannableString = new SpannableString(text);
        // Every occurrence of word gets its own clickable span, and the search resumes one
        // character after each match start. If word is absent, the text is still set, just with no
        // link.
        int startIndex = text.indexOf(word);

        while (startIndex >= 0) {
            int endIndex = startIndex + word.length();

            ClickableSpan clickable = new HazMatViewClickableSpan(termsAndConditionsSubscriber);

            spannableString.setSpan(clickable, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = text.indexOf(word, startIndex + 1);
        }

        introText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        introText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bridges span taps into the terms observable. call stores the subscriber given at
     * subscription, replacing any earlier one. onClick emits null only while that subscriber is
     * present and still subscribed, so taps before subscription or after unsubscription are
     * dropped.
     */
    public class HyperLinkSubscriber implements Observable.OnSubscribe<Void> {
        private Subscriber<? super Void> subscriber;

        public void onClick() {
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.onNext(null);
            }
        }

        @Override
        public void call(Subscriber<? super Void> subscriber) {
            this.subscriber = subscriber;
        }
    }

    @Override
    public View getView() {
        // The component is its own root view, so the activity can hand it straight to
        // setContentView.
        return this;
    }

    private class HazMatViewClickableSpan extends ClickableSpan {
        private HyperLinkSubscriber subscriber;

        HazMatViewClickableSpan(HyperLinkSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onClick(View widget) {
            subscriber.onClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws each linked word in the secondary brand colour, underlined and fake bold.
            ds.setColor(ContextCompat.getColor(DefaultHazMatView.this.getContext(), R.color.secondaryBrandColor));
            ds.setUnderlineText(true);
            ds.setFakeBoldText(true);
        }
    }
}
