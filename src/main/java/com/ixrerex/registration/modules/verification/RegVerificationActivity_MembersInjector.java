/*
 * Sets the activity's presenter and view fields from two providers. injectMembers takes the view
 * first and then the presenter, and writes each through the static helpers. Those helpers assign
 * the fields directly, so they depend on the fields being package-visible.
 */
package com.ixrerex.registration.modules.verification;

import com.ixrerex.registration.modules.verification.core.presenter.VerificationPresenter;
import com.ixrerex.registration.modules.verification.core.view.VerificationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegVerificationActivity_MembersInjector
        implements MembersInjector<RegVerificationActivity> {
    private final Provider<VerificationView> verificationViewProvider;
    private final Provider<VerificationPresenter> presenterProvider;

    public RegVerificationActivity_MembersInjector(
            Provider<VerificationView> verificationViewProvider,
            Provider<VerificationPresenter> presenterProvider) {
        this.verificationViewProvider = verificationViewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegVerificationActivity> create(
            Provider<VerificationView> verificationViewProvider,
            Provider<VerificationPresenter> presenterProvider) {
        return new RegVerificationActivity_MembersInjector(
                verificationViewProvider, presenterProvider);
    }

    /**
     * Calls get on each provider once per injection. Whether the same instance comes back each
     * time depends on the providers passed to create.
     */
    @Override
    public void injectMembers(RegVerificationActivity instance) {
        injectVerificationView(instance, verificationViewProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so code can set the field without an injector instance; the verification component
     * does this.
     */
    public static void injectVerificationView(
            RegVerificationActivity instance, VerificationView verificationView) {
        instance.verificationView = verificationView;
    }

    public static void injectPresenter(
            RegVerificationActivity instance, VerificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
