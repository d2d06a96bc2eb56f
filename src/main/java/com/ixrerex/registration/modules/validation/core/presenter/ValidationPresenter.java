/*
 * Screen lifecycle presenter that also takes activity results and back presses from its host.
 */
package com.ixrerex.registration.modules.validation.core.presenter;

import android.content.Intent;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface ValidationPresenter extends LifeCyclePresenter {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void backPressed();
}
