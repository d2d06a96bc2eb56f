/*
 * Android view for the username screen: it inflates its layout into itself, exposes the field,
 * continue button and toolbar as RxBinding streams, and applies the presenter's state changes.
 * Loading mode disables input and relabels the button; errors appear as a snack bar, and the
 * inline field error is shown only while the field is unfocused.
 */
package com.ixrerex.registration.modules.validation.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.ixrerex.registration.R;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import rx.Observable;

public class DefaultValidationView extends CoordinatorLayout implements ValidationView {

    private TextView continueView;

    private TextInputLayout usernameTextInputLayout;

    private EditText usernameEditText;
    private Toolbar toolbar;

    public DefaultValidationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DefaultValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultValidationView(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor calls this, so the child views are found whichever constructor is used;
     * the layout must contain these ids, since findViewById returns null for a missing one.
     */
    private void init() {
        ViewGroup.inflate(getContext(), R.layout.idn_validation_view, this);
        toolbar = findViewById(R.id.idnUiToolbar);
        usernameEditText = findViewById(R.id.idnUiUsername);
        continueView = findViewById(R.id.idnUiContinueBtn);
        usernameTextInputLayout = findViewById(R.id.idnUiUsernameLayout);
    }

    @Override
    public rx.Observable<CharSequence> getObservableUsernameChange() {
        return RxTextView.textChanges(usernameEditText);
    }

    @Override
    public Observable<Void> getEmailEditActionsObservable() {
        // Only the done key counts, and only while continue is enabled, so it cannot start a check
        // the button would refuse; each event is mapped to null to match the Void click stream it
        // is merged with.
        return RxTextView.editorActions(usernameEditText).filter(integer -> integer == EditorInfo.IME_ACTION_DONE && continueView.isEnabled()).map((integer) -> null);
    }

    @Override
    public rx.Observable<Boolean> getObservableUsernameFocus() {
        return RxView.focusChanges(usernameEditText);
    }

    @Override
    public rx.Observable<Void> getObservableContinueClick() {
        return RxView.clicks(continueView);
    }

    @Override
    public rx.Observable<Void> getObservableAlreadyMemberClick() {
        // no already member action, return a never observable
        return rx.Observable.never();
    }

    @Override
    public rx.Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public void enableContinueButton(boolean enabled) {
        continueView.setEnabled(enabled);
    }

    @Override
    public void setUsernameError(CharSequence errorMessage) {
        // While the field has focus any message is replaced by null, so the error appears only
        // after the user leaves the field.
        usernameTextInputLayout.setError(usernameEditText.hasFocus() ? null : errorMessage);
    }

    @NonNull
    @Override
    public String getUserName() {
        return usernameEditText.getText().toString();
    }

    @Override
    public void showErrorDialog(CharSequence title, CharSequence message) {
        // Restores the field and button before showing the message, so callers need not end
        // loading themselves; the title is not shown.
        stopLoadingStatus();
        CompassSnackBar.make(this, message, CompassSnackBar.Type.ERROR).show();
    }

    @Override
    public void startLoadingStatus() {
        // Disabling the field keeps the username fixed while a check is running.
        usernameEditText.setEnabled(false);
        continueView.setEnabled(false);
        continueView.setText(R.string.idn_validation_submit_loading_title);
    }

    @Override
    public void stopLoadingStatus() {
        // Re-enables the button without regard to the last format check.
        usernameEditText.setEnabled(true);
        continueView.setEnabled(true);
        continueView.setText(R.string.idn_validation_submit_title);
    }

    @Override
    public View getView() {
        return this;
    }
}
