/*
 * Custom FrameLayout that inflates the verification-sent layout into itself, exposes login button
 * clicks as an observable and writes the email into the body text. getView returns the layout
 * itself so a host can use it as content.
 */
package com.ixrerex.registration.modules.verificationsent.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.registration.R;
import com.ixrerex.registration.common.utils.Texts;

import rx.Observable;

public class DefaultVerificationSentView extends FrameLayout
        implements VerificationSentView {

    private TextView sentBodyText;

    private Button loginButton;

    public DefaultVerificationSentView(Context context) {
        super(context);
        init();
    }

    public DefaultVerificationSentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultVerificationSentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DefaultVerificationSentView(Context context, AttributeSet attrs,
                                       int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Every constructor calls this, so both child views are found however the view is built;
        // passing this as root attaches the inflated layout inside this frame.
        inflate(getContext(), R.layout.idn_verification_sent_view, this);

        sentBodyText = findViewById(R.id.idn_ui_verification_sent_text);
        loginButton = findViewById(R.id.idn_ui_verification_sent_login_btn);
    }

    @Override
    public Observable<Void> getObservableLoginButton() {
        // Each call wraps the button in a new click stream.
        return RxView.clicks(loginButton);
    }

    @Override
    public void setVerifySentBodyText(String emailAddress) {
        // Fills the string resource with the address, then hands that sentence, the address and a
        // bold style span to Texts.formatSentence.
        sentBodyText.setText(Texts.formatSentence(
                getContext().getString(R.string.idn_verificationSent_body, emailAddress),
                emailAddress, new StyleSpan(Typeface.BOLD)
        ));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
