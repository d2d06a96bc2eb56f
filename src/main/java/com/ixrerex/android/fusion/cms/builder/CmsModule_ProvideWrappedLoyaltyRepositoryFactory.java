/*
 * Dagger-generated factory for the WrappedLoyaltyRepository binding. get() obtains a CmsWrapper
 * from its provider and passes it to the static provideWrappedLoyaltyRepository. That method calls
 * the module's method and rejects a null result.
 */
package com.ixrerex.android.fusion.cms.builder;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmsModule_ProvideWrappedLoyaltyRepositoryFactory implements Factory<WrappedLoyaltyRepository> {
  private final CmsModule module;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  public CmsModule_ProvideWrappedLoyaltyRepositoryFactory(CmsModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    this.module = module;
    this.cmsWrapperProvider = cmsWrapperProvider;
  }

  @Override
  public WrappedLoyaltyRepository get() {
    // The wrapper comes from the provider on every call, so which instance is reused depends on
    // how that provider is scoped.
    return provideWrappedLoyaltyRepository(module, cmsWrapperProvider.get());
  }

  public static CmsModule_ProvideWrappedLoyaltyRepositoryFactory create(CmsModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    return new CmsModule_ProvideWrappedLoyaltyRepositoryFactory(module, cmsWrapperProvider);
  }

  public static WrappedLoyaltyRepository provideWrappedLoyaltyRepository(CmsModule instance,
      CmsWrapper cmsWrapper) {
    // A null result from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWrappedLoyaltyRepository(cmsWrapper));
  }
}
