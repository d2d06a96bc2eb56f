/*
 * Builds the menu-level dependency graph from a MenuModule and hands out its MttAnalyticsClient.
 * Callers go through Builder, which must receive a non-null module before build.
 */
package com.ixrerex.android.fusion.dynamicmenu.app.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.dynamicmenu.app.builder.modules.MenuModule;
import com.ixrerex.android.fusion.dynamicmenu.app.builder.modules.MenuModule_ProvideAnalyticsFactory;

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
public final class DaggerMenuComponent implements MenuComponent {
  private final DaggerMenuComponent menuComponent = this;

  private Provider<MttAnalyticsClient> provideAnalyticsProvider;

  private DaggerMenuComponent(MenuModule menuModuleParam) {

    initialize(menuModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MenuModule menuModuleParam) {
    // DoubleCheck wraps the factory so the module's provideAnalytics runs at most once per
    // component, and later calls get the cached client.
    this.provideAnalyticsProvider = DoubleCheck.provider(MenuModule_ProvideAnalyticsFactory.create(menuModuleParam));
  }

  @Override
  public MttAnalyticsClient mttAnalyticsClient() {
    return provideAnalyticsProvider.get();
  }

  public static final class Builder {
    private MenuModule menuModule;

    private Builder() {
    }

    public Builder menuModule(MenuModule menuModule) {
      // Rejects null at once with a NullPointerException, so a missing module shows up here
      // instead of at build.
      this.menuModule = Preconditions.checkNotNull(menuModule);
      return this;
    }

    public MenuComponent build() {
      // Throws IllegalStateException if menuModule was never set on this builder.
      Preconditions.checkBuilderRequirement(menuModule, MenuModule.class);
      return new DaggerMenuComponent(menuModule);
    }
  }
}
