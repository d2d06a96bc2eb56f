/*
 * Supplies a ContactUsLinksRepository by calling ContactUsModule.provideContactUsRepository,
 * either from get() on a factory instance or directly through the static helper. Both paths reject
 * a null repository.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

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

  public static ContactUsModule_ProvideContactUsRepositoryFactory create(
      ContactUsModule module) {
    return new ContactUsModule_ProvideContactUsRepositoryFactory(module);
  }

  /**
   * Calls the module on every invocation with no caching here; a null return raises
   * NullPointerException rather than reaching the injection site.
   */
  public static ContactUsLinksRepository provideContactUsRepository(ContactUsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsRepository());
  }
}
