/*
 * Contract the presenter uses to drive the screen: loading toggles, field text access, event
 * streams for typing, reset, up and keyboard Done, the button's enabled flag, and error display.
 */
package com.ixrerex.registration.modules.forgotpassword.core.view;

import com.ixrerex.registration.modules.common.core.view.BaseView;

import rx.Observable;

public interface ForgotPasswordView extends BaseView{
    void startLoadingState();
    void stopLoadingState();

    void setUserEmail(String userEmail);
    String getUserEmail();

    Observable<String> getUsernameFieldObservable();
    Observable<Void> getResetButtonObservable();
    Observable<Void> getUpButtonObservable();
    Observable<Void> getForgetPasswordDoneClickedObservable();

    void setResendButtonEnabled(boolean enabled);

    void showErrorMessage(String errorTitle, String errorMessage);
}
