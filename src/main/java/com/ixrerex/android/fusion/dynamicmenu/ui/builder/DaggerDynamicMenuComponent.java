/*
 * Builds the object graph for the dynamic menu screen and injects it into a DynamicMenuActivity.
 * The Builder collects a DynamicMenuModule and a MenuComponent. The constructor wires one provider
 * per binding. inject then pulls the presenter and view from those providers into the activity.
 * The view, wireframe, interactor and presenter providers are wrapped in DoubleCheck, so each
 * object is created once per component instance and then shared. The analytics client is read from
 * the MenuComponent on demand. Building a new component is how a caller gets new instances.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.dynamicmenu.app.builder.MenuComponent;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity_MembersInjector;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.interactor.DynamicMenuInteractor;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.presenter.DynamicMenuPresenter;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.DynamicMenuView;
import com.ixrerex.android.fusion.dynamicmenu.ui.wireframe.DynamicMenuWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerDynamicMenuComponent implements DynamicMenuComponent {
  private final DaggerDynamicMenuComponent dynamicMenuComponent = this;

  private Provider<DynamicMenuView> provideViewProvider;

  private Provider<DynamicMenuWireframe> provideWireframeProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<DynamicMenuInteractor> provideInteractorProvider;

  private Provider<DynamicMenuPresenter> providePresenterProvider;

  private DaggerDynamicMenuComponent(DynamicMenuModule dynamicMenuModuleParam,
      MenuComponent menuComponentParam) {

    initialize(dynamicMenuModuleParam, menuComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DynamicMenuModule dynamicMenuModuleParam,
      final MenuComponent menuComponentParam) {
    // Providers are assigned in dependency order because each factory captures the provider fields
    // as they are when the factory is created. Creating the presenter factory before the view,
    // wireframe or interactor providers would hand it null providers.
    this.provideViewProvider = DoubleCheck.provider(DynamicMenuModule_ProvideViewFactory.create(dynamicMenuModuleParam));
    this.provideWireframeProvider = DoubleCheck.provider(DynamicMenuModule_ProvideWireframeFactory.create(dynamicMenuModuleParam));
    // This provider is not cached: each get asks the MenuComponent again and throws
    // NullPointerException if it returns null. Here it is read only when the cached interactor is
    // first built.
    this.mttAnalyticsClientProvider = new com_ixrerex_android_fusion_dynamicmenu_app_builder_MenuComponent_mttAnalyticsClient(menuComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(DynamicMenuModule_ProvideInteractorFactory.create(dynamicMenuModuleParam, mttAnalyticsClientProvider));
    this.providePresenterProvider = DoubleCheck.provider(DynamicMenuModule_ProvidePresenterFactory.create(dynamicMenuModuleParam, provideViewProvider, provideWireframeProvider, provideInteractorProvider));
  }

  @Override
  public void inject(DynamicMenuActivity instance) {
    injectDynamicMenuActivity(instance);
  }

  @CanIgnoreReturnValue
  private DynamicMenuActivity injectDynamicMenuActivity(DynamicMenuActivity instance) {
    // Getting the presenter first builds and caches the view, wireframe and interactor. The view
    // injected next is therefore the same instance the presenter holds.
    DynamicMenuActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    DynamicMenuActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private DynamicMenuModule dynamicMenuModule;

    private MenuComponent menuComponent;

    private Builder() {
    }

    public Builder dynamicMenuModule(DynamicMenuModule dynamicMenuModule) {
      // A null argument fails here at once, not later at build.
      this.dynamicMenuModule = Preconditions.checkNotNull(dynamicMenuModule);
      return this;
    }

    public Builder menuComponent(MenuComponent menuComponent) {
      this.menuComponent = Preconditions.checkNotNull(menuComponent);
      return this;
    }

    public DynamicMenuComponent build() {
      // Any required input that was never set makes build throw IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(dynamicMenuModule, DynamicMenuModule.class);
      Preconditions.checkBuilderRequirement(menuComponent, MenuComponent.class);
      return new DaggerDynamicMenuComponent(dynamicMenuModule, menuComponent);
    }
  }

  private static final class com_ixrerex_android_fusion_dynamicmenu_app_builder_MenuComponent_mttAnalyticsClient implements Provider<MttAnalyticsClient> {
    private final MenuComponent menuComponent;

    com_ixrerex_android_fusion_dynamicmenu_app_builder_MenuComponent_mttAnalyticsClient(MenuComponent menuComponent) {
      this.menuComponent = menuComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      // Delegates to the parent component on each call, and a null result throws
      // NullPointerException before it reaches the interactor.
      return Preconditions.checkNotNullFromComponent(menuComponent.mttAnalyticsClient());
    }
  }
}
