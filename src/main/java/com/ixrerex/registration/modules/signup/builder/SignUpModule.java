/*
 * Supplies the sign-up screen's parts for the sign-up scope: a view on the themed context, an
 * interactor and presenter that both take that view, and a wireframe on the raw activity. The
 * interactor and presenter get resources from the themed context, while the wireframe and the
 * interactor also get the activity itself. Dependencies from the parent component, such as the
 * registration client and schedulers, arrive as method parameters.
 */
package com.ixrerex.registration.modules.signup.builder;

import android.app.Activity;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.signup.core.interactor.DefaultSignUpInteractor;
import com.ixrerex.registration.modules.signup.core.interactor.SignUpInteractor;
import com.ixrerex.registration.modules.signup.core.presenter.DefaultSignUpPresenter;
import com.ixrerex.registration.modules.signup.core.presenter.SignUpPresenter;
import com.ixrerex.registration.modules.signup.core.view.DefaultSignUpView;
import com.ixrerex.registration.modules.signup.core.view.SignUpView;
import com.ixrerex.registration.modules.signup.wireframe.DefaultSignUpWireframe;
import com.ixrerex.registration.modules.signup.wireframe.SignUpWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpModule extends RegThemedModule {

    /**
     * Passed as is to the interactor and wireframe, unlike the view, which uses the themed
     * context.
     */
    private Activity activity;

    public SignUpModule(final Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Provides
    @SignUpScope
    public SignUpView signUpView() {
        // Scoped, so the interactor and presenter providers below receive this same instance.
        return new DefaultSignUpView(getThemedContext());
    }

    @Provides
    @SignUpScope
    public SignUpInteractor signUpInteractor(
            final IdentityRegistrationClient irsClient,
            final ClientErrorResponseHandler errorResponseHandler,
            final SignUpView signUpView
    ) {
        // Resources come from the themed context, so lookups follow the sign-up theme.
        return new DefaultSignUpInteractor(
                activity,
                getThemedContext().getResources(),
                irsClient,
                errorResponseHandler,
                signUpView
        );
    }

    @Provides
    @SignUpScope
    public SignUpWireframe signUpWireframe() {
        return new DefaultSignUpWireframe(activity);
    }

    @Provides
    @SignUpScope
    public SignUpPresenter signUpPresenter(
            final SignUpView signUpView,
            final SignUpInteractor signUpInteractor,
            final SignUpWireframe signUpWireframe,
            final RxSchedulers rxSchedulers,
            final UserRegistrationStateStorage userRegistrationStateStorage) {
        // Same themed resources as the interactor.
        return new DefaultSignUpPresenter(
                signUpView,
                signUpInteractor,
                signUpWireframe,
                rxSchedulers,
                getThemedContext().getResources(),
                userRegistrationStateStorage);
    }
}
