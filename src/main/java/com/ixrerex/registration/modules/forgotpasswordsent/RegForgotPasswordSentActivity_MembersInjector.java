/*
 * Fills the Dagger-injected fields of the sent activity. It keeps one provider for the presenter
 * and one for the view. Each injectMembers call asks both providers for an instance and assigns
 * them straight to the activity's fields, presenter first. The static inject methods do the same
 * assignment for callers that already hold the objects.
 */
package com.ixrerex.registration.modules.forgotpasswordsent;

import com.ixrerex.registration.modules.forgotpasswordsent.core.presenter.ForgotPasswordSentPresenter;
import com.ixrerex.registration.modules.forgotpasswordsent.core.view.ForgotPasswordSentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegForgotPasswordSentActivity_MembersInjector
        implements MembersInjector<RegForgotPasswordSentActivity> {
    private final Provider<ForgotPasswordSentPresenter> presenterProvider;

    private final Provider<ForgotPasswordSentView> viewProvider;

    public RegForgotPasswordSentActivity_MembersInjector(
            Provider<ForgotPasswordSentPresenter> presenterProvider,
            Provider<ForgotPasswordSentView> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<RegForgotPasswordSentActivity> create(
            Provider<ForgotPasswordSentPresenter> presenterProvider,
            Provider<ForgotPasswordSentView> viewProvider) {
        return new RegForgotPasswordSentActivity_MembersInjector(presenterProvider, viewProvider);
    }

    @Override
    public void injectMembers(RegForgotPasswordSentActivity instance) {
        // A provider may return a new instance on each get(), so a second injectMembers call can
        // replace the earlier objects.
        injectPresenter(instance, presenterProvider.get());
        injectView(instance, viewProvider.get());
    }

    public static void injectPresenter(
            RegForgotPasswordSentActivity instance, ForgotPasswordSentPresenter presenter) {
        // Direct field writes need the fields to be non-private and this class to be in the same
        // package.
        instance.presenter = presenter;
    }

    public static void injectView(
            RegForgotPasswordSentActivity instance, ForgotPasswordSentView view) {
        instance.view = view;
    }
}
