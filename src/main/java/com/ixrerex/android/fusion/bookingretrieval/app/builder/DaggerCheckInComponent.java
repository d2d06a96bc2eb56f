/*
 * Builds the check-in object graph from four module instances and answers each CheckInComponent
 * method from a cached provider. The Builder collects the modules, build checks that all four are
 * present, and the constructor passes them to initialize, which wraps every module factory in
 * DoubleCheck. No module method runs during setup. Each object is made on its first request, and
 * the same instance is returned afterwards for this component. The passbook service sits at the
 * top of a chain of providers that also feeds it the boarding-pass provider, the operations, the
 * HTTP client and the auth client.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule_ProvideAnalyticsFactory;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule_ProvideCallbackFactory;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule_ProvideContextFactory;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule_ProvideFlightBookingConfigFactory;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule_ProvideStringKeyBuilderFactory;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule_ProvideStringLoaderFactory;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.IdentityAuthClientModule;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.IdentityAuthClientModule_ProvideAuthClientFactory;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.OkHttpModule;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.OkHttpModule_OkHttpClientFactory;
import com.ixrerex.android.fusion.bookingretrieval.passbook.RxPassbookService;
import com.ixrerex.android.fusion.bookingretrieval.passbook.builder.PassbookModule;
import com.ixrerex.android.fusion.bookingretrieval.passbook.builder.PassbookModule_BoardingPassOperationsFactory;
import com.ixrerex.android.fusion.bookingretrieval.passbook.builder.PassbookModule_RxBoardingPassProviderFactory;
import com.ixrerex.android.fusion.bookingretrieval.passbook.builder.PassbookModule_RxPassbookServiceFactory;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.boardingpass.BoardingPassOperations;
import com.evrevex.android.boardingpass.rx.client.RxBoardingPassProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerCheckInComponent implements CheckInComponent {
  /**
   * The cached HTTP client provider; it is assigned inside the passbook chain in initialize, and
   * only the boarding-pass operations factory receives it.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Also passed into the boarding-pass operations factory, so it must be assigned before that
   * chain is built.
   */
  private Provider<IdentityAuthClient> provideAuthClientProvider;

  private Provider<BoardingPassOperations> boardingPassOperationsProvider;

  private Provider<RxBoardingPassProvider> rxBoardingPassProvider;

  /**
   * Top of the passbook chain: it wraps the boarding-pass provider, which wraps the operations
   * provider.
   */
  private Provider<RxPassbookService> rxPassbookServiceProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Caching matters here: provideStringKeyBuilder and provideStringLoader create a new object per
   * call, so DoubleCheck makes that one instance per component.
   */
  private Provider<StringKeyBuilder> provideStringKeyBuilderProvider;

  private Provider<StringLoader> provideStringLoaderProvider;

  private Provider<FlightBookingConfig> provideFlightBookingConfigProvider;

  private Provider<CheckInProvider.Callback> provideCallbackProvider;

  private Provider<MttAnalyticsClient> provideAnalyticsProvider;

  private final DaggerCheckInComponent checkInComponent = this;

  /**
   * Private, so the only way in is Builder.build, which has already checked every module.
   */
  private DaggerCheckInComponent(CheckInModule checkInModule,
      IdentityAuthClientModule identityAuthClientModule, OkHttpModule okHttpModule,
      PassbookModule passbookModule) {
    initialize(checkInModule, identityAuthClientModule, okHttpModule, passbookModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CheckInModule checkInModule,
      final IdentityAuthClientModule identityAuthClientModule, final OkHttpModule okHttpModule,
      final PassbookModule passbookModule) {

    // Assigned first because the passbook chain below reads this field; with the order swapped,
    // the operations factory would receive null.
    this.provideAuthClientProvider =
        DoubleCheck.provider(
            IdentityAuthClientModule_ProvideAuthClientFactory.create(
                identityAuthClientModule));

    // The assignments nest from the inside out. The HTTP client provider is created first, then
    // operations, then the boarding-pass provider, then the service, and each is stored in its
    // field as it is built. The auth provider passed in is the same cached one, so the passbook
    // chain and identityAuthClient() share one auth client.
    this.rxPassbookServiceProvider =
        DoubleCheck.provider(
            PassbookModule_RxPassbookServiceFactory.create(
                passbookModule,
                rxBoardingPassProvider =
                    DoubleCheck.provider(
                        PassbookModule_RxBoardingPassProviderFactory.create(
                            passbookModule,
                            boardingPassOperationsProvider =
                                DoubleCheck.provider(
                                    PassbookModule_BoardingPassOperationsFactory.create(
                                        passbookModule,
                                        okHttpClientProvider =
                                            DoubleCheck.provider(
                                                OkHttpModule_OkHttpClientFactory.create(okHttpModule)),
                                        provideAuthClientProvider))))));

    this.provideContextProvider =
        DoubleCheck.provider(CheckInModule_ProvideContextFactory.create(checkInModule));

    this.provideStringKeyBuilderProvider =
        DoubleCheck.provider(
            CheckInModule_ProvideStringKeyBuilderFactory.create(checkInModule));

    this.provideStringLoaderProvider =
        DoubleCheck.provider(
            CheckInModule_ProvideStringLoaderFactory.create(checkInModule));

    this.provideFlightBookingConfigProvider =
        DoubleCheck.provider(
            CheckInModule_ProvideFlightBookingConfigFactory.create(checkInModule));

    this.provideCallbackProvider =
        DoubleCheck.provider(CheckInModule_ProvideCallbackFactory.create(checkInModule));

    this.provideAnalyticsProvider =
        DoubleCheck.provider(CheckInModule_ProvideAnalyticsFactory.create(checkInModule));
  }

  /**
   * Like every accessor below, the first call runs the module method and caches the result. Later
   * calls on this component return that same object, while a separate component holds its own.
   */
  @Override
  public IdentityAuthClient identityAuthClient() {
    return provideAuthClientProvider.get();
  }

  @Override
  public RxPassbookService passbookService() {
    return rxPassbookServiceProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public StringKeyBuilder stringKeyBuilder() {
    return provideStringKeyBuilderProvider.get();
  }

  @Override
  public StringLoader stringLoader() {
    return provideStringLoaderProvider.get();
  }

  @Override
  public FlightBookingConfig flightBookingConfig() {
    return provideFlightBookingConfigProvider.get();
  }

  @Override
  public CheckInProvider.Callback callback() {
    return provideCallbackProvider.get();
  }

  @Override
  public MttAnalyticsClient mttAnalyticsClient() {
    return provideAnalyticsProvider.get();
  }

  /**
   * Collects the four module instances. Setters may be called in any order, and a later call
   * replaces the earlier value.
   */
  public static final class Builder {
    private CheckInModule checkInModule;

    private IdentityAuthClientModule identityAuthClientModule;

    private OkHttpModule okHttpModule;

    private PassbookModule passbookModule;

    private Builder() {}

    public Builder checkInModule(CheckInModule checkInModule) {
      // Null is rejected at once with a NullPointerException, so a bad argument is reported at the
      // setter rather than at build.
      this.checkInModule = Preconditions.checkNotNull(checkInModule);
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

    public Builder passbookModule(PassbookModule passbookModule) {
      this.passbookModule = Preconditions.checkNotNull(passbookModule);
      return this;
    }

    public CheckInComponent build() {
      // Each check throws IllegalStateException naming the module class if its setter was never
      // called. For example, omitting okHttpModule fails here, before any provider exists.
      Preconditions.checkBuilderRequirement(checkInModule, CheckInModule.class);
      Preconditions.checkBuilderRequirement(identityAuthClientModule, IdentityAuthClientModule.class);
      Preconditions.checkBuilderRequirement(okHttpModule, OkHttpModule.class);
      Preconditions.checkBuilderRequirement(passbookModule, PassbookModule.class);
      return new DaggerCheckInComponent(checkInModule, identityAuthClientModule, okHttpModule,
          passbookModule);
    }
  }
}
