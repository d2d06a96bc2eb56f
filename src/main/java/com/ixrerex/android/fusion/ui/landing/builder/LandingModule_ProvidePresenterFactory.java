/*
 * Creates the LandingPresenter by collecting its five collaborators from providers and passing
 * them to LandingModule.providePresenter. The constructor only stores the providers, and get()
 * resolves them. A request for the presenter is therefore what causes the view, interactor, CMS
 * wrapper, wireframe and booking state repository to be obtained. The static providePresenter
 * accepts ready-made instances and, like get(), throws NullPointerException if the module returns
 * null.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.ui.landing.core.interactor.LandingInteractor;
import com.ixrerex.android.fusion.ui.landing.core.presenter.LandingPresenter;
import com.ixrerex.android.fusion.ui.landing.core.view.LandingView;
import com.ixrerex.android.fusion.ui.landing.core.wireframe.LandingWireframe;
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LandingModule_ProvidePresenterFactory implements Factory<LandingPresenter> {
  private final LandingModule module;

  private final Provider<LandingView> landingViewProvider;

  private final Provider<LandingInteractor> landingInteractorProvider;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  private final Provider<LandingWireframe> landingWireframeProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * Providers are stored without a null check; a null one fails only when get() calls it.
   */
  public LandingModule_ProvidePresenterFactory(LandingModule module,
      Provider<LandingView> landingViewProvider,
      Provider<LandingInteractor> landingInteractorProvider,
      Provider<CmsWrapper> cmsWrapperProvider,
      Provider<LandingWireframe> landingWireframeProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    this.module = module;
    this.landingViewProvider = landingViewProvider;
    this.landingInteractorProvider = landingInteractorProvider;
    this.cmsWrapperProvider = cmsWrapperProvider;
    this.landingWireframeProvider = landingWireframeProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
  }

  @Override
  public LandingPresenter get() {
    // Providers are resolved in parameter order, with the view first and the booking state
    // repository last. With the component's DoubleCheck-wrapped providers, the view built here is
    // the same instance later injected into the activity. The CMS wrapper, by contrast, is fetched
    // from FusionComponent again on each call.
    return providePresenter(module, landingViewProvider.get(), landingInteractorProvider.get(), cmsWrapperProvider.get(), landingWireframeProvider.get(), bookingStateRepositoryProvider.get());
  }

  public static LandingModule_ProvidePresenterFactory create(LandingModule module,
      Provider<LandingView> landingViewProvider,
      Provider<LandingInteractor> landingInteractorProvider,
      Provider<CmsWrapper> cmsWrapperProvider,
      Provider<LandingWireframe> landingWireframeProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    return new LandingModule_ProvidePresenterFactory(module, landingViewProvider, landingInteractorProvider, cmsWrapperProvider, landingWireframeProvider, bookingStateRepositoryProvider);
  }

  public static LandingPresenter providePresenter(LandingModule instance, LandingView landingView,
      LandingInteractor landingInteractor, CmsWrapper cmsWrapper,
      LandingWireframe landingWireframe, BookingStateRepository bookingStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(landingView, landingInteractor, cmsWrapper, landingWireframe, bookingStateRepository));
  }
}
