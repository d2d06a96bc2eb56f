/*
 * Sets MessagingToolActivity's injected view and presenter fields from two providers, asking each
 * provider once per injectMembers call. The static helpers each write a single field, for callers
 * that already hold the value.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool;

import com.ixrerex.conciergelibrary.screens.messagingtool.core.presenter.MessagingToolPresenter;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.view.MessagingToolView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingToolActivity_MembersInjector implements MembersInjector<MessagingToolActivity> {
  private final Provider<MessagingToolView> viewProvider;

  private final Provider<MessagingToolPresenter> presenterProvider;

  public MessagingToolActivity_MembersInjector(Provider<MessagingToolView> viewProvider,
      Provider<MessagingToolPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagingToolActivity> create(
      Provider<MessagingToolView> viewProvider, Provider<MessagingToolPresenter> presenterProvider) {
    return new MessagingToolActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessagingToolActivity instance) {
    // The view is set before the presenter. Both fields are assigned directly, which works because
    // the activity declares them without an access modifier in the same package.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records, by its fully qualified name, which field this static setter writes.
  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity.view")
  public static void injectView(MessagingToolActivity instance, MessagingToolView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity.presenter")
  public static void injectPresenter(MessagingToolActivity instance,
      MessagingToolPresenter presenter) {
    instance.presenter = presenter;
  }
}
