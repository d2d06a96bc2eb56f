/*
 * Provides the login screen's view, interactor, wireframe and presenter, each under LoginScope, so
 * one component hands out a single instance of each. The module keeps the activity and two caches
 * given at construction. The activity serves as the base for RegThemedModule's themed context and
 * is passed to the wireframe and the interactor. The presenter is assembled from the other three
 * objects plus resources, schedulers, external flow and registration state storage taken from the
 * parent component.
 */
package com.ixrerex.registration.modules.login.builder;

import android.content.Context;
import android.content.res.Resources;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.login.core.interactor.DefaultLoginInteractor;
import com.ixrerex.registration.modules.login.core.interactor.LoginInteractor;
import com.ixrerex.registration.modules.login.core.presenter.DefaultLoginPresenter;
import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.ixrerex.registration.modules.login.core.view.DefaultLoginView;
import com.ixrerex.registration.modules.login.core.view.LoginView;
import com.ixrerex.registration.modules.login.wireframe.DefaultLoginWireframe;
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule extends RegThemedModule {

    /**
     * These are fixed for the module's lifetime and reach only the objects built below, so a new
     * activity needs a new module and component.
     */
    private RegLoginActivity regLoginActivity;
    private CachedUser cachedUser;
    private CachedUserName cachedUserName;

    public LoginModule(RegLoginActivity regLoginActivity, CachedUser cachedUser, CachedUserName cachedUserName) {
        super(regLoginActivity);
        this.regLoginActivity = regLoginActivity;
        this.cachedUser = cachedUser;
        this.cachedUserName = cachedUserName;
    }

    @LoginScope
    @Provides
    public LoginPresenter loginPresenter
            (LoginView loginView,
             LoginInteractor loginInteractor,
             LoginWireframe loginWireframeTemp,
             Resources resources,
             RxSchedulers rxSchedulers,
             ExternalFlow externalFlow,
             UserRegistrationStateStorage userRegistrationStateStorage) {
        return new DefaultLoginPresenter(loginView, loginInteractor, loginWireframeTemp, resources, rxSchedulers, externalFlow, userRegistrationStateStorage);
    }

    @LoginScope
    @Provides
    public LoginWireframe loginWireframe(RegistrationConfig cfg) {
        return new DefaultLoginWireframe(regLoginActivity, cfg);
    }

    @LoginScope
    @Provides
    public LoginView loginView() {
        // Builds the view on the themed context from RegThemedModule rather than on the bare
        // activity, so its styling follows that theme.
        return new DefaultLoginView(getThemedContext());
    }

    @LoginScope
    @Provides
    public LoginInteractor loginInteractor(Context context, SessionRememberMe sessionRememberMe, IdentityAuthClient identityAuthClient) {
        return new DefaultLoginInteractor(regLoginActivity, identityAuthClient, sessionRememberMe, context, cachedUser, cachedUserName);
    }

}
