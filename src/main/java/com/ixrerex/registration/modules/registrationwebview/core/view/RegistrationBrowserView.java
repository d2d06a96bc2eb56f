/*
 * Browser view contract that adds a stream of the email reported when web registration completes.
 */
package com.ixrerex.registration.modules.registrationwebview.core.view;

import com.ixrerex.registration.modules.common.core.view.IdnBaseBrowserView;

import rx.Observable;

public interface RegistrationBrowserView extends IdnBaseBrowserView {

    Observable<String> observeRegistrationComplete();

}
