/*
 * Creates the screen's wireframe from two provided values, the parent's callback and the
 * contact-us links repository, by passing them to ManageAncillariesModule.provideWireframe.
 * Providers are stored at construction and read only inside get(), so the factory can be built
 * before either dependency exists.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.ManageAncillariesWireframe;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAncillariesModule_ProvideWireframeFactory implements Factory<ManageAncillariesWireframe> {
  private final ManageAncillariesModule module;

  private final Provider<AncillariesProvider.Callback> callbackProvider;

  private final Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider;

  public ManageAncillariesModule_ProvideWireframeFactory(ManageAncillariesModule module,
      Provider<AncillariesProvider.Callback> callbackProvider,
      Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.contactUsLinksRepositoryProvider = contactUsLinksRepositoryProvider;
  }

  @Override
  public ManageAncillariesWireframe get() {
    // The callback is read before the repository; if the callback provider throws, the repository
    // is never requested.
    return provideWireframe(module, callbackProvider.get(), contactUsLinksRepositoryProvider.get());
  }

  public static ManageAncillariesModule_ProvideWireframeFactory create(
      ManageAncillariesModule module, Provider<AncillariesProvider.Callback> callbackProvider,
      Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider) {
    return new ManageAncillariesModule_ProvideWireframeFactory(module, callbackProvider, contactUsLinksRepositoryProvider);
  }

  public static ManageAncillariesWireframe provideWireframe(ManageAncillariesModule module,
      AncillariesProvider.Callback callback,
      ContactUsLinksRepository contactUsLinksRepository) {
    // Throws NullPointerException when the module returns null, so this path never hands a null
    // wireframe to the presenter factory.
    return Preconditions.checkNotNullFromProvides(module.provideWireframe(callback, contactUsLinksRepository));
  }
}
