/*
 * Fills the activity's package-private presenter and view fields from providers, presenter first.
 * The static inject methods each assign one field and let callers set fields without a provider.
 * Each injectMembers call takes fresh values from the get of both providers.
 */
package com.ixrerex.registration.modules.alreadymember;

import com.ixrerex.registration.modules.alreadymember.core.presenter.AlreadyMemberPresenter;
import com.ixrerex.registration.modules.alreadymember.core.view.AlreadyMemberView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegAlreadyMemberActivity_MembersInjector implements MembersInjector<RegAlreadyMemberActivity> {
  private final Provider<AlreadyMemberPresenter> presenterProvider;

  private final Provider<AlreadyMemberView> viewProvider;

  public RegAlreadyMemberActivity_MembersInjector(Provider<AlreadyMemberPresenter> presenterProvider,
      Provider<AlreadyMemberView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Same as calling the constructor, offered as a factory method for callers that wire injectors
   * that way.
   */
  public static MembersInjector<RegAlreadyMemberActivity> create(
      Provider<AlreadyMemberPresenter> presenterProvider, Provider<AlreadyMemberView> viewProvider) {
    return new RegAlreadyMemberActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(RegAlreadyMemberActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(RegAlreadyMemberActivity instance,
      AlreadyMemberPresenter presenter) {
    // These direct field writes need the fields to stay non-private and in the same package.
    instance.presenter = presenter;
  }

  public static void injectView(RegAlreadyMemberActivity instance, AlreadyMemberView view) {
    instance.view = view;
  }
}
