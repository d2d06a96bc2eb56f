/*
 * View contract for provider sign-in: show an error message and stream retry clicks.
 */
package com.ixrerex.registration.modules.oauth.core.view;

import com.ixrerex.registration.modules.common.core.view.BaseView;

import rx.Observable;

public interface OAuthLoginView extends BaseView {

    void showError(CharSequence error);

    Observable<Void> observeRetryClicks();

}
