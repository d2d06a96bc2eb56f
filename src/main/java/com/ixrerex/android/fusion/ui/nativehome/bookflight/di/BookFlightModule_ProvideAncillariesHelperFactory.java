/*
 * Produces an AncillariesHelper by passing the CmsWrapper from its provider to
 * BookFlightModule.provideAncillariesHelper. Each get() asks the provider again and calls the
 * module method again, with no caching here.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BookFlightModule_ProvideAncillariesHelperFactory implements Factory<AncillariesHelper> {
  private final BookFlightModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public BookFlightModule_ProvideAncillariesHelperFactory(BookFlightModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AncillariesHelper get() {
    return provideAncillariesHelper(module, cmsProvider.get());
  }

  public static BookFlightModule_ProvideAncillariesHelperFactory create(BookFlightModule module,
      Provider<CmsWrapper> cmsProvider) {
    return new BookFlightModule_ProvideAncillariesHelperFactory(module, cmsProvider);
  }

  public static AncillariesHelper provideAncillariesHelper(BookFlightModule instance,
      CmsWrapper cms) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAncillariesHelper(cms));
  }
}
