/*
 * Android view for the reset-sent screen: it inflates its layout into itself, looks up the
 * buttons, body text and toolbar, and exposes their clicks as Rx observables for the presenter. It
 * also accepts body text to display.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.core.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.registration.R;

import rx.Observable;

public class DefaultForgotPasswordSentView extends FrameLayout implements ForgotPasswordSentView {

    private final Button continueButton;
    private final TextView sentBodyText;
    private final Button resendButton;
    private Toolbar toolbar;

    public DefaultForgotPasswordSentView(@NonNull Context context) {
        super(context);

        // Inflation has to come before the findViewById calls; the layout is attached to this
        // FrameLayout, so the lookups search its new children.
        inflate(getContext(), R.layout.idn_forgot_password_sent_view, this);

        continueButton = findViewById(R.id.idn_ui_forgot_password_sent_continue_btn);
        sentBodyText = findViewById(R.id.idn_ui_forgot_password_sent_text);
        toolbar = findViewById(R.id.idn_ui_forgot_password_sent_toolbar);
        resendButton = findViewById(R.id.idn_ui_forgot_password_sent_resend);
    }

    @Override
    public Observable<Void> getLoginButtonObservable() {
        // The continue button is the control the presenter treats as the login action.
        return RxView.clicks(continueButton);
    }

    @Override
    public Observable<Void> getResendButtonObservable() {
        return RxView.clicks(resendButton);
    }

    @Override
    public Observable<Void> getUpButtonObservable() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @NonNull
    @Override
    public View getView() {
        // The FrameLayout itself is the content the host puts on screen.
        return this;
    }

    @Override
    public void setVerifySentBodyText(CharSequence charSequence) {
        sentBodyText.setText(charSequence);
    }
}
