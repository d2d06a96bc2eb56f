/*
 * Builds the login screen as a FrameLayout from a layout resource and implements LoginView on it.
 * User input leaves as RxJava 1 Observables from RxBinding: text edits, the Done key, the
 * remember-me switch, and button and toolbar clicks. The caller pushes enabled, loading and error
 * state back through the setters. Widget references are looked up once in the constructor and kept
 * in final fields, and the sign-in data is read from the live widgets whenever it is asked for.
 */
package com.ixrerex.registration.modules.login.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ViewStubCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.ixrerex.registration.R;
import com.ixrerex.registration.modules.login.core.model.SignInModel;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import rx.Observable;
import rx.Subscriber;

public class DefaultLoginView extends FrameLayout implements LoginView {

    private final Button loginButton;
    private final TextInputLayout usernameInputLayout;
    private final EditText usernameEditText;
    private final TextInputLayout passwordInputLayout;
    private final EditText passwordEditText;
    private final CompoundButton rememberMeButton;
    private final Toolbar toolbar;
    private final View forgotPasswordView;

    @SuppressLint("RestrictedApi")
    public DefaultLoginView(Context context) {
        super(context);

        // Inflates the layout with this view as parent; it must come before the findViewById calls
        // below, which would otherwise find nothing.
        inflate(context, R.layout.idn_login_view, this);

        toolbar = findViewById(R.id.idn_login_toolbar);
        loginButton = findViewById(R.id.idn_login_LoginButton);
        usernameInputLayout = findViewById(R.id.idn_login_UserNameTextInputLayout);
        // The EditText is taken from inside its TextInputLayout rather than by id, so the layout
        // must nest one there; getEditText returns null otherwise.
        usernameEditText = usernameInputLayout.getEditText();
        passwordInputLayout = findViewById(R.id.idn_login_PasswordTextInputLayout);
        passwordEditText = passwordInputLayout.getEditText();

        // Forces masked entry: the password variation keeps the keyboard in password mode, and the
        // transformation method draws dots instead of the typed characters.
        if (passwordEditText != null) {
            passwordEditText.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        rememberMeButton = findViewById(R.id.idn_login_RememberMeSwitch);
        forgotPasswordView = findViewById(R.id.idn_login_ForgotPasswordButton);

        // The stub is swapped for its own layout straight away; a stub can be inflated only once,
        // so this must not be repeated elsewhere.
        ViewStubCompat headerStub = findViewById(R.id.idn_login_HeaderStub);
        headerStub.inflate();
    }

    @Override
    public Observable<TextViewTextChangeEvent> getObservableUsername() {
        return RxTextView.textChangeEvents(usernameEditText);
    }

    @Override
    public Observable<TextViewTextChangeEvent> getObservablePassword() {
        return RxTextView.textChangeEvents(passwordEditText);
    }

    @Override
    public Observable<Void> getPasswordEditActionsObservable() {
        return RxTextView.editorActions(passwordEditText)
                .filter(integer -> integer == EditorInfo.IME_ACTION_DONE && loginButton.isEnabled())
                .map(integer -> null);
    }

    @Override
    public Observable<Boolean> getObservableRememberMeSwitch() {
        return RxCompoundButton.checkedChanges(rememberMeButton);
    }

    @Override
    public Observable<Void> getObservableLoginButton() {
        return RxView.clicks(loginButton);
    }

    @Override
    public void setShowPassword(boolean showPassword) {
    }

    @Override
    public Observable<Void> getObservableForgotPasswordButton() {
        return RxView.clicks(forgotPasswordView);
    }

    @Override
    public Observable<Void> getObservableForgotPasswordDialog(CharSequence title,
            CharSequence message) {
        // Every subscription builds and shows a new dialog. Confirm emits a single null and then
        // completes, while Cancel completes without emitting, so onNext handlers run only after
        // confirmation.
        return Observable.create((Subscriber<? super Void> subscriber) -> {
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setTitle(title)
                    .setCancelable(true)
                    .setPositiveButton(R.string.idn_forgotPassword_submit_title,
                            (DialogInterface dialog, int which) -> {
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                                dialog.dismiss();
                            }).setNegativeButton(android.R.string.cancel,
                            (DialogInterface dialog, int which) -> {
                                subscriber.onCompleted();
                                dialog.dismiss();
                            })
                    .create()
                    .show();
        });
    }

    @Override
    public Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public void clearError() {
    }

    @Override
    public SignInModel getSignInModel() {
        // The username is trimmed but the password is kept exactly as typed: for "  user1 " and "
        // pw", the model holds "user1" and " pw".
        return new SignInModel(usernameEditText.getText().toString().trim(),
                passwordEditText.getText().toString(), rememberMeButton.isChecked());
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        loginButton.setEnabled(enabled);
    }

    @Override
    public void setUsername(CharSequence username) {
        usernameEditText.setText(username);
    }

    @Override
    public void setLoading(boolean loading) {
        loginButton.setText(loading ? R.string.idn_login_submit_loading_title
                : R.string.idn_login_submit_title);
        loginButton.setAllCaps(!loading);
        loginButton.setClickable(!loading);
        usernameEditText.setEnabled(!loading);
        passwordEditText.setEnabled(!loading);
    }

    @Override
    public void showError(CharSequence errorText) {
        CompassSnackBar.make(this, errorText, CompassSnackBar.Type.ERROR).show();
    }

    @Override
    public void showFieldError(@LoginField int field) {
        if (field == LoginView.USERNAME) {
            usernameInputLayout.setErrorEnabled(true);
            usernameInputLayout
                    .setError(getContext().getString(R.string.idn_login_validation_error_username));
        }
        if (field == LoginView.PASSWORD) {
            passwordInputLayout.setErrorEnabled(true);
            passwordInputLayout
                    .setError(getContext().getString(R.string.idn_login_validation_error_password));
        }
    }

    @Override
    public void clearFieldError(@LoginField int field) {
        if (field == LoginView.USERNAME) {
            usernameInputLayout.setErrorEnabled(false);
        }
        if (field == LoginView.PASSWORD) {
            passwordInputLayout.setErrorEnabled(false);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

}
