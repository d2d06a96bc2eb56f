package com.ixrerex.registration.modules.terms.core.presenter;

import com.ixrerex.registration.common.LifeCyclePresenter;

/**
 * Presenter for the terms and conditions screen.
 */
public interface TermsPresenter extends LifeCyclePresenter {

}
