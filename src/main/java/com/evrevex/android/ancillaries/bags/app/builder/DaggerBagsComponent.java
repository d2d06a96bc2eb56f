/*
 * Wires the bags dependency graph by building one cached provider per binding and returning those
 * providers' instances from the interface accessors. Callers start with builder() and hand in
 * module instances. build() checks those modules before the constructor runs initialize, which
 * creates every provider in dependency order. Each provider is wrapped in DoubleCheck, so within
 * one component each binding is created at most once, on its first request, and later requests
 * return the same object. Separate components keep separate caches.
 */
package com.evrevex.android.ancillaries.bags.app.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.BagsConfig;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BagsModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BagsModule_ProvideAnalyticsFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BagsModule_ProvideBagPolicyLinksProviderFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BagsModule_ProvideCallbackFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BagsModule_ProvideConfigFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BagsModule_ProvideContextFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BooLoaderModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BooLoaderModule_ProvideBooOperationsFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BooLoaderModule_ProvideRxBooClientFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BooLoaderModule_RxBooRepositoryFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.ContactUsModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.ContactUsModule_ProvideContactUsRepositoryFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.GsonModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.GsonModule_GsonFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.IdentityAuthClientModule_ProvideAuthClientFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.OkHttpModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.OkHttpModule_OkHttpClientFactory;
import com.evrevex.android.ancillaries.bags.app.builder.modules.RxModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.RxModule_AndroidRxSchedulersFactory;
import com.evrevex.android.ancillaries.bags.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerBagsComponent implements BagsComponent {
  /**
   * The context, callback, config, analytics and policy-links providers all come from the single
   * BagsModule instance passed to the builder.
   */
  private Provider<Context> provideContextProvider;

  private Provider<BagsProvider.Callback> provideCallbackProvider;

  private Provider<IdentityAuthClient> provideAuthClientProvider;

  private Provider<BagsConfig> provideConfigProvider;

  /**
   * No accessor returns this; it is consumed only when the Boo operations provider is created
   * below.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The Boo operations and Rx client providers are internal links of the chain that ends in
   * rxBooRepositoryProvider, and BagsComponent exposes neither.
   */
  private Provider<AndroidBooOperations> provideBooOperationsProvider;

  private Provider<RxAndroidBooClient> provideRxBooClientProvider;

  private Provider<RxBooRepository> rxBooRepositoryProvider;

  private Provider<MttAnalyticsClient> provideAnalyticsProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<BagPolicyLinksProvider> provideBagPolicyLinksProvider;

  private Provider<ContactUsLinksRepository> provideContactUsRepositoryProvider;

  private final DaggerBagsComponent bagsComponent = this;

  /**
   * Private so that instances are made only through Builder.build(), which has already validated
   * or defaulted every module argument.
   */
  private DaggerBagsComponent(
      BagsModule bagsModuleParam,
      BooLoaderModule booLoaderModuleParam,
      OkHttpModule okHttpModuleParam,
      IdentityAuthClientModule identityAuthClientModuleParam,
      GsonModule gsonModuleParam,
      RxModule rxModuleParam,
      ContactUsModule contactUsModuleParam) {

    initialize(
        bagsModuleParam,
        booLoaderModuleParam,
        okHttpModuleParam,
        identityAuthClientModuleParam,
        gsonModuleParam,
        rxModuleParam,
        contactUsModuleParam);
  }

  /**
   * Each call returns a fresh, empty builder, so each component built from it gets its own set of
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. A factory captures the provider field as it is when create()
   * runs, so any provider passed to a later factory must be assigned first, or that factory would
   * capture null.
   */
  private void initialize(
      final BagsModule bagsModuleParam,
      final BooLoaderModule booLoaderModuleParam,
      final OkHttpModule okHttpModuleParam,
      final IdentityAuthClientModule identityAuthClientModuleParam,
      final GsonModule gsonModuleParam,
      final RxModule rxModuleParam,
      final ContactUsModule contactUsModuleParam) {
    // DoubleCheck.provider caches the first value the factory produces, so context() returns the
    // same instance for the lifetime of this component.
    this.provideContextProvider =
        DoubleCheck.provider(BagsModule_ProvideContextFactory.create(bagsModuleParam));
    this.provideCallbackProvider =
        DoubleCheck.provider(BagsModule_ProvideCallbackFactory.create(bagsModuleParam));
    this.provideAuthClientProvider =
        DoubleCheck.provider(
            IdentityAuthClientModule_ProvideAuthClientFactory.create(
                identityAuthClientModuleParam));
    this.provideConfigProvider =
        DoubleCheck.provider(BagsModule_ProvideConfigFactory.create(bagsModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpModule_OkHttpClientFactory.create(okHttpModuleParam));
    this.gsonProvider =
        DoubleCheck.provider(GsonModule_GsonFactory.create(gsonModuleParam));
    // The operations object depends on four providers assigned above: config, OkHttp client, Gson
    // and auth client. They are passed as providers, so none of them is created until the
    // operations object is first requested.
    this.provideBooOperationsProvider =
        DoubleCheck.provider(
            BooLoaderModule_ProvideBooOperationsFactory.create(
                booLoaderModuleParam,
                provideConfigProvider,
                okHttpClientProvider,
                gsonProvider,
                provideAuthClientProvider));
    // The Rx client wraps the operations provider, and the repository below wraps the Rx client,
    // so the first rxBooLoader() call creates the whole chain.
    this.provideRxBooClientProvider =
        DoubleCheck.provider(
            BooLoaderModule_ProvideRxBooClientFactory.create(
                booLoaderModuleParam, provideBooOperationsProvider));
    this.rxBooRepositoryProvider =
        DoubleCheck.provider(
            BooLoaderModule_RxBooRepositoryFactory.create(
                booLoaderModuleParam, provideRxBooClientProvider));
    // The remaining providers depend on no other binding, so their position after the Boo chain is
    // free.
    this.provideAnalyticsProvider =
        DoubleCheck.provider(BagsModule_ProvideAnalyticsFactory.create(bagsModuleParam));
    this.androidRxSchedulersProvider =
        DoubleCheck.provider(RxModule_AndroidRxSchedulersFactory.create(rxModuleParam));
    this.provideBagPolicyLinksProvider =
        DoubleCheck.provider(BagsModule_ProvideBagPolicyLinksProviderFactory.create(bagsModuleParam));
    this.provideContactUsRepositoryProvider =
        DoubleCheck.provider(ContactUsModule_ProvideContactUsRepositoryFactory.create(contactUsModuleParam));
  }

  @Override
  public Context context() {
    // Each accessor reads its cached provider. The first call for a binding runs the module
    // method, and later calls return the stored instance.
    return provideContextProvider.get();
  }

  @Override
  public BagsProvider.Callback callback() {
    return provideCallbackProvider.get();
  }

  @Override
  public IdentityAuthClient identityAuthClient() {
    return provideAuthClientProvider.get();
  }

  @Override
  public RxBooRepository rxBooLoader() {
    return rxBooRepositoryProvider.get();
  }

  @Override
  public MttAnalyticsClient analyticsClient() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public BagsConfig bagsConfig() {
    // Returns the same config instance the Boo operations were built with, because both read
    // provideConfigProvider.
    return provideConfigProvider.get();
  }

  @Override
  public AndroidRxSchedulers androidRxSchedulers() {
    return androidRxSchedulersProvider.get();
  }

  @Override
  public Gson gson() {
    // Returns the same Gson instance that the Boo operations factory received.
    return gsonProvider.get();
  }

  @Override
  public BagPolicyLinksProvider bagPolicyLinksProvider() {
    return provideBagPolicyLinksProvider.get();
  }

  @Override
  public ContactUsLinksRepository ContactUsLinksRepository() {
    return provideContactUsRepositoryProvider.get();
  }

  /**
   * Collects module instances through chained setters; calling a setter again overwrites the
   * earlier value for that module.
   */
  public static final class Builder {
    private BagsModule bagsModule;

    private BooLoaderModule booLoaderModule;

    private OkHttpModule okHttpModule;

    private IdentityAuthClientModule identityAuthClientModule;

    private GsonModule gsonModule;

    private RxModule rxModule;

    private ContactUsModule contactUsModule;

    private Builder() {}

    /**
     * A null argument fails at once with a NullPointerException from Preconditions.checkNotNull,
     * not later at build().
     */
    public Builder bagsModule(BagsModule bagsModule) {
      this.bagsModule = Preconditions.checkNotNull(bagsModule);
      return this;
    }

    public Builder booLoaderModule(BooLoaderModule booLoaderModule) {
      this.booLoaderModule = Preconditions.checkNotNull(booLoaderModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder identityAuthClientModule(IdentityAuthClientModule identityAuthClientModule) {
      this.identityAuthClientModule = Preconditions.checkNotNull(identityAuthClientModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder contactUsModule(ContactUsModule contactUsModule) {
      this.contactUsModule = Preconditions.checkNotNull(contactUsModule);
      return this;
    }


    /**
     * Five modules are mandatory: BagsModule, OkHttpModule, IdentityAuthClientModule, GsonModule
     * and ContactUsModule. If any is unset, checkBuilderRequirement throws an
     * IllegalStateException naming its class. BooLoaderModule and RxModule fall back to new
     * default instances.
     */
    public BagsComponent build() {
      Preconditions.checkBuilderRequirement(bagsModule, BagsModule.class);
      // The default is stored on this builder, so a second build() reuses this BooLoaderModule
      // instead of creating another.
      if (booLoaderModule == null) {
        this.booLoaderModule = new BooLoaderModule();
      }
      Preconditions.checkBuilderRequirement(okHttpModule, OkHttpModule.class);
      Preconditions.checkBuilderRequirement(identityAuthClientModule, IdentityAuthClientModule.class);
      Preconditions.checkBuilderRequirement(gsonModule, GsonModule.class);
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(contactUsModule, ContactUsModule.class);
      // The arguments follow the constructor's order, which puts OkHttpModule before
      // IdentityAuthClientModule, unlike the module list declared on BagsComponent.
      return new DaggerBagsComponent(
          bagsModule, booLoaderModule, okHttpModule, identityAuthClientModule, gsonModule, rxModule, contactUsModule);
    }
  }
}
