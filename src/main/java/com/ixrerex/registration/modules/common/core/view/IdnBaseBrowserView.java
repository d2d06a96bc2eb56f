/*
 * View contract for a screen that loads a URL, reports up clicks and handles back presses.
 */
package com.ixrerex.registration.modules.common.core.view;

import rx.Observable;

public interface IdnBaseBrowserView extends BaseView {

    void loadUrl(String url);
    Observable<Void> observeUpClicks();
    boolean onBackPressed();

}
