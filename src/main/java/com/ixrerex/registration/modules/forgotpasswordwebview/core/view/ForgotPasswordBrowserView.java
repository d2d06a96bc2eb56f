/*
 * Base browser view plus a stream carrying the string the page reports when the reset request
 * completes.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.core.view;

import com.ixrerex.registration.modules.common.core.view.IdnBaseBrowserView;

import rx.Observable;

public interface ForgotPasswordBrowserView extends IdnBaseBrowserView {
    Observable<String> observeResetPasswordComplete();
}
