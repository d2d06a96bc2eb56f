/*
 * Reads once, at construction, whether the launching Intent asked this screen to return a result,
 * and then serves that flag unchanged.
 */
package com.ixrerex.registration.modules.alreadymember.core.interactor;

import android.app.Activity;

public class DefaultAlreadyMemberInteractor implements AlreadyMemberInteractor {

    private final boolean isWaitingResult;

    /**
     * With no extras at all the flag is false, and a bundle without the key also gives false,
     * because Bundle.getBoolean defaults to false.
     */
    public DefaultAlreadyMemberInteractor(Activity activity) {
        this.isWaitingResult = activity.getIntent().getExtras() != null &&
                activity.getIntent().getExtras().getBoolean("AlreadyMemberIsWaitingResult");
    }

    @Override
    public boolean isWaitingForResult() {
        return this.isWaitingResult;
    }


}
