/*
 * View contract the presenter relies on: three click streams that drive navigation and one setter
 * for the formatted body text.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.core.view;

import com.ixrerex.registration.modules.common.core.view.BaseView;

import rx.Observable;

public interface ForgotPasswordSentView extends BaseView {

    Observable<Void> getLoginButtonObservable();

    Observable<Void> getResendButtonObservable();

    void setVerifySentBodyText(CharSequence charSequence);

    Observable<Void> getUpButtonObservable();
}
