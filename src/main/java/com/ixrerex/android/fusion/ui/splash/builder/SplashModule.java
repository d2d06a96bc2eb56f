/*
 * Supplies the splash screen's dependencies from one Activity: the activity serves as the Context,
 * and the wireframe, view, interactor, presenter and dynamic-link task are built from it. Every
 * method carries SplashScope, so within one component each runs at most once and its result is
 * reused. The presenter receives the view, wireframe, interactor, CMS wrapper, link task and
 * expired-token handler.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.splash.core.interactor.DefaultSplashInteractor;
import com.ixrerex.android.fusion.ui.splash.core.interactor.SplashInteractor;
import com.ixrerex.android.fusion.ui.splash.core.presenter.DefaultSplashPresenter;
import com.ixrerex.android.fusion.ui.splash.core.presenter.SplashPresenter;
import com.ixrerex.android.fusion.ui.splash.core.view.DefaultSplashView;
import com.ixrerex.android.fusion.ui.splash.core.view.SplashView;
import com.ixrerex.android.fusion.ui.splash.core.wireframe.DefaultSplashWireframe;
import com.ixrerex.android.fusion.ui.splash.core.wireframe.SplashWireframe;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    /**
     * Held for the module's lifetime and used by the providers. A null activity makes
     * provideContext fail with NullPointerException when the context is first requested.
     */
    private final Activity activity;

    public SplashModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @SplashScope
    Context provideContext() {
        // Returns the Activity itself, so anything taking a Context here is tied to this activity
        // instance rather than to the application.
        return activity;
    }

    @Provides
    @SplashScope
    SplashWireframe provideWireframe() {
        return new DefaultSplashWireframe(activity);
    }

    @Provides
    @SplashScope
    SplashView provideSplashView(Context context, SplashWireframe wireframe) {
        return new DefaultSplashView(context, wireframe);
    }

    @Provides
    @SplashScope
    SplashInteractor provideInteractor(CmsWrapper cms, AuthenticationService authenticationService, GDPRClient gdprClient) {
        return new DefaultSplashInteractor(cms, authenticationService, gdprClient);
    }

    @Provides
    @SplashScope
    SplashPresenter providePresenter(SplashView splashView, SplashWireframe wireframe, SplashInteractor interactor,
                                     CmsWrapper cmsWrapper, Task<PendingDynamicLinkData> dynamicLink,
                                     ExpiredTokenHandler tokenHandler) {
        return new DefaultSplashPresenter(splashView, wireframe, interactor, cmsWrapper, dynamicLink, tokenHandler);
    }

    @Provides
    @SplashScope
    Task<PendingDynamicLinkData> providesDynamicLink() {
        // Reads the activity's intent at call time. Because the result is scoped, an intent set
        // later is not looked up again. The returned Task completes asynchronously with the
        // pending link data.
        return FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent());
    }
}
