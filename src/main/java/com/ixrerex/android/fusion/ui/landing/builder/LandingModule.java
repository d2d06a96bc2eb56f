/*
 * Supplies the landing screen's bindings by building concrete view, presenter, interactor,
 * wireframe and booking state implementations around one LandingActivity. All seven bindings are
 * scoped to LandingActivityScope, so a component creates each once and shares it. The context
 * binding is the activity itself. Shared preferences, analytics, CMS and the loyalty repository
 * arrive as parameters that the component resolves.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.core.interactor.DefaultLandingInteractor;
import com.ixrerex.android.fusion.ui.landing.core.interactor.LandingInteractor;
import com.ixrerex.android.fusion.ui.landing.core.presenter.DefaultLandingPresenter;
import com.ixrerex.android.fusion.ui.landing.core.presenter.LandingPresenter;
import com.ixrerex.android.fusion.ui.landing.core.view.DefaultLandingView;
import com.ixrerex.android.fusion.ui.landing.core.view.LandingView;
import com.ixrerex.android.fusion.ui.landing.core.wireframe.DefaultLandingWireframe;
import com.ixrerex.android.fusion.ui.landing.core.wireframe.LandingWireframe;
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;
import com.ixrerex.android.fusion.ui.nativehome.repository.DefaultBookingStateRepository;
import com.ixrerex.conciergelibrary.ConciergeItinerary;

import dagger.Module;
import dagger.Provides;

@Module
public class LandingModule {
    /**
     * Host activity given at construction. It serves as the Context, as the wireframe's argument
     * and as the source of the support fragment manager, so one module belongs to one activity
     * instance.
     */
    private final LandingActivity activity;

    public LandingModule(LandingActivity activity) {
        this.activity = activity;
    }

    @Provides
    @LandingActivityScope Bundle providesAuthProfileBundle(final WrappedLoyaltyRepository repository) {
        // Because this binding is scoped, the three URLs are read from the repository only once
        // per component. The view keeps the values present when it was first created.
        Bundle authProfileBundle = new Bundle();
        authProfileBundle.putString("loyaltyEditUrl", repository.getEditProfileUrl());
        authProfileBundle.putString("oauthTwoLoginUrlKey", repository.getOauthTwoLoginUrl());
        authProfileBundle.putString("oauthTwoRedirectUriKey", repository.getRedirectOauthTwoUri());
        return authProfileBundle;
    }

    @Provides
    @LandingActivityScope LandingView provideLandingView(Context context
            , SharedPreferences sharedPreferences, Bundle authProfileBundle) {
        // The support fragment manager is fetched when the view is created, which happens during
        // inject, so the activity must already be able to supply it by then.
        return new DefaultLandingView(context, activity.getSupportFragmentManager()
            , sharedPreferences, authProfileBundle);
    }

    @Provides
    @LandingActivityScope BookingStateRepository provideBookingStateRepository(final SharedPreferences sharedPreferences) {
        return new DefaultBookingStateRepository(sharedPreferences);
    }

    @Provides
    @LandingActivityScope LandingPresenter providePresenter(LandingView landingView, LandingInteractor landingInteractor
            , CmsWrapper cmsWrapper, LandingWireframe landingWireframe, BookingStateRepository bookingStateRepository) {
        return new DefaultLandingPresenter(landingView, landingInteractor, cmsWrapper, landingWireframe, bookingStateRepository);
    }

    @Provides
    @LandingActivityScope LandingInteractor provideInteractor(AnalyticsManager analyticsManager) {
        // The trips loader comes from ConciergeItinerary's static component rather than from this
        // graph, so it cannot be swapped through this method's parameters.
        return new DefaultLandingInteractor(analyticsManager, ConciergeItinerary.component().rxTripsLoader());
    }

    @Provides
    @LandingActivityScope LandingWireframe provideLandingWireframe() {
        return new DefaultLandingWireframe(activity);
    }

    @Provides
    @LandingActivityScope Context provideContext() {
        return activity;
    }
}
