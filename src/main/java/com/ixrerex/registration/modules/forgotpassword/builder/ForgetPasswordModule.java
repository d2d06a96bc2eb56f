/*
 * Supplies the forgot-password screen's view, interactor, wireframe and presenter, each under the
 * screen scope, so one component hands out one instance of each. The view and the resources come
 * from the themed context of the parent module, while the wireframe gets the activity itself.
 */
package com.ixrerex.registration.modules.forgotpassword.builder;

import android.app.Activity;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.forgotpassword.core.interactor.DefaultForgotPasswordInteractor;
import com.ixrerex.registration.modules.forgotpassword.core.interactor.ForgotPasswordInteractor;
import com.ixrerex.registration.modules.forgotpassword.core.presenter.DefaultForgotPasswordPresenter;
import com.ixrerex.registration.modules.forgotpassword.core.presenter.ForgotPasswordPresenter;
import com.ixrerex.registration.modules.forgotpassword.core.view.DefaultForgotPasswordView;
import com.ixrerex.registration.modules.forgotpassword.core.view.ForgotPasswordView;
import com.ixrerex.registration.modules.forgotpassword.wireframe.DefaultForgotPasswordWireframe;
import com.ixrerex.registration.modules.forgotpassword.wireframe.ForgotPasswordWireframe;

import dagger.Provides;

@dagger.Module
public class ForgetPasswordModule extends RegThemedModule {
    /**
     * Kept separately because the wireframe is given the activity itself rather than the themed
     * context.
     */
    private final Activity activity;

    public ForgetPasswordModule(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Provides
    @ForgetPasswordScope
    public ForgotPasswordPresenter forgetPasswordPresenter(ForgotPasswordView forgetPasswordView, ForgotPasswordInteractor interactor, ForgotPasswordWireframe forgetPasswordWireframe, RxSchedulers rxSchedulers) {
        // The presenter takes its resources from the themed context rather than from the activity.
        return new DefaultForgotPasswordPresenter(forgetPasswordView, interactor, forgetPasswordWireframe, rxSchedulers, getThemedContext().getResources());
    }

    @Provides
    @ForgetPasswordScope
    public ForgotPasswordView forgetPasswordView() {
        return new DefaultForgotPasswordView(getThemedContext());
    }

    @Provides
    @ForgetPasswordScope
    public ForgotPasswordInteractor passwordInteractor(IdentityRegistrationClient client, ClientErrorResponseHandler errorResponseHandler) {
        // The interactor gets themed resources along with the client and error handler supplied by
        // the parent component.
        return new DefaultForgotPasswordInteractor(client, getThemedContext().getResources(), errorResponseHandler);
    }

    @Provides
    @ForgetPasswordScope
    public ForgotPasswordWireframe forgetPasswordWireframe() {
        return new DefaultForgotPasswordWireframe(activity);
    }


}
