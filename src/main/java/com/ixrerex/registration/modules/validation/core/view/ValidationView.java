/*
 * Contract between the presenter and the screen: input events as RxJava 1 observables, setters for
 * button state, field error, loading mode and error messages, and the current username, which must
 * not be null.
 */
package com.ixrerex.registration.modules.validation.core.view;

import android.view.View;

import androidx.annotation.NonNull;

import rx.Observable;

public interface ValidationView {

    rx.Observable<CharSequence> getObservableUsernameChange();

    Observable<Void> getEmailEditActionsObservable();

    rx.Observable<Boolean> getObservableUsernameFocus();

    rx.Observable<Void> getObservableContinueClick();

    rx.Observable<Void> getObservableAlreadyMemberClick();

    Observable<Void> observeUpClicks();

    void enableContinueButton(boolean enabled);

    void setUsernameError(CharSequence errorMessage);

    @NonNull
    String getUserName();

    View getView();

    void showErrorDialog(CharSequence title, CharSequence message);

    void startLoadingStatus();

    void stopLoadingStatus();

}
