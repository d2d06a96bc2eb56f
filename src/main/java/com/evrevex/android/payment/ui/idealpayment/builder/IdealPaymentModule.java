/*
 * Supplies the view, wireframe, interactor and presenter for the IdealPayment screen, built around
 * the activity and bank repository given to the constructor. Each method builds a new object; any
 * caching is done by the component that calls these methods. The presenter gets the repository
 * straight from this module, not from the graph, next to the services that come from
 * PaymentComponent. The wireframe and the interactor share one activity, so the module must be
 * built with the live activity.
 */
package com.evrevex.android.payment.ui.idealpayment.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.network.SupportedBanksRepository;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.common.builder.ThemedContext;
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;
import com.evrevex.android.payment.ui.idealpayment.core.interactor.DefaultIdealPaymentInteractor;
import com.evrevex.android.payment.ui.idealpayment.core.interactor.IdealPaymentInteractor;
import com.evrevex.android.payment.ui.idealpayment.core.presenter.DefaultIdealPaymentPresenter;
import com.evrevex.android.payment.ui.idealpayment.core.presenter.IdealPaymentPresenter;
import com.evrevex.android.payment.ui.idealpayment.core.view.DefaultIdealPaymentView;
import com.evrevex.android.payment.ui.idealpayment.core.view.IdealPaymentView;
import com.evrevex.android.payment.ui.idealpayment.wireframe.DefaultIdealPaymentWireframe;
import com.evrevex.android.payment.ui.idealpayment.wireframe.IdealPaymentWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Module;
import dagger.Provides;

/**
 * Class based module that describes the behaviour of a {@link IdealPaymentModule}
 */
@Module
public class IdealPaymentModule {

    private IdealPaymentActivity activity;

    private SupportedBanksRepository supportedBanksRepository;

    public IdealPaymentModule(IdealPaymentActivity activity, SupportedBanksRepository supportedBanksRepository) {
        this.activity = activity;
        this.supportedBanksRepository = supportedBanksRepository;
    }

    /**
     * The view is built on the themed context from ThemedContextModule, not on the activity.
     */
    @Provides
    public IdealPaymentView provideView(@ThemedContext Context context) {
        return new DefaultIdealPaymentView(context);
    }

    @Provides
    public IdealPaymentWireframe provideWireframe() {
        return new DefaultIdealPaymentWireframe(activity);
    }

    @Provides
    public IdealPaymentInteractor provideInteractor(RxBooService booService) {
        // The interactor gets the module's activity and the service from PaymentComponent.
        return new DefaultIdealPaymentInteractor(activity, booService);
    }

    @Provides
    public IdealPaymentPresenter providePresenter(IdealPaymentWireframe wireframe, IdealPaymentInteractor interactor, IdealPaymentView view,
                                           AndroidRxSchedulers schedulers, RxBooService booService, MttAnalyticsClient analyticsClient, Gson gson) {
        // The repository comes from the module field, so a null given to the constructor reaches
        // the presenter unchecked.
        return new DefaultIdealPaymentPresenter(wireframe, interactor, view, supportedBanksRepository, schedulers, booService, analyticsClient, gson);
    }
}
