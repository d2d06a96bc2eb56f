/*
 * Browser view contract that adds a stream of usernames reported by the page when a verification
 * email is resent.
 */
package com.ixrerex.registration.modules.verificationwebview.core.view;

import com.ixrerex.registration.modules.common.core.view.IdnBaseBrowserView;

import rx.Observable;

public interface VerificationBrowserView extends IdnBaseBrowserView {

    Observable<String> observeEmailResent();

}
