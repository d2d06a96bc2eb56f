/*
 * Produces the screen's presenter by pulling the view, interactor, wireframe, schedulers and
 * clipboard manager from their providers and handing them to the module's providePresenter method.
 * The factory caches nothing, so each get builds a new presenter. The component gets one presenter
 * per component only by wrapping this factory in DoubleCheck. The component calls the static
 * create while wiring, and the static providePresenter helper performs the module call and the
 * null check.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import android.content.ClipboardManager;

import com.ixrerex.conciergelibrary.screens.triplist.core.interactor.TripsMainInteractor;
import com.ixrerex.conciergelibrary.screens.triplist.core.presenter.TripsMainPresenter;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripsMainView;
import com.ixrerex.conciergelibrary.screens.triplist.wireframe.TripsMainWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsMainFragmentModule_ProvidePresenterFactory implements Factory<TripsMainPresenter> {
  // The module supplies the inputs that are not passed as providers: shared preferences, the
  // connectivity manager and Gson.
  private final TripsMainFragmentModule module;

  private final Provider<TripsMainView> tripsMainViewProvider;

  private final Provider<TripsMainInteractor> interactorProvider;

  private final Provider<TripsMainWireframe> tripsMainWireframeProvider;

  private final Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public TripsMainFragmentModule_ProvidePresenterFactory(TripsMainFragmentModule module,
      Provider<TripsMainView> tripsMainViewProvider,
      Provider<TripsMainInteractor> interactorProvider,
      Provider<TripsMainWireframe> tripsMainWireframeProvider,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.module = module;
    this.tripsMainViewProvider = tripsMainViewProvider;
    this.interactorProvider = interactorProvider;
    this.tripsMainWireframeProvider = tripsMainWireframeProvider;
    this.androidRxSchedulersProvider = androidRxSchedulersProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public TripsMainPresenter get() {
    // Each dependency is read in argument order. With the component's cached providers, the first
    // call builds the view, interactor, wireframe and clipboard manager if they are not made yet,
    // and later calls return the same ones, including the view the fragment holds.
    return providePresenter(module, tripsMainViewProvider.get(), interactorProvider.get(), tripsMainWireframeProvider.get(), androidRxSchedulersProvider.get(), clipboardManagerProvider.get());
  }

  public static TripsMainFragmentModule_ProvidePresenterFactory create(TripsMainFragmentModule module,
      Provider<TripsMainView> tripsMainViewProvider,
      Provider<TripsMainInteractor> interactorProvider,
      Provider<TripsMainWireframe> tripsMainWireframeProvider,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new TripsMainFragmentModule_ProvidePresenterFactory(module, tripsMainViewProvider, interactorProvider, tripsMainWireframeProvider, androidRxSchedulersProvider, clipboardManagerProvider);
  }

  public static TripsMainPresenter providePresenter(TripsMainFragmentModule instance,
      TripsMainView tripsMainView, TripsMainInteractor interactor,
      TripsMainWireframe tripsMainWireframe, AndroidRxSchedulers androidRxSchedulers,
      ClipboardManager clipboardManager) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(tripsMainView, interactor, tripsMainWireframe, androidRxSchedulers, clipboardManager));
  }
}
