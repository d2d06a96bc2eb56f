/*
 * Sets the two @Inject fields of RegVerificationSentActivity. injectMembers takes one presenter
 * and one view from its providers and writes each through a static helper. Those helpers can also
 * be called directly with ready instances, which is how DaggerVerificationSentComponent uses them.
 */
package com.ixrerex.registration.modules.verificationsent;

import com.ixrerex.registration.modules.verificationsent.core.presenter.VerificationSentPresenter;
import com.ixrerex.registration.modules.verificationsent.core.view.VerificationSentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegVerificationSentActivity_MembersInjector implements MembersInjector<RegVerificationSentActivity> {
  private final Provider<VerificationSentPresenter> verificationSentPresenterProvider;

  private final Provider<VerificationSentView> verificationSentViewProvider;

  public RegVerificationSentActivity_MembersInjector(
      Provider<VerificationSentPresenter> verificationSentPresenterProvider,
      Provider<VerificationSentView> verificationSentViewProvider) {
    this.verificationSentPresenterProvider = verificationSentPresenterProvider;
    this.verificationSentViewProvider = verificationSentViewProvider;
  }

  public static MembersInjector<RegVerificationSentActivity> create(
      Provider<VerificationSentPresenter> verificationSentPresenterProvider,
      Provider<VerificationSentView> verificationSentViewProvider) {
    return new RegVerificationSentActivity_MembersInjector(
        verificationSentPresenterProvider, verificationSentViewProvider);
  }

  @Override
  public void injectMembers(RegVerificationSentActivity instance) {
    // Calls get on each provider every time, so whether the same instance comes back depends on
    // the provider, for example a DoubleCheck wrapper.
    injectVerificationSentPresenter(instance, verificationSentPresenterProvider.get());
    injectVerificationSentView(instance, verificationSentViewProvider.get());
  }

  public static void injectVerificationSentPresenter(
      RegVerificationSentActivity instance,
      VerificationSentPresenter verificationSentPresenter) {
    // Writes the package-private field directly, which is why this class must share the activity's
    // package.
    instance.verificationSentPresenter = verificationSentPresenter;
  }

  public static void injectVerificationSentView(
      RegVerificationSentActivity instance,
      VerificationSentView verificationSentView) {
    instance.verificationSentView = verificationSentView;
  }
}
