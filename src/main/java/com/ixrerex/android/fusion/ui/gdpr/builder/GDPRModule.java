/*
 * Supplies the GDPR screen's view, interactor, presenter, wireframe and context, all tied to the
 * single GDPRActivity passed to the constructor. Every binding carries GDPRScope, so each is
 * created once per component. The presenter is assembled from the view, interactor and wireframe
 * bindings.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import android.content.Context;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.ui.gdpr.GDPRActivity;
import com.ixrerex.android.fusion.ui.gdpr.core.interactor.DefaultGDPRInteractor;
import com.ixrerex.android.fusion.ui.gdpr.core.interactor.GDPRInteractor;
import com.ixrerex.android.fusion.ui.gdpr.core.presenter.DefaultGDPRPresenter;
import com.ixrerex.android.fusion.ui.gdpr.core.presenter.GDPRPresenter;
import com.ixrerex.android.fusion.ui.gdpr.core.view.DefaultGDPRView;
import com.ixrerex.android.fusion.ui.gdpr.core.view.GDPRView;
import com.ixrerex.android.fusion.ui.gdpr.wireframe.DefaultGDPRWireframe;
import com.ixrerex.android.fusion.ui.gdpr.wireframe.GDPRWireframe;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.Module;
import dagger.Provides;

@Module
public class GDPRModule {

    /**
     * Serves as the Context binding and as the wireframe's constructor argument, so the view and
     * the wireframe share this activity.
     */
    private final GDPRActivity activity;

    public GDPRModule(GDPRActivity activity) {
        this.activity = activity;
    }

    @GDPRScope
    @Provides
    GDPRView providesView(Context context) {
        return new DefaultGDPRView(context);
    }

    @GDPRScope
    @Provides
    GDPRInteractor providesInteractor(GDPRClient client, AnalyticsManager analyticsManager) {
        return new DefaultGDPRInteractor(client, analyticsManager);
    }

    @GDPRScope
    @Provides
    GDPRPresenter providesPresenter(GDPRView view, GDPRInteractor interactor, GDPRWireframe wireframe) {
        return new DefaultGDPRPresenter(view, interactor, wireframe);
    }

    @GDPRScope
    @Provides
    GDPRWireframe providesWireframe() {
        return new DefaultGDPRWireframe(activity);
    }

    @GDPRScope
    @Provides
    Context providesContext() {
        return activity;
    }
}
