/*
 * Dagger-generated factory for the CmsWrapper binding. It keeps the module and one provider for
 * each argument. On each get() it pulls fresh values from every provider and passes them to the
 * static provideCmsWrapper. That method calls the module and rejects a null result. Each call
 * reaches CmsHelper, which builds a new wrapper, but Cms itself is initialised only on the first.
 */
package com.ixrerex.android.fusion.cms.builder;

import android.content.Context;

import com.ixrerex.android.fusion.cms.CmsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmsModule_ProvideCmsWrapperFactory implements Factory<CmsWrapper> {
  private final CmsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> tenantIdProvider;

  private final Provider<String> cmsUrlProvider;

  public CmsModule_ProvideCmsWrapperFactory(CmsModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> tenantIdProvider,
      Provider<String> cmsUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.cmsUrlProvider = cmsUrlProvider;
  }

  @Override
  public CmsWrapper get() {
    // The provider values are passed in the same order as the module method's parameters: context,
    // client, tenantId, cmsUrl.
    return provideCmsWrapper(module, contextProvider.get(), okHttpClientProvider.get(), tenantIdProvider.get(), cmsUrlProvider.get());
  }

  public static CmsModule_ProvideCmsWrapperFactory create(CmsModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> tenantIdProvider, Provider<String> cmsUrlProvider) {
    return new CmsModule_ProvideCmsWrapperFactory(module, contextProvider, okHttpClientProvider, tenantIdProvider, cmsUrlProvider);
  }

  // Static, so generated component code can call it directly with values it already holds, without
  // going through a factory instance.
  public static CmsWrapper provideCmsWrapper(CmsModule instance, Context context,
      OkHttpClient okHttpClient, String tenantId, String cmsUrl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsWrapper(context, okHttpClient, tenantId, cmsUrl));
  }
}
