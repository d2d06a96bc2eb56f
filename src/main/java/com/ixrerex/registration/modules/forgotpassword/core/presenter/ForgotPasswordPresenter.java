/*
 * Lifecycle presenter that also accepts an email to prefill before it starts.
 */
package com.ixrerex.registration.modules.forgotpassword.core.presenter;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface ForgotPasswordPresenter extends LifeCyclePresenter {
    void setUserEmail(String userEmail);
}
