/*
 * Presenter contract for the already-member screen: lifecycle hooks plus the email, activity
 * results and back presses forwarded from the host.
 */
package com.ixrerex.registration.modules.alreadymember.core.presenter;

import android.content.Intent;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface AlreadyMemberPresenter extends LifeCyclePresenter {

    void setEmail(String email);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();
}
