/*
 * Supplies the screen's wireframe, view, interactor and presenter, each marked with
 * VerificationSentScope so a component keeps one of each. The module holds the activity and passes
 * it to the wireframe and interactor. The view gets the themed context from RegThemedModule. The
 * presenter is built from those three plus RxSchedulers, which come from the registration
 * component.
 */
package com.ixrerex.registration.modules.verificationsent.builder;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;
import com.ixrerex.registration.modules.verificationsent.core.interactor.DefaultVerificationSentInteractor;
import com.ixrerex.registration.modules.verificationsent.core.interactor.VerificationSentInteractor;
import com.ixrerex.registration.modules.verificationsent.core.presenter.DefaultVerificationSentPresenter;
import com.ixrerex.registration.modules.verificationsent.core.presenter.VerificationSentPresenter;
import com.ixrerex.registration.modules.verificationsent.core.view.DefaultVerificationSentView;
import com.ixrerex.registration.modules.verificationsent.core.view.VerificationSentView;
import com.ixrerex.registration.modules.verificationsent.wireframe.DefaultVerificationSentWireframe;
import com.ixrerex.registration.modules.verificationsent.wireframe.VerificationSentWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class VerificationSentModule extends RegThemedModule {

    /**
     * Through this field, each component built with this module holds a reference to the activity.
     */
    private final RegVerificationSentActivity verificationSentActivity;

    public VerificationSentModule(RegVerificationSentActivity activity) {
        super(activity);
        this.verificationSentActivity = activity;
    }

    @Provides @VerificationSentScope
    public VerificationSentView verificationSentView() {
        // Uses the context from getThemedContext rather than the activity field.
        return new DefaultVerificationSentView(getThemedContext());
    }

    @Provides @VerificationSentScope
    public VerificationSentPresenter verificationSentPresenter(VerificationSentWireframe wireframe,
                                                               VerificationSentView view,
                                                               RxSchedulers rxSchedulers,
                                                               VerificationSentInteractor interactor) {
        // The four arguments come from this module's other methods, except RxSchedulers, which
        // comes from the registration component.
        return new DefaultVerificationSentPresenter(wireframe, view, rxSchedulers, interactor);
    }

    @Provides @VerificationSentScope
    public VerificationSentWireframe verificationSentWireframe() {
        return new DefaultVerificationSentWireframe(verificationSentActivity);
    }

    @Provides @VerificationSentScope
    public VerificationSentInteractor verificationSentInteractor() {
        // Runs once per component, because the scoped caching in DaggerVerificationSentComponent
        // prevents repeat calls.
        return new DefaultVerificationSentInteractor(verificationSentActivity);
    }
}
