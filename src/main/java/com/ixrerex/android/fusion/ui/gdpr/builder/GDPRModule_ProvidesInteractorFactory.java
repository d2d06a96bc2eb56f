/*
 * Wraps GDPRModule.providesInteractor as a Factory: get pulls a client and an analytics manager
 * from their providers and passes them to the module. The static providesInteractor lets callers
 * that already hold both values call the module directly. It throws NullPointerException if the
 * module returns null.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.ui.gdpr.core.interactor.GDPRInteractor;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GDPRModule_ProvidesInteractorFactory implements Factory<GDPRInteractor> {
  private final GDPRModule module;

  private final Provider<GDPRClient> clientProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GDPRModule_ProvidesInteractorFactory(GDPRModule module, Provider<GDPRClient> clientProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GDPRInteractor get() {
    // The factory does no caching, so every get calls both providers and builds a new interactor
    // through the module. DaggerGDPRComponent wraps it in DoubleCheck to keep one instance.
    return providesInteractor(module, clientProvider.get(), analyticsManagerProvider.get());
  }

  public static GDPRModule_ProvidesInteractorFactory create(GDPRModule module,
      Provider<GDPRClient> clientProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GDPRModule_ProvidesInteractorFactory(module, clientProvider, analyticsManagerProvider);
  }

  public static GDPRInteractor providesInteractor(GDPRModule instance, GDPRClient client,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(client, analyticsManager));
  }
}
