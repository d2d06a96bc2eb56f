/*
 * Wires the dashboard graph from LoyaltyDashboardModule. initialize wraps each module factory in
 * DoubleCheck, so each binding is created once per component and then reused. The providers are
 * set up in dependency order, starting with Context and ending with the presenter. inject writes
 * the presenter and view into the fragment. The builder requires the dashboard module; it also
 * accepts a profile module but only null-checks it and keeps no reference to it.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import android.content.Context;

import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;
import com.dalsalor.android.loyalty.dashboard.analytics.Analytics;
import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardManager;
import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardServiceWrapper;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment_MembersInjector;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.interactor.LoyaltyDashboardInteractor;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.presenter.DefaultLoyaltyDashboardPresenter;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.LoyaltyDashboardView;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.wireframe.LoyaltyDashboardWireframe;
import com.dalsalor.android.loyalty.dashboard.utils.DashboardStringKeyBuilder;
import com.dalsalor.android.loyalty.dashboard.utils.StringUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoyaltyDashboardComponent implements LoyaltyDashboardComponent {
  private Provider<Context> provideContextProvider;

  private Provider<StringUtil> provideGenderUtilProvider;

  private Provider<DashboardStringKeyBuilder> provideStringKeyBuilderProvider;

  private Provider<LoyaltyDashboardWireframe> provideLoyaltyDashboardWireframeProvider;

  private Provider<LoyaltyDashboardView> provideLoyaltyDashboardViewProvider;

  private Provider<LoyaltyDashboardServiceWrapper> provideLoyaltySummaryServiceWrapperProvider;

  private Provider<LoyaltyDashboardManager> provideLoyaltyDashboardManagerProvider;

  private Provider<LoyaltyDashboardInteractor> provideLoyaltyDashboardInteractorProvider;

  private Provider<Analytics> provideLoyaltyAnalyticsProvider;

  private Provider<AppConnectivityManager> provideAppConnectivityManagerProvider;

  private Provider<DefaultLoyaltyDashboardPresenter> provideLoyaltyDashboardPresenterProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that the dashboard module is set.
   */
  private DaggerLoyaltyDashboardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This one Context instance is shared by the string key builder, view, StringUtil and
    // connectivity manager.
    this.provideContextProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideContextFactory.create(builder.loyaltyDashboardModule));
    this.provideStringKeyBuilderProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideStringKeyBuilderFactory.create(
                builder.loyaltyDashboardModule, provideContextProvider));
    // The view is cached, so the presenter and the fragment's view field get the same instance.
    this.provideLoyaltyDashboardViewProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideLoyaltyDashboardViewFactory.create(
                builder.loyaltyDashboardModule,
                provideContextProvider,
                provideStringKeyBuilderProvider));
    // The chain runs from service wrapper to manager to interactor, with each link cached. So the
    // wrapper, and the Retrofit factory it builds lazily, are shared within this component.
    this.provideLoyaltySummaryServiceWrapperProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideLoyaltySummaryServiceWrapperFactory.create(
                builder.loyaltyDashboardModule));
    this.provideLoyaltyDashboardManagerProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideLoyaltyDashboardManagerFactory.create(
                builder.loyaltyDashboardModule, provideLoyaltySummaryServiceWrapperProvider));
    this.provideLoyaltyDashboardInteractorProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideLoyaltyDashboardInteractorFactory.create(
                builder.loyaltyDashboardModule, provideLoyaltyDashboardManagerProvider));
    this.provideLoyaltyDashboardWireframeProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideLoyaltyDashboardWireframeFactory.create(
                builder.loyaltyDashboardModule));
    this.provideGenderUtilProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideGenderUtilFactory.create(
                builder.loyaltyDashboardModule, provideContextProvider));
    this.provideLoyaltyAnalyticsProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideLoyaltyAnalyticsFactory.create(
                builder.loyaltyDashboardModule));
    this.provideAppConnectivityManagerProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideAppConnectivityManagerFactory.create(
                builder.loyaltyDashboardModule, provideContextProvider));
    // The presenter is created last because it depends on six of the providers above.
    this.provideLoyaltyDashboardPresenterProvider =
        DoubleCheck.provider(
            LoyaltyDashboardModule_ProvideLoyaltyDashboardPresenterFactory.create(
                builder.loyaltyDashboardModule,
                provideLoyaltyDashboardViewProvider,
                provideLoyaltyDashboardInteractorProvider,
                provideLoyaltyDashboardWireframeProvider,
                provideGenderUtilProvider,
                provideLoyaltyAnalyticsProvider,
                provideAppConnectivityManagerProvider));
  }

  @Override
  public void inject(LoyaltyDashboardFragment fragment) {
    injectLoyaltyDashboardFragment(fragment);
  }

  private LoyaltyDashboardFragment injectLoyaltyDashboardFragment(
      LoyaltyDashboardFragment instance) {
    // Getting the presenter builds its whole dependency chain. The view lookup that follows
    // returns the cached instance already built for the presenter.
    LoyaltyDashboardFragment_MembersInjector.injectPresenter(
        instance, provideLoyaltyDashboardPresenterProvider.get());
    LoyaltyDashboardFragment_MembersInjector.injectView(
        instance, provideLoyaltyDashboardViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoyaltyDashboardModule loyaltyDashboardModule;

    /**
     * The argument is only null-checked and never stored. Its pmsUrl, client, auth client and
     * tenant therefore have no effect on the bindings built here.
     */
    @Deprecated
    public Builder loyaltyProfileModule(LoyaltyProfileModule loyaltyProfileModule) {
      Preconditions.checkNotNull(loyaltyProfileModule);
      return this;
    }

    private Builder() {}

    public LoyaltyDashboardComponent build() {
      // build fails with an IllegalStateException naming the module class if the dashboard module
      // was never set.
      if (loyaltyDashboardModule == null) {
        throw new IllegalStateException(
            LoyaltyDashboardModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoyaltyDashboardComponent(this);
    }

    public Builder loyaltyDashboardModule(LoyaltyDashboardModule loyaltyDashboardModule) {
      // Preconditions.checkNotNull throws a NullPointerException at once for a null module,
      // instead of failing later in build.
      this.loyaltyDashboardModule = Preconditions.checkNotNull(loyaltyDashboardModule);
      return this;
    }
  }
}
