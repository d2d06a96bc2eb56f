/*
 * Forgot-password presenter type; adds no methods beyond LifeCyclePresenter's lifecycle callbacks.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.core.presenter;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface ForgotPasswordWebViewPresenter extends LifeCyclePresenter {
}
