/*
 * Dagger Factory for ContactUsLinksRepository that delegates to
 * ContactUsModule.provideContactUsRepository. get() calls the module through the static
 * provideContactUsRepository, where Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so consumers never receive a null repository.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContactUsModule_ProvideContactUsRepositoryFactory
    implements Factory<ContactUsLinksRepository> {
  private final ContactUsModule module;

  public ContactUsModule_ProvideContactUsRepositoryFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public ContactUsLinksRepository get() {
    return provideContactUsRepository(module);
  }

  public static ContactUsModule_ProvideContactUsRepositoryFactory create(ContactUsModule module) {
    return new ContactUsModule_ProvideContactUsRepositoryFactory(module);
  }

  /**
   * Takes no dependencies, so the result depends only on the module instance.
   */
  public static ContactUsLinksRepository provideContactUsRepository(ContactUsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsRepository());
  }
}
