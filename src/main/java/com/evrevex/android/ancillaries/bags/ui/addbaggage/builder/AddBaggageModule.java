/*
 * Supplies the four parts of the add-baggage screen to the component. The interactor and wireframe
 * are built around the activity handed to the constructor, and the view around a themed context.
 * The presenter is built from the other three plus an analytics client. Every provider carries the
 * screen scope, so one component instance returns the same object on each request.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.builder;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.interactor.AddBaggageInteractor;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.interactor.DefaultAddBaggageInteractor;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.presenter.AddBaggagePresenter;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.presenter.DefaultAddBaggagePresenter;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.AddBaggageView;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.DefaultAddBaggageView;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.wireframe.AddBaggageWireframe;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.wireframe.DefaultAddBaggageWireframe;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContext;

import dagger.Module;
import dagger.Provides;

@Module
public class AddBaggageModule {

    /**
     * Set once in the constructor and passed to both the interactor and the wireframe, so those
     * two always act on this same activity.
     */
    private AddBaggageActivity activity;

    public AddBaggageModule(AddBaggageActivity activity) {
        this.activity = activity;
    }

    @Provides
    @AddBaggageScope
    public AddBaggagePresenter providePresenter(AddBaggageWireframe wireframe,
                                                AddBaggageInteractor interactor,
                                                AddBaggageView view,
                                                MttAnalyticsClient analyticsClient) {
        // Because the view is scoped, the presenter receives the same view object that the
        // component injects into the activity.
        return new DefaultAddBaggagePresenter(wireframe, interactor, view, analyticsClient);
    }

    @Provides
    @AddBaggageScope
    public AddBaggageInteractor provideInteractor() {
        return new DefaultAddBaggageInteractor(activity);
    }

    @Provides
    @AddBaggageScope
    public AddBaggageWireframe provideWireframe() {
        return new DefaultAddBaggageWireframe(activity);
    }

    @Provides
    @AddBaggageScope
    public AddBaggageView provideView(@ThemedContext Context context) {
        return new DefaultAddBaggageView(context);
    }
}
