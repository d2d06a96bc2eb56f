/*
 * Supplies the OAuth login screen's view, interactor, wireframe and presenter, each bound in
 * OAuthLoginScope so that one instance is kept per component. It captures the activity and the two
 * cache objects at construction and passes them on to the interactor and wireframe. The view and
 * interactor also receive getThemedContext from RegThemedModule. The presenter method takes the
 * other three plus RxSchedulers from the graph, so it is always built after them.
 */
package com.ixrerex.registration.modules.oauth.builder;

import android.app.Activity;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.oauth.core.interactor.DefaultOAuthLoginInteractor;
import com.ixrerex.registration.modules.oauth.core.interactor.OAuthLoginInteractor;
import com.ixrerex.registration.modules.oauth.core.presenter.DefaultOAuthLoginPresenter;
import com.ixrerex.registration.modules.oauth.core.presenter.OAuthLoginPresenter;
import com.ixrerex.registration.modules.oauth.core.view.DefaultOAuthLoginView;
import com.ixrerex.registration.modules.oauth.core.view.OAuthLoginView;
import com.ixrerex.registration.modules.oauth.wireframe.DefaultOAuthLoginWireframe;
import com.ixrerex.registration.modules.oauth.wireframe.OAuthLoginWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class OAuthLoginModule extends RegThemedModule {

    /**
     * The raw activity goes to the wireframe and interactor, alongside the themed context the
     * superclass provides.
     */
    private Activity activity;

    private CachedUser cachedUser;

    private CachedUserName cachedUserName;

    /**
     * Neither cache object is null-checked here; whatever is passed in goes straight to
     * DefaultOAuthLoginInteractor.
     */
    public OAuthLoginModule(Activity activity, CachedUser cachedUser, CachedUserName cachedUserName) {
        super(activity);
        this.activity = activity;
        this.cachedUser = cachedUser;
        this.cachedUserName = cachedUserName;
    }

    @Provides
    @OAuthLoginScope
    public OAuthLoginPresenter oauthLoginPresenter(OAuthLoginView view,
                                            OAuthLoginInteractor interactor,
                                            OAuthLoginWireframe wireframe,
                                            RxSchedulers schedulers) {
        return new DefaultOAuthLoginPresenter(view, interactor, wireframe, schedulers);
    }

    @Provides
    @OAuthLoginScope
    public OAuthLoginWireframe oAuthLoginWireframe() {
        return new DefaultOAuthLoginWireframe(activity);
    }

    @Provides
    @OAuthLoginScope
    public OAuthLoginView oAuthLoginView() {
        return new DefaultOAuthLoginView(getThemedContext());
    }

    /**
     * The IdentityAuthClient comes from the parent component, and the interactor gets both the raw
     * activity and the themed context.
     */
    @Provides
    @OAuthLoginScope
    public OAuthLoginInteractor oAuthLoginInteractor(IdentityAuthClient identityAuthClient) {
        return new DefaultOAuthLoginInteractor(activity, identityAuthClient,
                getThemedContext(), cachedUser, cachedUserName);
    }
}
