/*
 * Supplies the loyalty screen's bindings from the activity and fragment passed at construction.
 * The activity serves as the Context, a DefaultLoyaltyView is built from that context and the
 * fragment, and DefaultLoyaltyPresenter receives the view together with the authentication service
 * and the repository. Each binding is scoped, so a single component builds each one once.
 */
package com.ixrerex.android.fusion.ui.loyalty.builder;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.landing.builder.LandingActivityScope;
import com.ixrerex.android.fusion.ui.loyalty.core.presenter.DefaultLoyaltyPresenter;
import com.ixrerex.android.fusion.ui.loyalty.core.presenter.LoyaltyPresenter;
import com.ixrerex.android.fusion.ui.loyalty.core.view.DefaultLoyaltyView;
import com.ixrerex.android.fusion.ui.loyalty.core.view.LoyaltyView;

import dagger.Module;
import dagger.Provides;

@Module
public class LoyaltyModule {

    private final Activity activity;
    private final Fragment fragment;

    public LoyaltyModule(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Provides
    @LandingActivityScope
    Context provideContext() {
        return activity;
    }

    @Provides
    @LandingActivityScope
    LoyaltyPresenter providePresenter(AuthenticationService authService, LoyaltyView view, WrappedLoyaltyRepository loyaltyRepository) {
        return new DefaultLoyaltyPresenter(authService, view, loyaltyRepository);
    }

    @Provides
    @LandingActivityScope
    LoyaltyView provideView(Context context) {
        return new DefaultLoyaltyView(context, fragment);
    }

}
