/*
 * Implements PaymentComponent by holding one Provider per binding, wired from the module instances
 * given to its Builder. initialize() creates each provider from the module's factory and wraps it
 * in DoubleCheck. Each binding is therefore created on its first request, and the same instance is
 * returned for the life of this component. A binding that needs other bindings receives their
 * providers, so the Boo chain is built lazily: the OkHttp client, auth client and Gson feed the
 * Boo operations, which feed the Rx Boo client, which feeds the Boo service. The accessor methods
 * only read these providers.
 */
package com.evrevex.android.payment.app.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.app.builder.modules.BooModule;
import com.evrevex.android.payment.app.builder.modules.BooModule_ProvideAndroidBooOperationsFactory;
import com.evrevex.android.payment.app.builder.modules.BooModule_ProvideBooGsonFactory;
import com.evrevex.android.payment.app.builder.modules.BooModule_ProvideBooServiceFactory;
import com.evrevex.android.payment.app.builder.modules.BooModule_ProvideRxBooClientFactory;
import com.evrevex.android.payment.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.payment.app.builder.modules.IdentityAuthClientModule_ProvideAuthClientFactory;
import com.evrevex.android.payment.app.builder.modules.OkHttpModule;
import com.evrevex.android.payment.app.builder.modules.OkHttpModule_OkHttpClientFactory;
import com.evrevex.android.payment.app.builder.modules.PaymentModule;
import com.evrevex.android.payment.app.builder.modules.PaymentModule_ProvideAnalyticsFactory;
import com.evrevex.android.payment.app.builder.modules.PaymentModule_ProvideContextFactory;
import com.evrevex.android.payment.app.builder.modules.PaymentModule_ProvidePaymentConfigFactory;
import com.evrevex.android.payment.app.builder.modules.RxModule;
import com.evrevex.android.payment.app.builder.modules.RxModule_AndroidRxSchedulersFactory;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.form.builder.PaymentFormModule;
import com.evrevex.android.payment.ui.idealpayment.builder.IdealPaymentModule;
import com.evrevex.android.payment.ui.paymentselect.builder.PaymentSelectModule;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerPaymentComponent implements PaymentComponent {
  private Provider<IdentityAuthClient> provideAuthClientProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> provideBooGsonProvider;

  private Provider<AndroidBooOperations> provideAndroidBooOperationsProvider;

  private Provider<RxAndroidBooClient> provideRxBooClientProvider;

  private Provider<RxBooService> provideBooServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<MttAnalyticsClient> provideAnalyticsProvider;

  private Provider<PaymentConfig> providePaymentConfigProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private final DaggerPaymentComponent paymentComponent = this;

  // Private; instances come only from Builder.build(), after its module checks.
  private DaggerPaymentComponent(PaymentModule paymentModuleParam,
      IdentityAuthClientModule identityAuthClientModuleParam, OkHttpModule okHttpModuleParam,
      BooModule booModuleParam, RxModule rxModuleParam) {
    initialize(paymentModuleParam, identityAuthClientModuleParam, okHttpModuleParam, booModuleParam, rxModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PaymentModule paymentModuleParam,
      final IdentityAuthClientModule identityAuthClientModuleParam,
      final OkHttpModule okHttpModuleParam, final BooModule booModuleParam,
      final RxModule rxModuleParam) {
    // The order matters: a provider passed as an argument must already be assigned, or the
    // dependent factory would capture null. The auth, OkHttp and Gson providers are set before the
    // Boo operations provider, and so on down the chain.
    this.provideAuthClientProvider = DoubleCheck.provider(IdentityAuthClientModule_ProvideAuthClientFactory.create(identityAuthClientModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpModule_OkHttpClientFactory.create(okHttpModuleParam));
    this.provideBooGsonProvider = DoubleCheck.provider(BooModule_ProvideBooGsonFactory.create(booModuleParam));
    // Takes providers rather than instances, so nothing is created until the operations are first
    // requested.
    this.provideAndroidBooOperationsProvider = DoubleCheck.provider(BooModule_ProvideAndroidBooOperationsFactory.create(booModuleParam, okHttpClientProvider, provideAuthClientProvider , provideBooGsonProvider ));
    this.provideRxBooClientProvider = DoubleCheck.provider(BooModule_ProvideRxBooClientFactory.create(booModuleParam, provideAndroidBooOperationsProvider ));
    // Example: the first booService() call asks this provider, which asks the Rx client provider,
    // which asks the operations provider, which gets the OkHttp client, auth client and Gson. A
    // second call returns the cached service without touching the chain.
    this.provideBooServiceProvider = DoubleCheck.provider(BooModule_ProvideBooServiceFactory.create(booModuleParam, provideRxBooClientProvider ));
    // These four bindings depend on no other provider, so their place in the order is free.
    this.provideContextProvider = DoubleCheck.provider(PaymentModule_ProvideContextFactory.create(paymentModuleParam));
    this.provideAnalyticsProvider = DoubleCheck.provider(PaymentModule_ProvideAnalyticsFactory.create(paymentModuleParam));
    this.androidRxSchedulersProvider = DoubleCheck.provider(RxModule_AndroidRxSchedulersFactory.create(rxModuleParam));
    this.providePaymentConfigProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentConfigFactory.create(paymentModuleParam));
  }

  @Override
  public IdentityAuthClient identityAuthClient() {
    return provideAuthClientProvider.get();
  }

  @Override
  public RxBooService booService() {
    return provideBooServiceProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public MttAnalyticsClient mttAnalyticsClient() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public AndroidRxSchedulers androidRxSchedulers() {
    return androidRxSchedulersProvider.get();
  }

  @Override
  public PaymentConfig config() {
    return providePaymentConfigProvider.get();
  }

  @Override
  public Gson gson() {
        // Returns the same Gson instance that the Boo operations were built with.
        return provideBooGsonProvider.get();
    }

  public static final class Builder {
    private PaymentModule paymentModule;

    private IdentityAuthClientModule identityAuthClientModule;

    private OkHttpModule okHttpModule;

    private BooModule booModule;

    private RxModule rxModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder paymentFormModule(PaymentFormModule paymentFormModule) {
      // Stores nothing, but a null argument is still rejected.
      Preconditions.checkNotNull(paymentFormModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder paymentSelectModule(PaymentSelectModule paymentSelectModule) {
      Preconditions.checkNotNull(paymentSelectModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder idealPaymentModule(IdealPaymentModule idealPaymentModule) {
      Preconditions.checkNotNull(idealPaymentModule);
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      // Dagger's checkNotNull throws NullPointerException on null, so a missing module fails here
      // instead of during a later lookup.
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder identityAuthClientModule(IdentityAuthClientModule identityAuthClientModule) {
      this.identityAuthClientModule = Preconditions.checkNotNull(identityAuthClientModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder booModule(BooModule booModule) {
      this.booModule = Preconditions.checkNotNull(booModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Four modules are required; checkBuilderRequirement throws IllegalStateException naming the
     * first one that is unset.
     */
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
      Preconditions.checkBuilderRequirement(identityAuthClientModule, IdentityAuthClientModule.class);
      Preconditions.checkBuilderRequirement(okHttpModule, OkHttpModule.class);
      Preconditions.checkBuilderRequirement(booModule, BooModule.class);
      // RxModule is optional: without one, a default instance supplies the schedulers.
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      return new DaggerPaymentComponent(paymentModule, identityAuthClientModule, okHttpModule, booModule, rxModule);
    }
  }
}
