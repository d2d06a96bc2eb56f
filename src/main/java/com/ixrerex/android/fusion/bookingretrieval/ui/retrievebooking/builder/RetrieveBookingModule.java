/*
 * Supplies the booking-retrieval objects that need values held by the module: a backend service,
 * the fragment, the wireframe, a delay, an agency record locator flag and a Gson instance. Each
 * @Provides method carries @RetrieveBookingScope, so a component calls it at most once and reuses
 * the result. Some arguments arrive as graph parameters (string loader, key builder, context,
 * analytics client, and the view, interactor, wireframe and configurator for the presenter); the
 * rest come from fields.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.configuration.RetrieveBookingFormConfigurator;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.presenter.DefaultRetrieveBookingPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view.DefaultRetrieveBookingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view.RetrieveBookingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.DefaultRetrieveBookingInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;

import dagger.Provides;

@dagger.Module
public class RetrieveBookingModule {

    private final RxBooService booService;
    private final boolean allowAgencyRecordLocator;

    private RetrieveBookingFragment fragment;
    private final RetrieveBookingWireframe wireframe;
    private final int bookingRetrievalDelayMillis;
    private final Gson gson;

    /**
     * Stores the arguments without null checks; nothing is built until a component first requests
     * it.
     */
    public RetrieveBookingModule(RxBooService booService, RetrieveBookingFragment fragment,
                                 RetrieveBookingWireframe wireframe,
                                 int bookingRetrievalDelayMillis, boolean allowAgencyRecordLocator, Gson gson) {
        this.fragment = fragment;
        this.booService = booService;
        this.wireframe = wireframe;
        this.bookingRetrievalDelayMillis = bookingRetrievalDelayMillis;
        this.allowAgencyRecordLocator = allowAgencyRecordLocator;
        this.gson = gson;
    }

    @RetrieveBookingScope
    @Provides
    RetrieveBookingView provideRetrieveBookingView(RetrieveBookingWireframe wireframe, StringLoader stringLoader, StringKeyBuilder stringKeyBuilder) {
        // fragment.getActivity() is read on the first view request, not at module construction;
        // Android returns null when the fragment is not attached, and that value is passed to the
        // view unchanged.
        return new DefaultRetrieveBookingView(wireframe, fragment.getActivity(), stringLoader, stringKeyBuilder);
    }

    @RetrieveBookingScope
    @Provides
    DefaultRetrieveBookingPresenter provideRetrieveBookingPresenter(RetrieveBookingView view,
                                                                    RetrieveBookingInteractor interactor,
                                                                    RetrieveBookingWireframe wireframe,
                                                                    RetrieveBookingFormConfigurator configurator,
                                                                    MttAnalyticsClient analyticsClient) {
        // gson is not a graph binding; the module hands its own field to the presenter as the
        // sixth argument.
        return new DefaultRetrieveBookingPresenter(view, interactor, wireframe, configurator, analyticsClient, gson);
    }

    /**
     * Takes no graph parameters. The service, delay, flag and fragment.getContext() come from
     * module fields and the fragment, and the context is read on the first interactor request.
     */
    @RetrieveBookingScope
    @Provides
    RetrieveBookingInteractor provideRetrieveBookingInteractor() {
        // bookingRetrievalDelayMillis is passed through unchanged and is not range-checked here.
        return new DefaultRetrieveBookingInteractor(booService, bookingRetrievalDelayMillis, fragment.getContext(), allowAgencyRecordLocator);
    }

    @RetrieveBookingScope
    @Provides
    RetrieveBookingFormConfigurator provideFindBookingFormConfigurator(Context context) {
        // Unlike the view and interactor, this uses the Context from CheckInComponent rather than
        // the fragment's.
        return new RetrieveBookingFormConfigurator(context);
    }

    @RetrieveBookingScope
    @Provides
    RetrieveBookingWireframe provideRetrieveBookingWireframe() {
        // Returns the constructor argument as is. A null wireframe passes the constructor but
        // fails with NullPointerException on the first request, through checkNotNullFromProvides
        // in its factory.
        return wireframe;
    }

}
