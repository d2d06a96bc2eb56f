/*
 * Adapts DynamicMenuModule.providePresenter to a Provider for the presenter. It holds the module
 * plus providers for the view, the wireframe and the interactor. Each get resolves all three and
 * hands them to the static helper, which calls the module and rejects a null result. Nothing is
 * cached here, so repeated get calls build new presenters. Whether the collaborators are shared
 * depends on the providers passed to create.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.builder;

import com.ixrerex.android.fusion.dynamicmenu.ui.core.interactor.DynamicMenuInteractor;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.presenter.DynamicMenuPresenter;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.DynamicMenuView;
import com.ixrerex.android.fusion.dynamicmenu.ui.wireframe.DynamicMenuWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicMenuModule_ProvidePresenterFactory implements Factory<DynamicMenuPresenter> {
  private final DynamicMenuModule module;

  private final Provider<DynamicMenuView> viewProvider;

  private final Provider<DynamicMenuWireframe> wireframeProvider;

  private final Provider<DynamicMenuInteractor> interactorProvider;

  public DynamicMenuModule_ProvidePresenterFactory(DynamicMenuModule module,
      Provider<DynamicMenuView> viewProvider, Provider<DynamicMenuWireframe> wireframeProvider,
      Provider<DynamicMenuInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DynamicMenuPresenter get() {
    // Java evaluates the arguments left to right, so the view is obtained before the wireframe and
    // the interactor. With uncached providers, each call also creates new collaborators.
    return providePresenter(module, viewProvider.get(), wireframeProvider.get(), interactorProvider.get());
  }

  public static DynamicMenuModule_ProvidePresenterFactory create(DynamicMenuModule module,
      Provider<DynamicMenuView> viewProvider, Provider<DynamicMenuWireframe> wireframeProvider,
      Provider<DynamicMenuInteractor> interactorProvider) {
    return new DynamicMenuModule_ProvidePresenterFactory(module, viewProvider, wireframeProvider, interactorProvider);
  }

  public static DynamicMenuPresenter providePresenter(DynamicMenuModule instance,
      DynamicMenuView dynamicMenuView, DynamicMenuWireframe dynamicMenuWireframe,
      DynamicMenuInteractor dynamicMenuInteractor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dynamicMenuView, dynamicMenuWireframe, dynamicMenuInteractor));
  }
}
