/*
 * Assigns the view and presenter fields of an AssistMeActivity from two providers; injectMembers
 * draws one value from each, and the static inject methods let other code set a single field
 * directly.
 */
package com.ixrerex.conciergelibrary.screens.assistme;

import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.AssistMePresenter;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.AssistMeView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistMeActivity_MembersInjector implements MembersInjector<AssistMeActivity> {
  private final Provider<AssistMeView> viewProvider;

  private final Provider<AssistMePresenter> presenterProvider;

  public AssistMeActivity_MembersInjector(Provider<AssistMeView> viewProvider,
      Provider<AssistMePresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssistMeActivity> create(Provider<AssistMeView> viewProvider,
      Provider<AssistMePresenter> presenterProvider) {
    return new AssistMeActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AssistMeActivity instance) {
    // Each call fetches values from the providers again, so whether the same instance is reused
    // depends only on the providers passed in.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity.view")
  public static void injectView(AssistMeActivity instance, AssistMeView view) {
    // Writes the package-private field directly, which requires the field to be visible from this
    // package.
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity.presenter")
  public static void injectPresenter(AssistMeActivity instance, AssistMePresenter presenter) {
    instance.presenter = presenter;
  }
}
