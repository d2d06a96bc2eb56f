/*
 * Android view for the forgot-password screen. It inflates its layout into itself and exposes the
 * name field, reset button, toolbar up button and keyboard Done action as RxBinding streams. It
 * switches between an idle look and a loading look, while the presenter reads and sets its state.
 */
package com.ixrerex.registration.modules.forgotpassword.core.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.ixrerex.registration.R;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import rx.Observable;

public class DefaultForgotPasswordView extends FrameLayout implements ForgotPasswordView {

    private final Button resetPasswordButton;
    private final EditText usernameEditText;
    private final Toolbar toolbar;

    public DefaultForgotPasswordView(Context context) {
        super(context);
        // inflate attaches the layout to this FrameLayout, so the findViewById lookups below
        // search inside it.
        inflate(getContext(), R.layout.idn_forget_password_view, this);

        resetPasswordButton = (Button) findViewById(R.id.idn_forget_ResetPasswordButton);
        // The text field is reached through its TextInputLayout wrapper.
        usernameEditText = ((TextInputLayout) findViewById(R.id.idn_forget_usernameInputLayout)).getEditText();
        toolbar = (Toolbar) findViewById(R.id.idn_forget_password_toolbar);
    }

    @Override
    public void setUserEmail(String email) {
        usernameEditText.setText(email);
    }

    @Override
    public String getUserEmail() {
        return usernameEditText.getText().toString();
    }

    @Override
    public Observable<Void> getResetButtonObservable() {
        return RxView.clicks(resetPasswordButton);
    }

    @Override
    public Observable<String> getUsernameFieldObservable() {
        return RxTextView.textChanges(usernameEditText).map(CharSequence::toString);
    }

    @Override
    public Observable<Void> getUpButtonObservable() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<Void> getForgetPasswordDoneClickedObservable() {
        // Done counts only while the reset button is enabled, so the keyboard cannot submit input
        // that validation rejected; each action maps to null to fit Observable<Void>.
        return RxTextView.editorActions(usernameEditText).filter(integer -> integer == EditorInfo.IME_ACTION_DONE
                && resetPasswordButton.isEnabled())
                .map(integer -> null);
    }

    @Override
    public void startLoadingState() {
        resetPasswordButton.setText(R.string.idn_forgotPassword_submit_loading_title);
        // Clickability is switched off instead of the enabled flag, so the enabled state set by
        // validation survives loading and needs no restoring afterwards.
        resetPasswordButton.setClickable(false);
        usernameEditText.setEnabled(false);
    }

    @Override
    public void stopLoadingState() {
        resetPasswordButton.setText(R.string.idn_forgotPassword_submit_title);
        resetPasswordButton.setClickable(true);
        usernameEditText.setEnabled(true);
    }

    @Override
    public void setResendButtonEnabled(boolean enabled) {
        resetPasswordButton.setEnabled(enabled);
    }

    @Override
    public void showErrorMessage(String errorTitle, String errorMessage) {
        CompassSnackBar.make(this, errorMessage, CompassSnackBar.Type.ERROR).show();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

}
