/*
 * Supplies the forgot-password-sent screen's view, presenter, wireframe and interactor, each as
 * its default implementation. The view is built on the themed context from the inherited
 * RegThemedModule, the wireframe on the activity passed in, and the interactor on the Resources
 * given by the component. The presenter is assembled from the other three plus RxSchedulers, all
 * passed in as parameters rather than created here.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.builder;

import android.app.Activity;
import android.content.res.Resources;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.forgotpasswordsent.core.interactor.DefaultForgotPasswordSentInteractor;
import com.ixrerex.registration.modules.forgotpasswordsent.core.interactor.ForgotPasswordSentInteractor;
import com.ixrerex.registration.modules.forgotpasswordsent.core.presenter.DefaultForgotPasswordSentPresenter;
import com.ixrerex.registration.modules.forgotpasswordsent.core.presenter.ForgotPasswordSentPresenter;
import com.ixrerex.registration.modules.forgotpasswordsent.core.view.DefaultForgotPasswordSentView;
import com.ixrerex.registration.modules.forgotpasswordsent.core.view.ForgotPasswordSentView;
import com.ixrerex.registration.modules.forgotpasswordsent.wireframe.DefaultForgotPasswordSentWireframe;
import com.ixrerex.registration.modules.forgotpasswordsent.wireframe.ForgotPasswordSentWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordSentModule extends RegThemedModule {

    /**
     * Kept because the wireframe is built on the plain activity, whereas the view uses the themed
     * context.
     */
    private final Activity activity;

    public ForgotPasswordSentModule(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Provides
    @ForgotPasswordSentScope
    public ForgotPasswordSentView forgotPasswordSentView() {
        return new DefaultForgotPasswordSentView(getThemedContext());
    }

    /**
     * Each call builds a new presenter; the scope annotation only makes the component cache one,
     * so calling this method directly bypasses that sharing.
     */
    @Provides
    @ForgotPasswordSentScope
    public ForgotPasswordSentPresenter forgotPasswordSentPresenter(ForgotPasswordSentInteractor interactor,
                                                                   ForgotPasswordSentWireframe wireframe,
                                                                   ForgotPasswordSentView view,
                                                                   RxSchedulers rxSchedulers) {
        return new DefaultForgotPasswordSentPresenter(interactor, wireframe, view, rxSchedulers);
    }

    @Provides
    @ForgotPasswordSentScope
    public ForgotPasswordSentWireframe forgotPasswordSentWireframe() {
        return new DefaultForgotPasswordSentWireframe(activity);
    }

    /**
     * Resources arrives from the registration component, not from this module.
     */
    @Provides
    @ForgotPasswordSentScope
    public ForgotPasswordSentInteractor forgetPasswordSentInteractor(Resources resources) {
        return new DefaultForgotPasswordSentInteractor(resources);
    }
}
