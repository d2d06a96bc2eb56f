/*
 * Supplies the validation screen's view, interactor, wireframe and presenter, each annotated with
 * ValidationScope so the component keeps one of each per instance. The activity passed to the
 * constructor goes to the superclass and is also kept for the interactor and wireframe, while the
 * view is built from the inherited themed context. The presenter method takes the other three as
 * parameters, so the component resolves the view, interactor and wireframe before creating it.
 */
package com.ixrerex.registration.modules.validation.builder;

import android.app.Activity;
import android.content.res.Resources;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.validation.RegValidationActivity;
import com.ixrerex.registration.modules.validation.core.interactor.DefaultValidationInteractor;
import com.ixrerex.registration.modules.validation.core.interactor.ValidationInteractor;
import com.ixrerex.registration.modules.validation.core.presenter.DefaultValidationPresenter;
import com.ixrerex.registration.modules.validation.core.presenter.ValidationPresenter;
import com.ixrerex.registration.modules.validation.core.view.DefaultValidationView;
import com.ixrerex.registration.modules.validation.core.view.ValidationView;
import com.ixrerex.registration.modules.validation.wireframe.DefaultValidationWireframe;
import com.ixrerex.registration.modules.validation.wireframe.ValidationWireframe;

import dagger.Provides;

@dagger.Module
public class ValidationModule extends RegThemedModule {
    /**
     * Held as the plain Activity type; only the interactor and wireframe receive it.
     */
    private final Activity activity;

    public ValidationModule(RegValidationActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Provides
    @ValidationScope
    public ValidationView validationView() {
        // Uses the context from the inherited getThemedContext rather than the activity field, so
        // the view is built on whatever context the superclass derives from the activity.
        return new DefaultValidationView(getThemedContext());
    }

@Provides
@ValidationScope
    public ValidationInteractor validationInteractor(Resources resources, IdentityRegistrationClient client, ClientErrorResponseHandler clientErrorResponseHandler) {
        return new DefaultValidationInteractor(activity, resources, client, clientErrorResponseHandler);
}

    @Provides
    @ValidationScope
    public ValidationWireframe validationWireframe(RegistrationConfig config) {
        return new DefaultValidationWireframe(activity, config);
    }

    @Provides
    @ValidationScope
    public ValidationPresenter validationPresenter(ValidationView validationView, ValidationInteractor validationInteractor, ValidationWireframe wireframe, Resources resources, RxSchedulers rxSchedulers) {
        return new DefaultValidationPresenter(validationView, validationInteractor, wireframe, resources, rxSchedulers);
    }
}
