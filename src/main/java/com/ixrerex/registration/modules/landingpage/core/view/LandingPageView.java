/*
 * View contract exposing login and register clicks, each tagged with a NORMAL or SMALL Type.
 */
package com.ixrerex.registration.modules.landingpage.core.view;

import com.ixrerex.registration.modules.common.core.view.BaseView;

import rx.Observable;

public interface LandingPageView extends BaseView {

    Observable<Type> getLoginButtonObservable();

    Observable<Type> getRegisterButtonObservable();

    enum Type {NORMAL, SMALL}
}
