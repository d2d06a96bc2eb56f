/*
 * Lifecycle presenter for the landing screen that also receives the results of activities it
 * launched.
 */
package com.ixrerex.registration.modules.landingpage.core.presenter;

import android.content.Intent;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface LandingPagePresenter extends LifeCyclePresenter {

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
