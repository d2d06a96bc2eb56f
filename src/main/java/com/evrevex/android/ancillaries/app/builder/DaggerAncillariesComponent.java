/*
 * Implements AncillariesComponent by wiring module factories into providers once, at construction,
 * and serving each exposed object from those providers. Every binding except the Rx schedulers is
 * wrapped in DoubleCheck, so it is created lazily on first request and then reused for the life of
 * this component instance. The Boo chain feeds config, OkHttp client, Gson and auth client into
 * the Boo operations, those into the Rx Boo client, and that into the repository. Instances come
 * only from the Builder, which requires four modules and defaults the other two.
 */
package com.evrevex.android.ancillaries.app.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.app.builder.modules.AncillariesModule;
import com.evrevex.android.ancillaries.app.builder.modules.AncillariesModule_ProvideCallbackFactory;
import com.evrevex.android.ancillaries.app.builder.modules.AncillariesModule_ProvideConfigFactory;
import com.evrevex.android.ancillaries.app.builder.modules.AncillariesModule_ProvideContactUsLinksRepositoryFactory;
import com.evrevex.android.ancillaries.app.builder.modules.AncillariesModule_ProvideContextFactory;
import com.evrevex.android.ancillaries.app.builder.modules.BooLoaderModule;
import com.evrevex.android.ancillaries.app.builder.modules.BooLoaderModule_ProvideBooOperationsFactory;
import com.evrevex.android.ancillaries.app.builder.modules.BooLoaderModule_ProvideRxBooClientFactory;
import com.evrevex.android.ancillaries.app.builder.modules.BooLoaderModule_RxBooRepositoryFactory;
import com.evrevex.android.ancillaries.app.builder.modules.GsonModule;
import com.evrevex.android.ancillaries.app.builder.modules.GsonModule_GsonFactory;
import com.evrevex.android.ancillaries.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.ancillaries.app.builder.modules.IdentityAuthClientModule_ProvideAuthClientFactory;
import com.evrevex.android.ancillaries.app.builder.modules.OkHttpModule;
import com.evrevex.android.ancillaries.app.builder.modules.OkHttpModule_OkHttpClientFactory;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.seatmaps.app.builder.modules.RxModule;
import com.evrevex.android.seatmaps.app.builder.modules.RxModule_AndroidRxSchedulersFactory;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerAncillariesComponent implements AncillariesComponent {
  /**
   * Each provider field is assigned once in initialize and is not changed afterwards.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AncillariesProvider.Callback> provideCallbackProvider;

  private Provider<IdentityAuthClient> provideAuthClientProvider;

  private Provider<AncillariesConfig> provideConfigProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxAndroidBooClient> provideRxBooClientProvider;

  /**
   * Assigned inline while the Rx client provider is built, not on a line of its own.
   */
  private Provider<AndroidBooOperations> provideBooOperationsProvider;

  private Provider<RxBooRepository> rxBooRepositoryProvider;

  private Provider<ContactUsLinksRepository> provideContactUsLinksRepositoryProvider;

  /**
   * Kept as a module instance because the schedulers binding is called on it directly for each
   * request.
   */
  private final RxModule rxModule;

  private final DaggerAncillariesComponent ancillariesComponent = this;

  private DaggerAncillariesComponent(
      AncillariesModule ancillariesModule,
      BooLoaderModule booLoaderModule,
      OkHttpModule okHttpModule,
      IdentityAuthClientModule identityAuthClientModule,
      GsonModule gsonModule,
      RxModule rxModuleParam) {

    // Stored before initialize, since androidRxSchedulers reads this field instead of a provider.
    this.rxModule = rxModuleParam;
    initialize(
        ancillariesModule,
        booLoaderModule,
        okHttpModule,
        identityAuthClientModule,
        gsonModule,
        rxModuleParam);
  }

  /**
   * Entry point for construction, since the component constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider references it is given, so the config,
   * OkHttp, Gson and auth providers must be assigned before the Boo operations factory captures
   * them, and the Rx client provider must be assigned before the repository factory captures it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AncillariesModule ancillariesModule,
      final BooLoaderModule booLoaderModule,
      final OkHttpModule okHttpModule,
      final IdentityAuthClientModule identityAuthClientModule,
      final GsonModule gsonModule,
      final RxModule rxModuleParam) {

    // DoubleCheck makes each binding single per component: two context() calls return the same
    // object.
    this.provideContextProvider =
        DoubleCheck.provider(AncillariesModule_ProvideContextFactory.create(ancillariesModule));

    this.provideCallbackProvider =
        DoubleCheck.provider(AncillariesModule_ProvideCallbackFactory.create(ancillariesModule));

    this.provideAuthClientProvider =
        DoubleCheck.provider(
            IdentityAuthClientModule_ProvideAuthClientFactory.create(
                identityAuthClientModule));

    this.provideConfigProvider =
        DoubleCheck.provider(AncillariesModule_ProvideConfigFactory.create(ancillariesModule));

    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpModule_OkHttpClientFactory.create(okHttpModule));

    this.gsonProvider = DoubleCheck.provider(GsonModule_GsonFactory.create(gsonModule));

    // The nested assignment both stores the operations provider and passes it to the Rx client
    // factory, so the client gets the same cached operations object, which no provision method
    // exposes.
    this.provideRxBooClientProvider =
        DoubleCheck.provider(
            BooLoaderModule_ProvideRxBooClientFactory.create(
                booLoaderModule,
                provideBooOperationsProvider =
                    DoubleCheck.provider(
                        BooLoaderModule_ProvideBooOperationsFactory.create(
                            booLoaderModule,
                            provideConfigProvider,
                            okHttpClientProvider,
                            gsonProvider,
                            provideAuthClientProvider))));

    // Nothing in the chain is built until rxBooLoader() is first called; then the operations,
    // client and repository are each created once.
    this.rxBooRepositoryProvider =
        DoubleCheck.provider(
            BooLoaderModule_RxBooRepositoryFactory.create(
                booLoaderModule, provideRxBooClientProvider));

    this.provideContactUsLinksRepositoryProvider =
        DoubleCheck.provider(AncillariesModule_ProvideContactUsLinksRepositoryFactory.create(ancillariesModule));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public AncillariesProvider.Callback callback() {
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
  public AncillariesConfig ancillariesConfig() {
    return provideConfigProvider.get();
  }

  @Override
  public AndroidRxSchedulers androidRxSchedulers() {
    // Not cached: each call asks RxModule again, so whether callers share one AndroidRxSchedulers
    // depends on that module.
    return RxModule_AndroidRxSchedulersFactory.androidRxSchedulers(rxModule);
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public ContactUsLinksRepository contactUsLinksRepository() {
    return provideContactUsLinksRepositoryProvider.get();
  }

  /**
   * Collects the six modules; each setter rejects null at once, and build decides which missing
   * modules are fatal.
   */
  public static final class Builder {
    private AncillariesModule ancillariesModule;

    private BooLoaderModule booLoaderModule;

    private OkHttpModule okHttpModule;

    private IdentityAuthClientModule identityAuthClientModule;

    private GsonModule gsonModule;

    private RxModule rxModule;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {}

    public Builder ancillariesModule(AncillariesModule ancillariesModule) {
      // Rejecting null here makes a null module fail at the setter rather than inside build.
      this.ancillariesModule = Preconditions.checkNotNull(ancillariesModule);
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

    public AncillariesComponent build() {
      // A missing AncillariesModule, OkHttpModule, IdentityAuthClientModule or GsonModule ends the
      // build with an IllegalStateException that names the class.
      if (ancillariesModule == null) {
        throw new IllegalStateException(AncillariesModule.class.getCanonicalName() + " must be set");
      }
      // BooLoaderModule and RxModule may be omitted: a fresh no-argument instance is made instead,
      // as happens for RxModule when DefaultAncillariesInjector builds this component.
      if (booLoaderModule == null) {
        this.booLoaderModule = new BooLoaderModule();
      }
      if (okHttpModule == null) {
        throw new IllegalStateException(OkHttpModule.class.getCanonicalName() + " must be set");
      }
      if (identityAuthClientModule == null) {
        throw new IllegalStateException(
            IdentityAuthClientModule.class.getCanonicalName() + " must be set");
      }
      if (gsonModule == null) {
        throw new IllegalStateException(GsonModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      // The module arguments must follow the constructor's parameter order.
      return new DaggerAncillariesComponent(
          ancillariesModule,
          booLoaderModule,
          okHttpModule,
          identityAuthClientModule,
          gsonModule,
          rxModule);
    }
  }
}
