/*
 * Provides the loyalty login screen as a view. It inflates its layout, keeps references to the
 * input fields and buttons, and exposes their text changes and clicks as RxJava Observables for
 * whoever drives the login flow. Features this screen does not offer answer with Observables that
 * never emit. Callers push state back through setters for the username, the login button's enabled
 * state, the loading dialog and error messages, and hook focus listeners into the fields through
 * setupViewValidation and handleValidation.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.core.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.ixrerex.registration.modules.login.core.model.SignInModel;
import com.ixrerex.registration.modules.login.core.view.LoginView;
import com.norrito.android.R;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;
import com.dalsalor.android.compasswidget.edittextfield.AutoClearEditText;

import rx.Observable;

public class LoyaltyLoginView extends CoordinatorLayout implements LoginView {

    private AutoClearEditText usernameEditText;
    private EditText passwordEditText;
    private Button loginButton;
    private ProgressDialog loadingDialog;
    private TextView registerButton;
    private TextView forgotPasswordButton;
    private final AlertDialog.Builder errorDialogBuilder;

    /**
     * init runs before the dialog builder field is assigned, so init must not use that builder.
     */
    public LoyaltyLoginView(Context context, AlertDialog.Builder errorDialogBuilder) {
        super(context);
        init();
        this.errorDialogBuilder = errorDialogBuilder;
    }

    private void init() {
        // Inflating with this view as root attaches the layout's views as children of this
        // CoordinatorLayout, so the findViewById calls that follow must come after it.
        ViewGroup.inflate(getContext(), R.layout.loyalty_login_view, this);

        this.usernameEditText = findViewById(R.id.loyaltyUsername);
        this.passwordEditText = findViewById(R.id.loyaltyPassword);
        this.loginButton = findViewById(R.id.loyalty_login_LoginButton);
        this.registerButton = findViewById(R.id.loginRegisterButton);
        this.forgotPasswordButton = findViewById(R.id.idn_login_ForgotPasswordButton);

        // The indeterminate progress dialog is created once and then reused by setLoading.
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage(getResources().getString(R.string.idn_login_submit_loading_title));
        loadingDialog.setIndeterminate(true);

        setupEditorActionListener();
    }

    // Lets the "done" action fall through to the default handling; all other actions are consumed.
    private void setupEditorActionListener() {
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> actionId != EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public void setShowPassword(boolean showPassword) {
    }

    /**
     * Each call replaces the listeners instead of adding to them; each field holds only one focus
     * listener.
     */
    public void setupViewValidation(OnFocusChangeListener usernameOnFocusChangeListener, OnFocusChangeListener passwordOnFocusChangeListener) {
        usernameEditText.setOnFocusChangeListener(usernameOnFocusChangeListener);
        passwordEditText.setOnFocusChangeListener(passwordOnFocusChangeListener);
    }

    /**
     * The error shows when the field loses focus with invalid data and hides when the field gains
     * focus; losing focus with valid data leaves the layout as it is. For example, hasFocus false
     * with hasValidData false shows errorMsg, while hasFocus true clears the error whatever the
     * data.
     */
    public void handleValidation(TextInputLayout inputLayout, boolean hasValidData, boolean hasFocus, @StringRes int errorMsg) {
        if (!hasFocus && !hasValidData) {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(getContext().getString(errorMsg));
        } else if (hasFocus) {
            inputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showFieldError(int fieldErrorIndex) {
    }

    @Override
    public void clearFieldError(int fieldErrorIndex) {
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
        // Observable.never neither emits nor completes, so a subscriber here simply waits; the
        // same holds for the other never-returning streams below.
        return Observable.never();
    }

    @Override
    public Observable<Boolean> getObservableRememberMeSwitch() {
        return Observable.never();
    }

    @Override
    public Observable<Void> getObservableLoginButton() {
        return RxView.clicks(loginButton);
    }

    @Override
    public Observable<Void> getObservableForgotPasswordButton() {
        return RxView.clicks(forgotPasswordButton);
    }

    @Override
    public Observable<Void> getObservableForgotPasswordDialog(CharSequence username, CharSequence password) {
        return Observable.never();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SignInModel getSignInModel() {
        // Reads the fields' current text at call time, and always passes true as the third
        // argument.
        return new SignInModel(usernameEditText.getText().toString(), passwordEditText.getText().toString(), true);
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
        // Checking isShowing makes repeated calls with the same value harmless: a second true
        // shows no second dialog, and false on a hidden dialog does nothing.
        if (loading) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void clearError() {
    }

    @Override
    public void showError(CharSequence errorMessage) {
        // Closes the soft keyboard first, then shows an error snackbar attached to this view.
        hideKeyboard();
        CompassSnackBar.make(this, errorMessage, CompassSnackBar.Type.ERROR).show();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public Observable<Void> observeUpClicks() {
        return Observable.never();
    }

    public Observable<Void> getObservableRegistration() {
        // Emits once for each click on the register text view.
        return RxView.clicks(registerButton);
    }
}
