/*
 * Builds the sign-up screen as a coordinator layout inflated from a layout resource. The
 * constructor looks up the toolbar, the first name, last name and password fields with their input
 * layouts, and the register button once, and later calls reuse them. The presenter reads input in
 * two ways: RxBinding observables for text changes, up clicks, register clicks and the keyboard
 * done action, and plain getters that return the current text. In the other direction, field
 * errors, the register button's enabled state and a loading state that locks every input are
 * pushed in from outside. The view keeps no state beyond the widgets it holds.
 */
package com.ixrerex.registration.modules.signup.core.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.ixrerex.profile.manager.client.model.Person;
import com.ixrerex.profile.manager.client.model.UserProfile;
import com.ixrerex.registration.R;
import com.ixrerex.registration.modules.signup.core.model.SignUpFormModel;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import rx.Observable;

public class DefaultSignUpView extends CoordinatorLayout implements SignUpView {

    private final TextView firstNameTextView;
    private final TextView lastNameTextView;
    private final TextView passwordTextView;
    private final Toolbar toolbar;
    private final View registerButton;

    private final TextInputLayout firstNameLayout;
    private final TextInputLayout lastNameLayout;
    private final TextInputLayout passwordLayout;

    public DefaultSignUpView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below search inside it; they must run after the inflate, or they
        // would find nothing.
        ViewGroup.inflate(getContext(), R.layout.idn_sign_up_view, this);
        toolbar = (Toolbar) findViewById(R.id.idn_verification_toolbar);
        firstNameLayout = (TextInputLayout) findViewById(R.id.idnFirstNameLayout);
        firstNameTextView = (TextView) findViewById(R.id.idnFirstName);
        lastNameLayout = (TextInputLayout) findViewById(R.id.idnLastNameLayout);
        lastNameTextView = (TextView) findViewById(R.id.idnLastName);
        passwordLayout = (TextInputLayout) findViewById(R.id.idnPasswordLayout);
        passwordTextView = (TextView) findViewById(R.id.idnPassword);
        // The class and variation flags mark the field as password text for the keyboard, and the
        // transformation method masks the characters on screen.
        if (passwordTextView != null) {
            passwordTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        registerButton = findViewById(R.id.idnRegisterButton);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public Observable<CharSequence> getFirstNameChangeObservable() {
        // Each call returns a new observable; RxBinding emits the field's current text as soon as
        // something subscribes and then each later change, so a subscriber gets an initial value,
        // for example an empty string, without any typing.
        return RxTextView.textChanges(firstNameTextView);
    }

    @Override
    public Observable<CharSequence> getLastNameChangeObservable() {
        return RxTextView.textChanges(lastNameTextView);
    }

    @Override
    public Observable<CharSequence> getPasswordChangeObservable() {
        return RxTextView.textChanges(passwordTextView);
    }

    @Override
    public Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<Void> getPasswordEditTextActionsObservable() {
        // Only the keyboard done action passes, and only while the register button is enabled, so
        // pressing done on a form the presenter has not enabled emits nothing; each event that
        // passes is mapped to null to fit the Void type.
        return RxTextView.editorActions(passwordTextView)
                .filter(integer ->
                        integer == EditorInfo.IME_ACTION_DONE
                                && registerButton.isEnabled()
                ).map(integer -> null);
    }

    @Override
    public void showFieldError(@SignUpField int field, CharSequence error) {
        // A non-null error shows the message and turns error mode on; null clears the message and
        // turns error mode off, which also removes the space reserved under the field; any other
        // field value changes nothing.
        switch (field) {
            case FIRST_NAME:
                firstNameLayout.setError(error);
                firstNameLayout.setErrorEnabled(error != null);
                break;
            case LAST_NAME:
                lastNameLayout.setError(error);
                lastNameLayout.setErrorEnabled(error != null);
                break;
            case PASSWORD:
                passwordLayout.setError(error);
                passwordLayout.setErrorEnabled(error != null);
            default:
                break;
        }
    }

    @Override
    public void clearFieldError(@SignUpField int field) {
        // Passing null makes showFieldError remove the text and disable error mode for that field.
        showFieldError(field, null);
    }

    @Override
    public void setRegisterButtonEnabled(boolean enabled) {
        registerButton.setEnabled(enabled);
    }

    @Override
    public Observable<Void> getRegisterButtonObservable() {
        return RxView.clicks(registerButton);
    }

    @Override
    public String getFirstName() {
        return firstNameTextView.getText().toString();
    }

    @Override
    public String getLastName() {
        return lastNameTextView.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordTextView.getText().toString();
    }

    /**
     * Names are trimmed and the password is not, so " Ann " is stored as "Ann" while spaces around
     * a password are kept; the person becomes the owner of a new profile that is wrapped in the
     * form model.
     */
    public SignUpFormModel getSignUpFormModel() {
        Person person = new Person();
        person.setFirstName(firstNameTextView.getText().toString().trim());
        person.setLastName(lastNameTextView.getText().toString().trim());

        UserProfile profile = new UserProfile();
        profile.setOwner(person);
        return new SignUpFormModel(profile, null, passwordTextView.getText().toString());
    }

    @Override
    public void startLoadingStatus() {
        // Disables every input and the button, then fades the button out while the button is
        // disabled.
        firstNameTextView.setEnabled(false);
        lastNameTextView.setEnabled(false);
        passwordTextView.setEnabled(false);
        registerButton.setEnabled(false);
        registerButton.animate().alpha(0f).start();
    }

    @Override
    public void stopLoadingStatus() {
        // Re-enables the button whatever its state was before loading, so a caller that needs it
        // disabled afterwards must set that again.
        firstNameTextView.setEnabled(true);
        lastNameTextView.setEnabled(true);
        passwordTextView.setEnabled(true);
        registerButton.setEnabled(true);
        registerButton.animate().alpha(1f).start();
    }

    @Override
    public void showErrorMessage(CharSequence title, CharSequence message) {
        // Shows the message in an error-type snackbar anchored to this layout.
        CompassSnackBar.make(this, message, CompassSnackBar.Type.ERROR).show();
    }
}
