/*
 * Wires the loyalty login screen: a presenter, a themed view, an interactor that signs in through
 * IdentityAuthClient, a wireframe that reports to the caller's LoyaltyLoginCallback, and analytics
 * on the caller's MttAnalyticsClient. Values the graph cannot produce (activity, cached user and
 * user name, callback, loyalty configuration, analytics client) come in through the constructor
 * and are held in final fields. Every provider is LoyaltyLoginScope, so one component instance
 * reuses each object. The presenter needs the view, interactor and wireframe, and the interactor
 * needs the analytics, so Dagger builds those first.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;
import com.norrito.android.R;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.loyalty.analytics.Analytics;
import com.dalsalor.android.loyalty.analytics.LoginLoyaltyAnalytics;
import com.dalsalor.android.loyalty.ui.loyaltylogin.core.presenter.LoyaltyLoginPresenter;
import com.dalsalor.android.loyalty.ui.loyaltylogin.core.view.LoyaltyLoginView;
import com.dalsalor.android.loyalty.ui.loyaltylogin.interactor.DefaultLoginInteractor;
import com.dalsalor.android.loyalty.ui.loyaltylogin.interactor.LoginInteractor;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginCallback;
import com.dalsalor.android.loyalty.ui.loyaltylogin.wireframe.LoyaltyLoginWireframe;
import com.dalsalor.android.loyalty.ui.model.LoyaltyConfiguration;

import dagger.Module;
import dagger.Provides;

@Module
public class LoyaltyLoginModule extends RegThemedModule {
    private final Activity activity;
    private final CachedUser cachedUser;
    private final LoyaltyLoginCallback callback;
    private final CachedUserName cachedUserName;
    private final LoyaltyConfiguration loyaltyConfiguration;
    private final MttAnalyticsClient analyticsClient;

    public LoyaltyLoginModule(Activity activity, CachedUser cachedUser, LoyaltyLoginCallback callback,
                              CachedUserName cachedUserName, LoyaltyConfiguration loyaltyConfiguration,
                              MttAnalyticsClient analyticsClient) {
        // The activity goes to RegThemedModule and is also kept here, because loginView() and
        // loginInteractor() use it directly.
        super(activity);
        this.activity = activity;
        this.cachedUser = cachedUser;
        this.callback = callback;
        this.cachedUserName = cachedUserName;
        this.loyaltyConfiguration = loyaltyConfiguration;
        this.analyticsClient = analyticsClient;
    }

    /**
     * Returns the loyalty presenter under the library's LoginPresenter type. loyaltyConfiguration
     * is read from this module's field, not from the graph, so it stays fixed for this module
     * instance.
     */
    @LoyaltyLoginScope
    @Provides
    public LoginPresenter loginPresenter(
            LoyaltyLoginView loginView,
            LoginInteractor loginInteractor,
            LoginWireframe loginWireframeTemp,
            Resources resources,
            RxSchedulers rxSchedulers,
            ExternalFlow externalFlow,
            UserRegistrationStateStorage stateStorage
    ) {
        return new LoyaltyLoginPresenter(
                loginView,
                loginInteractor,
                loginWireframeTemp,
                resources,
                rxSchedulers,
                externalFlow,
                stateStorage, loyaltyConfiguration);
    }

    @LoyaltyLoginScope
    @Provides
    public LoginWireframe loginWireframe() {
        return new LoyaltyLoginWireframe(callback);
    }

    /**
     * Looks up a style through CompassThemes for the loyaltyLoginTheme attribute and wraps the
     * activity in it, so the view is inflated with that theme. The AlertDialog.Builder gets the
     * bare activity, so dialogs keep the activity's own theme.
     */
    @LoyaltyLoginScope
    @Provides
    public LoyaltyLoginView loginView() {
        int loginTheme = CompassThemes.getStyle(activity, R.attr.loyaltyLoginTheme);
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, loginTheme);
        return new LoyaltyLoginView(contextThemeWrapper, new AlertDialog.Builder(activity));
    }

    /**
     * Passes both the held activity and the graph's Context into DefaultLoginInteractor, along
     * with the cached user and user name from the constructor. The Analytics argument is the
     * LoginLoyaltyAnalytics from loginAnalytics().
     */
    @LoyaltyLoginScope
    @Provides
    public LoginInteractor loginInteractor(
            Context context,
            SessionRememberMe sessionRememberMe,
            IdentityAuthClient identityAuthClient,
            Analytics analytics
    ) {
        return new DefaultLoginInteractor(
                activity,
                identityAuthClient,
                sessionRememberMe,
                context,
                cachedUser,
                cachedUserName,
                analytics
        );
    }

    /**
     * Wraps the caller's MttAnalyticsClient, so login events go to the client the module was built
     * with.
     */
    @LoyaltyLoginScope
    @Provides
    public Analytics loginAnalytics() {
        return new LoginLoyaltyAnalytics(analyticsClient);
    }
}
