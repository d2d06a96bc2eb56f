/*
 * Builds the GDPR screen's object graph from a GDPRModule and a FusionComponent and injects it
 * into GDPRActivity. initialize links the factories into providers, taking the client and
 * analytics manager from FusionComponent and everything else from the module. Module-backed
 * providers are wrapped in DoubleCheck, so each object is made on the first get and reused for the
 * life of the component. Builder checks that both inputs were supplied before it constructs the
 * component.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.gdpr.GDPRActivity;
import com.ixrerex.android.fusion.ui.gdpr.GDPRActivity_MembersInjector;
import com.ixrerex.android.fusion.ui.gdpr.core.interactor.GDPRInteractor;
import com.ixrerex.android.fusion.ui.gdpr.core.presenter.GDPRPresenter;
import com.ixrerex.android.fusion.ui.gdpr.core.view.GDPRView;
import com.ixrerex.android.fusion.ui.gdpr.wireframe.GDPRWireframe;
import com.evrevex.android.gdpr_client.client.GDPRClient;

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
public final class DaggerGDPRComponent implements GDPRComponent {
  private final DaggerGDPRComponent gDPRComponent = this;

  private Provider<GDPRView> providesViewProvider;

  private Provider<Context> providesContextProvider;

  private Provider<GDPRInteractor> providesInteractorProvider;

  private Provider<GDPRPresenter> providesPresenterProvider;

  private Provider<GDPRWireframe> providesWireframeProvider;

  private Provider<GDPRClient> clientProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  // Reachable only through Builder.build, which has already rejected a missing module or parent
  // component.
  private DaggerGDPRComponent(GDPRModule gDPRModuleParam, FusionComponent fusionComponentParam) {

    initialize(gDPRModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GDPRModule gDPRModuleParam,
      final FusionComponent fusionComponentParam) {
    // Order matters here: each provider is assigned before any factory that takes it, because
    // factories capture the provider reference when they are created. For example, the context
    // provider comes before the view factory, and the view, interactor and wireframe providers
    // come before the presenter factory.
    this.providesContextProvider = DoubleCheck.provider(GDPRModule_ProvidesContextFactory.create(gDPRModuleParam));
    this.providesViewProvider = DoubleCheck.provider(GDPRModule_ProvidesViewFactory.create(gDPRModuleParam, providesContextProvider));
    // These two are not wrapped in DoubleCheck, so each get calls through to FusionComponent. In
    // practice each is read once, because the interactor provider that uses them is cached.
    this.clientProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_client(fusionComponentParam);
    this.analyticsManagerProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(fusionComponentParam);
    this.providesInteractorProvider = DoubleCheck.provider(GDPRModule_ProvidesInteractorFactory.create(gDPRModuleParam, clientProvider, analyticsManagerProvider));
    this.providesWireframeProvider = DoubleCheck.provider(GDPRModule_ProvidesWireframeFactory.create(gDPRModuleParam));
    this.providesPresenterProvider = DoubleCheck.provider(GDPRModule_ProvidesPresenterFactory.create(gDPRModuleParam, providesViewProvider, providesInteractorProvider, providesWireframeProvider));
  }

  @Override
  public void inject(GDPRActivity activity) {
    injectGDPRActivity(activity);
  }

  @CanIgnoreReturnValue
  private GDPRActivity injectGDPRActivity(GDPRActivity instance) {
    // The view is requested before the presenter. Both providers are cached, so the presenter
    // holds the same view instance that is stored in the activity.
    GDPRActivity_MembersInjector.injectView(instance, providesViewProvider.get());
    GDPRActivity_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GDPRModule gDPRModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder gDPRModule(GDPRModule gDPRModule) {
      // checkNotNull throws NullPointerException immediately, so a null argument fails here and
      // not at build.
      this.gDPRModule = Preconditions.checkNotNull(gDPRModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public GDPRComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called.
      Preconditions.checkBuilderRequirement(gDPRModule, GDPRModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerGDPRComponent(gDPRModule, fusionComponent);
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_client implements Provider<GDPRClient> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_client(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public GDPRClient get() {
      // checkNotNullFromComponent throws NullPointerException if the parent's client() returns
      // null, so null never enters this graph.
      return Preconditions.checkNotNullFromComponent(fusionComponent.client());
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AnalyticsManager get() {
      // The same null check applies to the parent's analyticsManager().
      return Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager());
    }
  }
}
