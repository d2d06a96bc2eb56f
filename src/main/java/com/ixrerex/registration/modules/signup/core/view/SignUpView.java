/*
 * Sets out the contract between the sign-up presenter and its screen. Observables carry typing,
 * clicks and keyboard actions out of the view, and the void methods push field errors, the button
 * state and the loading state back in. Fields are named by plain int constants that the
 * SignUpField annotation restricts.
 */
package com.ixrerex.registration.modules.signup.core.view;

import androidx.annotation.IntDef;

import com.ixrerex.registration.modules.common.core.view.BaseView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;

public interface SignUpView extends BaseView {

    int FIRST_NAME = 1;
    int LAST_NAME = 2;
    int PASSWORD = 3;

    /**
     * Lint limits parameters marked SignUpField to these three values; runtime retention also
     * keeps the annotation readable through reflection.
     */
    @IntDef({
            FIRST_NAME,
            LAST_NAME,
            PASSWORD
    })
    @Retention(RetentionPolicy.RUNTIME)
    @interface SignUpField {
    }

    Observable<CharSequence> getFirstNameChangeObservable();

    Observable<CharSequence> getLastNameChangeObservable();

    Observable<CharSequence> getPasswordChangeObservable();

    Observable<Void> observeUpClicks();

    /**
     * In the default view, a null error clears the field's error state.
     */
    void showFieldError(@SignUpField int field, CharSequence error);

    void clearFieldError(@SignUpField int field);

    void setRegisterButtonEnabled(boolean enable);

    Observable<Void> getRegisterButtonObservable();

    Observable<Void> getPasswordEditTextActionsObservable();

    String getFirstName();

    String getLastName();

    String getPassword();

    void startLoadingStatus();

    void stopLoadingStatus();

    void showErrorMessage(CharSequence title, CharSequence message);
}
