/*
 * Exposes AncillariesModule.provideContactUsLinksRepository as a Dagger Factory; each get() asks
 * the module again, which returns the same stored repository, so this factory keeps no copy of its
 * own.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AncillariesModule_ProvideContactUsLinksRepositoryFactory implements Factory<ContactUsLinksRepository> {
  private final AncillariesModule module;

  public AncillariesModule_ProvideContactUsLinksRepositoryFactory(AncillariesModule module) {
    this.module = module;
  }

  @Override
  public ContactUsLinksRepository get() {
    return provideContactUsLinksRepository(module);
  }

  public static AncillariesModule_ProvideContactUsLinksRepositoryFactory create(
      AncillariesModule module) {
    return new AncillariesModule_ProvideContactUsLinksRepositoryFactory(module);
  }

  public static ContactUsLinksRepository provideContactUsLinksRepository(AncillariesModule instance) {
    // This null check is the only validation the repository gets, since the module constructor
    // stores it as given; a null therefore fails at the first lookup with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsLinksRepository());
  }
}
