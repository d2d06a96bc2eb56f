/*
 * Adds a hook for passing in a username to the lifecycle presenter contract.
 */
package com.ixrerex.registration.modules.login.core.presenter;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface LoginPresenter extends LifeCyclePresenter {
    void setIntentData(String username);
}
