/*
 * Supplies the SeatSelectionWireframe by passing a ContactUsLinksRepository to the module's
 * provideSeatMapWireframe. get() resolves the repository provider on each call and delegates to
 * the static method, which throws NullPointerException when the module returns null.
 */
package com.evrevex.android.seatmaps.ui.seatselection.builder;

import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.evrevex.android.seatmaps.ui.seatselection.wireframe.SeatSelectionWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionModule_ProvideSeatMapWireframeFactory implements Factory<SeatSelectionWireframe> {
  private final SeatSelectionModule module;

  private final Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider;

  public SeatSelectionModule_ProvideSeatMapWireframeFactory(SeatSelectionModule module,
      Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider) {
    this.module = module;
    this.contactUsLinksRepositoryProvider = contactUsLinksRepositoryProvider;
  }

  @Override
  public SeatSelectionWireframe get() {
    // With the component's adapter, the repository would be fetched from the parent on each call.
    // The DoubleCheck around this factory limits that to once per component.
    return provideSeatMapWireframe(module, contactUsLinksRepositoryProvider.get());
  }

  public static SeatSelectionModule_ProvideSeatMapWireframeFactory create(
      SeatSelectionModule module,
      Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider) {
    return new SeatSelectionModule_ProvideSeatMapWireframeFactory(module, contactUsLinksRepositoryProvider);
  }

  public static SeatSelectionWireframe provideSeatMapWireframe(SeatSelectionModule instance,
      ContactUsLinksRepository contactUsLinksRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeatMapWireframe(contactUsLinksRepository));
  }
}
