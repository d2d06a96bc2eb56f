/*
 * View contract: sets the email message and exposes login-button and up-navigation clicks as
 * streams.
 */
package com.ixrerex.registration.modules.alreadymember.core.view;

import com.ixrerex.registration.modules.common.core.view.BaseView;

import rx.Observable;

public interface AlreadyMemberView extends BaseView {

    void setMessage(String email);

    Observable<Void> getLoginButtonObservable();

    Observable<Void> getUpClicksObservable();
}
