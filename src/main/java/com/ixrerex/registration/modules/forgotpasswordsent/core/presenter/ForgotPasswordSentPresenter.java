/*
 * Presenter contract that adds the screen's input data to the lifecycle callbacks inherited from
 * LifeCyclePresenter.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.core.presenter;

import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.common.LifeCyclePresenter;

public interface ForgotPasswordSentPresenter extends LifeCyclePresenter {

    void setData(Verification verification, String email, final String username);
}
