/*
 * Builds a presenter through MessagingToolModule.basicWebPresenter, taking the view, interactor
 * and wireframe from the providers it was created with. get() resolves all three providers on
 * every call and caches nothing itself. When the component passes in its DoubleCheck providers,
 * repeated calls reuse the same three dependencies. The static basicWebPresenter method serves
 * callers that already hold the dependencies and need no providers.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.builder;

import com.ixrerex.conciergelibrary.screens.messagingtool.core.interactor.MessagingToolInteractor;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.presenter.MessagingToolPresenter;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.view.MessagingToolView;
import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessagingToolModule_BasicWebPresenterFactory implements Factory<MessagingToolPresenter> {
  private final MessagingToolModule module;

  /**
   * Providers are stored rather than instances, so the dependencies are resolved at get() and not
   * when the factory is created. This lets the component build this factory before any view
   * exists.
   */
  private final Provider<MessagingToolView> viewProvider;

  private final Provider<MessagingToolInteractor> interactorProvider;

  private final Provider<MessagingToolWireframe> wireframeProvider;

  public MessagingToolModule_BasicWebPresenterFactory(MessagingToolModule module,
      Provider<MessagingToolView> viewProvider, Provider<MessagingToolInteractor> interactorProvider,
      Provider<MessagingToolWireframe> wireframeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public MessagingToolPresenter get() {
    // The providers are resolved in argument order: view, interactor, then wireframe. An exception
    // from any of them stops the call before the module method runs.
    return basicWebPresenter(module, viewProvider.get(), interactorProvider.get(), wireframeProvider.get());
  }

  public static MessagingToolModule_BasicWebPresenterFactory create(MessagingToolModule module,
      Provider<MessagingToolView> viewProvider, Provider<MessagingToolInteractor> interactorProvider,
      Provider<MessagingToolWireframe> wireframeProvider) {
    return new MessagingToolModule_BasicWebPresenterFactory(module, viewProvider, interactorProvider, wireframeProvider);
  }

  public static MessagingToolPresenter basicWebPresenter(MessagingToolModule instance,
      MessagingToolView view, MessagingToolInteractor interactor, MessagingToolWireframe wireframe) {
    // Throws NullPointerException if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.basicWebPresenter(view, interactor, wireframe));
  }
}
