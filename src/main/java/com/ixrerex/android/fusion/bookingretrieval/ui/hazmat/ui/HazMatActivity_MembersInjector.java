/*
 * Fills the three @Inject fields of HazMatActivity. Each instance holds one Provider per field.
 * injectMembers pulls a value from each provider, in the order presenter, view, analytics client,
 * and writes it through a static helper. The static helpers assign the activity's package-private
 * fields directly and can also be called alone with ready-made values.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.presenter.HazMatPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazMatView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HazMatActivity_MembersInjector implements MembersInjector<HazMatActivity> {
  // One provider per injected field, fixed at construction.
  private final Provider<HazMatPresenter> presenterProvider;

  private final Provider<HazMatView> viewProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public HazMatActivity_MembersInjector(Provider<HazMatPresenter> presenterProvider,
      Provider<HazMatView> viewProvider, Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  // Static factory equivalent to the constructor with the same three providers.
  public static MembersInjector<HazMatActivity> create(Provider<HazMatPresenter> presenterProvider,
      Provider<HazMatView> viewProvider, Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new HazMatActivity_MembersInjector(presenterProvider, viewProvider, analyticsClientProvider);
  }

  @Override
  public void injectMembers(HazMatActivity instance) {
    // Each provider is asked once per call; whether the value is new or shared depends on that
    // provider.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
  }

  // The annotation records the fully qualified field that this helper writes.
  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity.presenter")
  public static void injectPresenter(HazMatActivity instance, HazMatPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity.view")
  public static void injectView(HazMatActivity instance, HazMatView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity.analyticsClient")
  public static void injectAnalyticsClient(HazMatActivity instance,
      MttAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }
}
