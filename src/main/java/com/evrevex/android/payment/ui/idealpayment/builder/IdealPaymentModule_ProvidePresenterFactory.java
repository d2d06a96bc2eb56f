/*
 * Wraps IdealPaymentModule.providePresenter as a Factory. get resolves seven dependencies, each
 * from its own provider, and passes them with the module to the static providePresenter. Whether
 * the presenter shares its view, wireframe or interactor with other users depends on those
 * providers caching. In DaggerIdealPaymentComponent they are DoubleCheck-wrapped, so they are
 * shared. Nothing here caches the presenter itself.
 */
package com.evrevex.android.payment.ui.idealpayment.builder;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.idealpayment.core.interactor.IdealPaymentInteractor;
import com.evrevex.android.payment.ui.idealpayment.core.presenter.IdealPaymentPresenter;
import com.evrevex.android.payment.ui.idealpayment.core.view.IdealPaymentView;
import com.evrevex.android.payment.ui.idealpayment.wireframe.IdealPaymentWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdealPaymentModule_ProvidePresenterFactory implements Factory<IdealPaymentPresenter> {
  private final IdealPaymentModule module;

  private final Provider<IdealPaymentWireframe> wireframeProvider;

  private final Provider<IdealPaymentInteractor> interactorProvider;

  private final Provider<IdealPaymentView> viewProvider;

  private final Provider<AndroidRxSchedulers> schedulersProvider;

  // The component passes the same BooServiceProvider the interactor factory uses. Presenter and
  // interactor each fetch the service from PaymentComponent separately.
  private final Provider<RxBooService> rxBooServiceProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  private final Provider<Gson> gsonProvider;

  public IdealPaymentModule_ProvidePresenterFactory(IdealPaymentModule module,
      Provider<IdealPaymentWireframe> wireframeProvider,
      Provider<IdealPaymentInteractor> interactorProvider, Provider<IdealPaymentView> viewProvider,
      Provider<AndroidRxSchedulers> schedulersProvider,
      Provider<RxBooService> rxBooServiceProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.schedulersProvider = schedulersProvider;
    this.rxBooServiceProvider = rxBooServiceProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IdealPaymentPresenter get() {
    // Java evaluates the arguments left to right. On a fresh component this first creates the
    // wireframe, then the interactor, then the view, then fetches the four services.
    return providePresenter(module, wireframeProvider.get(), interactorProvider.get(), viewProvider.get(), schedulersProvider.get(), rxBooServiceProvider.get(), analyticsClientProvider.get(), gsonProvider.get());
  }

  public static IdealPaymentModule_ProvidePresenterFactory create(IdealPaymentModule module,
      Provider<IdealPaymentWireframe> wireframeProvider,
      Provider<IdealPaymentInteractor> interactorProvider, Provider<IdealPaymentView> viewProvider,
      Provider<AndroidRxSchedulers> schedulersProvider,
      Provider<RxBooService> rxBooServiceProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider, Provider<Gson> gsonProvider) {
    // create only stores the providers; nothing is resolved until get is called.
    return new IdealPaymentModule_ProvidePresenterFactory(module, wireframeProvider, interactorProvider, viewProvider, schedulersProvider, rxBooServiceProvider, analyticsClientProvider, gsonProvider);
  }

  public static IdealPaymentPresenter providePresenter(IdealPaymentModule instance,
      IdealPaymentWireframe wireframe, IdealPaymentInteractor interactor, IdealPaymentView view,
      AndroidRxSchedulers schedulers, RxBooService booService, MttAnalyticsClient analyticsClient,
      Gson gson) {
    // A null presenter from the module is rejected with NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(wireframe, interactor, view, schedulers, booService, analyticsClient, gson));
  }
}
