/*
 * Defines the contract between the login screen widget and whatever drives it. User input is
 * offered as RxJava 1 Observables, while setters and show or clear calls push loading, enablement,
 * username and error state back into the screen.
 */
package com.ixrerex.registration.modules.login.core.view;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.ixrerex.registration.modules.common.core.view.BaseView;
import com.ixrerex.registration.modules.login.core.model.SignInModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;

public interface LoginView extends BaseView {

    /**
     * Field identifiers accepted by showFieldError and clearFieldError.
     */
    int USERNAME = 0;
    int PASSWORD = 1;

    /**
     * Marks int parameters meant to take USERNAME or PASSWORD; it declares no members, so it
     * documents the values without checking them.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface LoginField {

    }

    Observable<TextViewTextChangeEvent> getObservableUsername();

    Observable<TextViewTextChangeEvent> getObservablePassword();

    Observable<Void> getPasswordEditActionsObservable();

    Observable<Boolean> getObservableRememberMeSwitch();

    Observable<Void> getObservableLoginButton();

    Observable<Void> getObservableForgotPasswordButton();

    Observable<Void> getObservableForgotPasswordDialog(CharSequence title, CharSequence message);

    Observable<Void> observeUpClicks();

    void clearError();

    SignInModel getSignInModel();

    void setLoginEnabled(boolean enabled);

    void setUsername(CharSequence username);

    void setLoading(boolean loading);

    void showError(CharSequence errorText);

    void showFieldError(@LoginField int field);

    void clearFieldError(@LoginField int field);

    void setShowPassword(boolean showPassword);
}
