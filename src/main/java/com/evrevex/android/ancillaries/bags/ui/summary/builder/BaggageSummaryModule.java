/*
 * Dagger module that builds the bags summary screen's presenter, interactor, wireframe and view.
 * It holds per-screen values passed in at construction (the activity, a callback, an airport
 * repository and a script flag) and feeds them into the objects it builds, while the graph
 * supplies every other argument. The presenter takes the other three bindings, so asking for it
 * creates the whole set. None of the provider methods is scoped, so each request yields new
 * instances.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContext;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;
import com.evrevex.android.ancillaries.bags.ui.summary.core.interactor.BagsSummaryInteractor;
import com.evrevex.android.ancillaries.bags.ui.summary.core.interactor.DefaultBagsSummaryInteractor;
import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.BagsSummaryPresenter;
import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.DefaultBagsSummaryPresenter;
import com.evrevex.android.ancillaries.bags.ui.summary.core.view.BagsSummaryView;
import com.evrevex.android.ancillaries.bags.ui.summary.core.view.DefaultBagsSummaryView;
import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.BagsSummaryWireframe;
import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.DefaultBagsSummaryWireframe;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;
import com.evrevex.android.ancillaries.bags.utils.BagsAirportRepository;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Module;
import dagger.Provides;

@Module
public class BaggageSummaryModule {

    private BagsSummaryActivity activity;
    private final BagsProvider.Callback callback;
    private final BagsAirportRepository airportRepository;
    /**
     * The module never reads this flag itself; it only passes it to the wireframe.
     */
    private final boolean allowAjaxScripts;

    public BaggageSummaryModule(BagsProvider.Callback callback,
                                BagsSummaryActivity activity,
                                BagsAirportRepository airportRepository,
                                boolean allowAjaxScripts) {

        this.activity = activity;
        this.callback = callback;
        this.airportRepository = airportRepository;
        this.allowAjaxScripts = allowAjaxScripts;
    }

    /**
     * The wireframe, interactor and view come from this module's own provider methods below; the
     * analytics client, schedulers and Gson must be bound somewhere else in the graph.
     */
    @Provides
    public BagsSummaryPresenter providePresenter(BagsSummaryWireframe wireframe,
                                          BagsSummaryInteractor interactor,
                                          BagsSummaryView view,
                                          MttAnalyticsClient analyticsClient,
                                          AndroidRxSchedulers schedulers,
                                          Gson gson) {

        return new DefaultBagsSummaryPresenter(wireframe, interactor, view, analyticsClient, schedulers, gson);
    }

    @Provides
    public BagsSummaryInteractor provideInteractor(RxBooRepository rxBooRepository) {
        // The activity and airport repository come from this module's fields; only the repository
        // argument is resolved by Dagger.
        return new DefaultBagsSummaryInteractor(activity, rxBooRepository, airportRepository);
    }

    @Provides
    public BagsSummaryWireframe provideWireframe(BagPolicyLinksProvider bagPolicyLinksProvider,
                                          ContactUsLinksRepository contactUsLinksRepository) {
        // The callback and the script flag are used nowhere else in this module; the wireframe is
        // where both end up.
        return new DefaultBagsSummaryWireframe(activity, callback, bagPolicyLinksProvider, contactUsLinksRepository, allowAjaxScripts);
    }

    @Provides
    public BagsSummaryView provideView(@ThemedContext Context context) {
        return new DefaultBagsSummaryView(context);
    }

}
