/*
 * Adapts AlreadyMemberModule.alreadyMemberPresenter to Dagger's Factory interface, holding
 * providers for the presenter's three collaborators rather than the collaborators themselves. Each
 * get pulls the view, interactor and wireframe from those providers, passes them to the module
 * method and checks that the result is not null. Because the providers are resolved only at get
 * time, building this factory creates nothing.
 */
package com.ixrerex.registration.modules.alreadymember.builder;

import com.ixrerex.registration.modules.alreadymember.core.interactor.AlreadyMemberInteractor;
import com.ixrerex.registration.modules.alreadymember.core.presenter.AlreadyMemberPresenter;
import com.ixrerex.registration.modules.alreadymember.core.view.AlreadyMemberView;
import com.ixrerex.registration.modules.alreadymember.wireframe.AlreadyMemberWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreadyMemberModule_AlreadyMemberPresenterFactory
    implements Factory<AlreadyMemberPresenter> {
  private final AlreadyMemberModule module;

  /**
   * Stored as providers so that, when they are scoped wrappers, every presenter request reuses the
   * same view, interactor and wireframe.
   */
  private final Provider<AlreadyMemberView> viewProvider;

  private final Provider<AlreadyMemberInteractor> interactorProvider;

  private final Provider<AlreadyMemberWireframe> wireframeProvider;

  public AlreadyMemberModule_AlreadyMemberPresenterFactory(
      AlreadyMemberModule module,
      Provider<AlreadyMemberView> viewProvider,
      Provider<AlreadyMemberInteractor> interactorProvider,
      Provider<AlreadyMemberWireframe> wireframeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public AlreadyMemberPresenter get() {
    return provideInstance(module, viewProvider, interactorProvider, wireframeProvider);
  }

  public static AlreadyMemberPresenter provideInstance(
      AlreadyMemberModule module,
      Provider<AlreadyMemberView> viewProvider,
      Provider<AlreadyMemberInteractor> interactorProvider,
      Provider<AlreadyMemberWireframe> wireframeProvider) {
    // Arguments are evaluated left to right, so the view is obtained first, then the interactor,
    // then the wireframe; a failure in any of them stops the presenter from being built.
    return proxyAlreadyMemberPresenter(
        module, viewProvider.get(), interactorProvider.get(), wireframeProvider.get());
  }

  public static AlreadyMemberModule_AlreadyMemberPresenterFactory create(
      AlreadyMemberModule module,
      Provider<AlreadyMemberView> viewProvider,
      Provider<AlreadyMemberInteractor> interactorProvider,
      Provider<AlreadyMemberWireframe> wireframeProvider) {
    return new AlreadyMemberModule_AlreadyMemberPresenterFactory(
        module, viewProvider, interactorProvider, wireframeProvider);
  }

  public static AlreadyMemberPresenter proxyAlreadyMemberPresenter(
      AlreadyMemberModule instance,
      AlreadyMemberView view,
      AlreadyMemberInteractor interactor,
      AlreadyMemberWireframe wireframe) {
    // Uses the same null guard as the other factories: a null presenter throws with this message.
    return Preconditions.checkNotNull(
        instance.alreadyMemberPresenter(view, interactor, wireframe),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
