/*
 * Lifecycle callbacks for the leg details screen, plus back press handling and reporting an
 * activity result error.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.presenter;

import com.ixrerex.conciergelibrary.screens.common.widget.ActivityLifeCycleCallback;

public interface LegDetailsPresenter extends ActivityLifeCycleCallback {
    boolean onBackPressed();
    void onActivityResultWithError(String errorMsg);
}
