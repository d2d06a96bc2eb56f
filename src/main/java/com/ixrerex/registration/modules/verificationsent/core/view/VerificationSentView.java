/*
 * Contract for the verification-sent view: a login click stream and setting the body text from an
 * email.
 */
package com.ixrerex.registration.modules.verificationsent.core.view;

import com.ixrerex.registration.modules.common.core.view.BaseView;

import rx.Observable;

public interface VerificationSentView extends BaseView {

    Observable<Void> getObservableLoginButton();

    void setVerifySentBodyText(String email);
}
