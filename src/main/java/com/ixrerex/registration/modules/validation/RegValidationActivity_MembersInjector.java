/*
 * Fills RegValidationActivity's view and presenter fields from providers, taking a fresh value
 * from each provider on every injectMembers call, view first and presenter second.
 */
package com.ixrerex.registration.modules.validation;

import com.ixrerex.registration.modules.validation.core.presenter.ValidationPresenter;
import com.ixrerex.registration.modules.validation.core.view.ValidationView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegValidationActivity_MembersInjector
    implements MembersInjector<RegValidationActivity> {
  private final Provider<ValidationView> viewProvider;

  private final Provider<ValidationPresenter> presenterProvider;

  public RegValidationActivity_MembersInjector(
      Provider<ValidationView> viewProvider, Provider<ValidationPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegValidationActivity> create(
      Provider<ValidationView> viewProvider, Provider<ValidationPresenter> presenterProvider) {
    // The providers are only stored here and are not queried until injectMembers runs.
    return new RegValidationActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegValidationActivity instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects a value into the {@code view} field.
   */
  public static void injectView(RegValidationActivity instance, ValidationView view) {
    // Assigns the field directly, which works because the field is package-visible and this class
    // shares its package.
    instance.view = view;
  }

  /**
   * Injects a value into the {@code presenter} field.
   */
  public static void injectPresenter(RegValidationActivity instance, ValidationPresenter presenter) {
    // Being static, this sets the presenter alone without needing an injector instance.
    instance.presenter = presenter;
  }
}
