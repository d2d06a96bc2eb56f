/*
 * Wires PaymentFormActivity from three required inputs. PaymentFormModule makes the view,
 * wireframe, interactor, ThreeDSTwoPaymentProvider and presenter. ThemedContextModule supplies the
 * Context the view is built with. PaymentComponent supplies the Boo service, the Mtt analytics
 * client, the config, the Android Rx schedulers and Gson. initialize chains these into providers,
 * and inject places the cached view and presenter into the activity.
 */
package com.evrevex.android.payment.ui.form.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;
import com.evrevex.android.payment.ui.form.PaymentFormActivity_MembersInjector;
import com.evrevex.android.payment.ui.form.core.interactor.PaymentFormInteractor;
import com.evrevex.android.payment.ui.form.core.presenter.PaymentFormPresenter;
import com.evrevex.android.payment.ui.form.core.view.PaymentFormView;
import com.evrevex.android.payment.ui.form.paymentproviders.common.ThreeDSTwoPaymentProvider;
import com.evrevex.android.payment.ui.form.wireframe.PaymentFormWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the object graph for the card payment screen from the module, the themed context module
 * and the parent PaymentComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentFormComponent implements PaymentFormComponent {
  private final DaggerPaymentFormComponent paymentFormComponent = this;

  private Provider<Context> themedContextProvider;

  private Provider<PaymentFormView> provideViewProvider;

  private Provider<PaymentFormWireframe> provideWireframeProvider;

  private Provider<RxBooService> booServiceProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<PaymentConfig> configProvider;

  private Provider<PaymentFormInteractor> provideInteractorProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ThreeDSTwoPaymentProvider> provideThreeDSTwoPaymentProvider;

  private Provider<PaymentFormPresenter> providePresenterProvider;

  // Reached only from Builder.build(), after all three inputs are checked to be non-null.
  private DaggerPaymentFormComponent(PaymentFormModule paymentFormModuleParam,
      ThemedContextModule themedContextModuleParam, PaymentComponent paymentComponentParam) {

    initialize(paymentFormModuleParam, themedContextModuleParam, paymentComponentParam);

  }

  // The entry point; all three setters must be called before build().
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentFormModule paymentFormModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final PaymentComponent paymentComponentParam) {
    // Not cached: each get() asks the themed context module again, though its only consumer here
    // is the cached view provider.
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    // The view is cached. The activity, the ThreeDSTwoPaymentProvider factory and the presenter
    // factory all receive this same provider, so there is one view per component.
    this.provideViewProvider = DoubleCheck.provider(PaymentFormModule_ProvideViewFactory.create(paymentFormModuleParam, themedContextProvider));
    this.provideWireframeProvider = DoubleCheck.provider(PaymentFormModule_ProvideWireframeFactory.create(paymentFormModuleParam));
    // These are parent-backed bridges: uncached, and each get() calls PaymentComponent and throws
    // NullPointerException on null. They are assigned before the interactor factory that takes
    // them, because create receives the field values at that moment.
    this.booServiceProvider = new BooServiceProvider(paymentComponentParam);
    this.mttAnalyticsClientProvider = new MttAnalyticsClientProvider(paymentComponentParam);
    this.configProvider = new ConfigProvider(paymentComponentParam);
    // A cached interactor, built from the Boo service, Mtt analytics client and config bridges.
    this.provideInteractorProvider = DoubleCheck.provider(PaymentFormModule_ProvideInteractorFactory.create(paymentFormModuleParam, booServiceProvider, mttAnalyticsClientProvider, configProvider));
    this.androidRxSchedulersProvider = new AndroidRxSchedulersProvider(paymentComponentParam);
    this.gsonProvider = new GsonProvider(paymentComponentParam);
    // Needs the view, schedulers, Gson and analytics, so it is created only after all four
    // provider fields are set.
    this.provideThreeDSTwoPaymentProvider = DoubleCheck.provider(PaymentFormModule_ProvideThreeDSTwoPaymentProviderFactory.create(paymentFormModuleParam, provideViewProvider, androidRxSchedulersProvider, gsonProvider, mttAnalyticsClientProvider));
    // Created last because it takes ten providers, among them all four other PaymentFormModule
    // providers. It is cached, so the presenter is built once per component.
    this.providePresenterProvider = DoubleCheck.provider(PaymentFormModule_ProvidePresenterFactory.create(paymentFormModuleParam, provideWireframeProvider, provideInteractorProvider, provideViewProvider, androidRxSchedulersProvider, configProvider, booServiceProvider, mttAnalyticsClientProvider, gsonProvider, provideThreeDSTwoPaymentProvider));
  }

  @Override
  public void inject(PaymentFormActivity activity) {
    injectPaymentFormActivity(activity);
  }

  // The view is set before the presenter. Both come from cached providers, so repeated injections
  // through one component reuse the same two objects.
  @CanIgnoreReturnValue
  private PaymentFormActivity injectPaymentFormActivity(PaymentFormActivity instance) {
    PaymentFormActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    PaymentFormActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaymentFormModule paymentFormModule;

    private ThemedContextModule themedContextModule;

    private PaymentComponent paymentComponent;

    private Builder() {
    }

    public Builder paymentFormModule(PaymentFormModule paymentFormModule) {
      this.paymentFormModule = Preconditions.checkNotNull(paymentFormModule);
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
     * checkBuilderRequirement throws IllegalStateException naming the first missing input, in the
     * order module, themed context module, parent component. The setters already reject null with
     * NullPointerException.
     */
    public PaymentFormComponent build() {
      Preconditions.checkBuilderRequirement(paymentFormModule, PaymentFormModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(paymentComponent, PaymentComponent.class);
      return new DaggerPaymentFormComponent(paymentFormModule, themedContextModule, paymentComponent);
    }
  }

  // The bridge to PaymentComponent.booService(); checkNotNullFromComponent throws
  // NullPointerException if the parent returns null.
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

  // The same bridge for the Mtt analytics client, shared by the interactor,
  // ThreeDSTwoPaymentProvider and presenter factories.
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

  // The config bridge, used by the interactor and presenter factories.
  private static final class ConfigProvider implements Provider<PaymentConfig> {
    private final PaymentComponent paymentComponent;

    ConfigProvider(PaymentComponent paymentComponent) {
      this.paymentComponent = paymentComponent;
    }

    @Override
    public PaymentConfig get() {
      return Preconditions.checkNotNullFromComponent(paymentComponent.config());
    }
  }

  // The schedulers bridge, used by the ThreeDSTwoPaymentProvider and presenter factories.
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

  // The Gson bridge, used by the ThreeDSTwoPaymentProvider and presenter factories.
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
