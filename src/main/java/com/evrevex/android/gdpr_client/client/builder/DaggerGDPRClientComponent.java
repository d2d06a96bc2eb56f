/*
 * Supplies a DefaultGDPRClient with its injected members, drawing from two sources. A parent
 * GDPRComponent provides the OkHttpClient and Gson, and a GDPRClientModule builds the service
 * wrapper and cache manager. The Builder must be given both sources before build(). initialize
 * then chains the providers so the wrapper pulls the client and Gson from the parent only when it
 * is first needed. The wrapper and cache-manager providers are wrapped in DoubleCheck, so one
 * component instance creates each at most once and hands that same object to every client it
 * injects.
 */
package com.evrevex.android.gdpr_client.client.builder;

import com.google.gson.Gson;
import com.evrevex.android.gdpr_client.app.builder.GDPRComponent;
import com.evrevex.android.gdpr_client.client.DefaultGDPRClient;
import com.evrevex.android.gdpr_client.client.DefaultGDPRClient_MembersInjector;
import com.evrevex.android.gdpr_client.network.GDPRServiceWrapper;
import com.evrevex.android.gdpr_client.storage.GDPRCacheManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerGDPRClientComponent implements GDPRClientComponent {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<GDPRServiceWrapper> provideServiceWrapperProvider;

  private Provider<GDPRCacheManager> provideCacheManagerProvider;

  private MembersInjector<DefaultGDPRClient> defaultGDPRClientMembersInjector;

  private DaggerGDPRClientComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These two adapters ask the parent component on every get(); they cache nothing themselves,
    // so any reuse depends on the parent.
    this.okHttpClientProvider =
        new GDPRComponentOkHttpClientProvider(builder.gDPRComponent);
    this.gsonProvider =
        new GDPRComponentGsonProvider(builder.gDPRComponent);
    // Must run after the two assignments above, because the factory captures those provider fields
    // as they stand now; reordering would hand it nulls.
    this.provideServiceWrapperProvider =
        DoubleCheck.provider(
            GDPRClientModule_ProvideServiceWrapperFactory.create(
                builder.gDPRClientModule, okHttpClientProvider, gsonProvider));
    this.provideCacheManagerProvider =
        DoubleCheck.provider(GDPRClientModule_ProvideCacheManagerFactory.create(builder.gDPRClientModule));
    // Created last because it needs both scoped providers already built; later injections reuse
    // the objects cached inside them.
    this.defaultGDPRClientMembersInjector =
        DefaultGDPRClient_MembersInjector.create(
            provideServiceWrapperProvider,
            provideCacheManagerProvider);
  }

  @Override
  public void inject(DefaultGDPRClient defaultgdprClient) {
    // Sets the client's injectable members from the scoped providers, so two clients injected by
    // one component share the same wrapper and cache manager.
    defaultGDPRClientMembersInjector.injectMembers(defaultgdprClient);
  }

  public static final class Builder {
    private GDPRClientModule gDPRClientModule;

    private GDPRComponent gDPRComponent;

    private Builder() {
    }

    public GDPRClientComponent build() {
      // Fails fast with an IllegalStateException naming whichever dependency is missing, checking
      // the module first.
      if (gDPRClientModule == null) {
        throw new IllegalStateException(GDPRClientModule.class.getCanonicalName()
            + " must be set");
      }
      if (gDPRComponent == null) {
        throw new IllegalStateException(GDPRComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerGDPRClientComponent(this);
    }

    public Builder gDPRClientModule(GDPRClientModule gDPRClientModule) {
      // A null argument is rejected here, so build() can only fail when a setter was never called.
      this.gDPRClientModule = Preconditions.checkNotNull(gDPRClientModule);
      return this;
    }

    public Builder gDPRComponent(GDPRComponent gDPRComponent) {
      this.gDPRComponent = Preconditions.checkNotNull(gDPRComponent);
      return this;
    }
  }

  private static class GDPRComponentOkHttpClientProvider implements Provider<OkHttpClient> {
    private final GDPRComponent gDPRComponent;

    GDPRComponentOkHttpClientProvider(GDPRComponent gDPRComponent) {
      this.gDPRComponent = gDPRComponent;
    }

    @Override
    public OkHttpClient get() {
      // A null returned by the parent becomes an immediate NullPointerException with this message
      // instead of being injected.
      return Preconditions.checkNotNull(gDPRComponent.okHttpClient(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GDPRComponentGsonProvider implements Provider<Gson> {
    private final GDPRComponent gDPRComponent;

    GDPRComponentGsonProvider(GDPRComponent gDPRComponent) {
      this.gDPRComponent = gDPRComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(gDPRComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
