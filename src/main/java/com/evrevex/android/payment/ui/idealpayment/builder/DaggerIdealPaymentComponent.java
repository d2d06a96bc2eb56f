/*
 * Wires the objects for the IdealPayment screen. Builder collects three required inputs, build
 * checks that each is present, and the constructor runs initialize, which creates every provider
 * in dependency order. The view, wireframe, interactor and presenter providers are wrapped in
 * DoubleCheck, so each makes one shared instance per component. The four services taken from
 * PaymentComponent are fetched again on every get. Because the presenter factory holds the same
 * cached view provider that inject uses, the activity and its presenter end up with the same view
 * instance.
 */
package com.evrevex.android.payment.ui.idealpayment.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity_MembersInjector;
import com.evrevex.android.payment.ui.idealpayment.core.interactor.IdealPaymentInteractor;
import com.evrevex.android.payment.ui.idealpayment.core.presenter.IdealPaymentPresenter;
import com.evrevex.android.payment.ui.idealpayment.core.view.IdealPaymentView;
import com.evrevex.android.payment.ui.idealpayment.wireframe.IdealPaymentWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerIdealPaymentComponent implements IdealPaymentComponent {
  private final DaggerIdealPaymentComponent idealPaymentComponent = this;

  private Provider<IdealPaymentView> provideViewProvider;

  private Provider<IdealPaymentWireframe> provideWireframeProvider;

  private Provider<IdealPaymentInteractor> provideInteractorProvider;

  private Provider<RxBooService> booServiceProvider;

  private Provider<Context> themedContextProvider;

  private Provider<IdealPaymentPresenter> providePresenterProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<Gson> gsonProvider;

  // Private, so a component can only be made through Builder.build, after all three inputs have
  // been checked.
  private DaggerIdealPaymentComponent(IdealPaymentModule idealPaymentModuleParam,
      ThemedContextModule themedContextModuleParam, PaymentComponent paymentComponentParam) {

    initialize(idealPaymentModuleParam, themedContextModuleParam, paymentComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final IdealPaymentModule idealPaymentModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final PaymentComponent paymentComponentParam) {
    // The themed context is not cached, but it is only read when the cached view is first made, so
    // in practice it is read once per component.
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    // DoubleCheck runs the wrapped factory on the first get and returns that same object on every
    // later get, using locking so concurrent callers also share it.
    this.provideViewProvider = DoubleCheck.provider(IdealPaymentModule_ProvideViewFactory.create(idealPaymentModuleParam, themedContextProvider));
    this.provideWireframeProvider = DoubleCheck.provider(IdealPaymentModule_ProvideWireframeFactory.create(idealPaymentModuleParam));
    // These four providers are not cached. Each get asks PaymentComponent again, and a null reply
    // throws.
    this.booServiceProvider = new BooServiceProvider(paymentComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(IdealPaymentModule_ProvideInteractorFactory.create(idealPaymentModuleParam, booServiceProvider));
    this.androidRxSchedulersProvider = new AndroidRxSchedulersProvider(paymentComponentParam);
    this.mttAnalyticsClientProvider = new MttAnalyticsClientProvider(paymentComponentParam);
    this.gsonProvider = new GsonProvider(paymentComponentParam);
    // The presenter comes last because its factory stores references to the providers above.
    // Created any earlier, it would hold nulls and fail on its first get.
    this.providePresenterProvider = DoubleCheck.provider(IdealPaymentModule_ProvidePresenterFactory.create(idealPaymentModuleParam, provideWireframeProvider, provideInteractorProvider, provideViewProvider, androidRxSchedulersProvider, booServiceProvider, mttAnalyticsClientProvider, gsonProvider));
  }

  @Override
  public void inject(IdealPaymentActivity idealPaymentActivity) {
    injectIdealPaymentActivity(idealPaymentActivity);
  }

  @CanIgnoreReturnValue
  private IdealPaymentActivity injectIdealPaymentActivity(IdealPaymentActivity instance) {
    // View is injected before presenter. The first presenter get also creates the wireframe and
    // interactor, and fetches the services from PaymentComponent.
    IdealPaymentActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    IdealPaymentActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IdealPaymentModule idealPaymentModule;

    private ThemedContextModule themedContextModule;

    private PaymentComponent paymentComponent;

    private Builder() {
    }

    public Builder idealPaymentModule(IdealPaymentModule idealPaymentModule) {
      // checkNotNull throws NullPointerException at the setter, so a null module fails here and
      // not later inside a factory.
      this.idealPaymentModule = Preconditions.checkNotNull(idealPaymentModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder paymentComponent(PaymentComponent paymentComponent) {
      this.paymentComponent = Preconditions.checkNotNull(paymentComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of any input never
     * set. For example, leaving out themedContextModule makes build fail before any provider is
     * created.
     */
    public IdealPaymentComponent build() {
      Preconditions.checkBuilderRequirement(idealPaymentModule, IdealPaymentModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(paymentComponent, PaymentComponent.class);
      return new DaggerIdealPaymentComponent(idealPaymentModule, themedContextModule, paymentComponent);
    }
  }

  // Adapts PaymentComponent.booService to a Provider. checkNotNullFromComponent throws
  // NullPointerException if the accessor returns null.
  private static final class BooServiceProvider implements Provider<RxBooService> {
    private final PaymentComponent paymentComponent;

    BooServiceProvider(PaymentComponent paymentComponent) {
      this.paymentComponent = paymentComponent;
    }

    @Override
    public RxBooService get() {
      return Preconditions.checkNotNullFromComponent(paymentComponent.booService());
    }
  }

  // Same adapter for androidRxSchedulers, with the same null check.
  private static final class AndroidRxSchedulersProvider implements Provider<AndroidRxSchedulers> {
    private final PaymentComponent paymentComponent;

    AndroidRxSchedulersProvider(PaymentComponent paymentComponent) {
      this.paymentComponent = paymentComponent;
    }

    @Override
    public AndroidRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(paymentComponent.androidRxSchedulers());
    }
  }

  // Same adapter for mttAnalyticsClient, with the same null check.
  private static final class MttAnalyticsClientProvider implements Provider<MttAnalyticsClient> {
    private final PaymentComponent paymentComponent;

    MttAnalyticsClientProvider(PaymentComponent paymentComponent) {
      this.paymentComponent = paymentComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      return Preconditions.checkNotNullFromComponent(paymentComponent.mttAnalyticsClient());
    }
  }

  // Same adapter for gson, with the same null check.
  private static final class GsonProvider implements Provider<Gson> {
    private final PaymentComponent paymentComponent;

    GsonProvider(PaymentComponent paymentComponent) {
      this.paymentComponent = paymentComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(paymentComponent.gson());
    }
  }
}
