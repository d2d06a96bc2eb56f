/*
 * Supplies the terms screen's view, interactor, wireframe and presenter. Every provider method is
 * marked TermsScope, so each binding is built once per component. The view and the presenter's
 * resources come from the themed context of the base module, while the wireframe gets the activity
 * itself.
 */
package com.ixrerex.registration.modules.terms.builder;

import android.app.Activity;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.terms.RegTermsActivity;
import com.ixrerex.registration.modules.terms.core.interactor.DefultTermsInteractor;
import com.ixrerex.registration.modules.terms.core.interactor.TermsInteractor;
import com.ixrerex.registration.modules.terms.core.presenter.DefaultTermsPresenter;
import com.ixrerex.registration.modules.terms.core.presenter.TermsPresenter;
import com.ixrerex.registration.modules.terms.core.view.DefaultTermsView;
import com.ixrerex.registration.modules.terms.core.view.TermsView;
import com.ixrerex.registration.modules.terms.wireframe.DefaultTermsWireframe;
import com.ixrerex.registration.modules.terms.wireframe.TermsWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class TermsModule extends RegThemedModule {

    /**
     * Kept so the wireframe can navigate from it; the constructor accepts only RegTermsActivity,
     * so this module serves that one screen.
     */
    private final Activity activity;

    public TermsModule(RegTermsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Provides
    @TermsScope
    public TermsView termsView() {
        // Built on the themed context from the base module rather than on the activity.
        return new DefaultTermsView(getThemedContext());
    }

    @Provides
    @TermsScope
    public TermsInteractor termsInteractor(IdentityRegistrationClient client, ClientErrorResponseHandler errorResponseHandler) {
        return new DefultTermsInteractor(client, errorResponseHandler);
    }

    @Provides
    @TermsScope
    public TermsWireframe termsWireframe() {
        return new DefaultTermsWireframe(activity);
    }

    @Provides
    @TermsScope
    public TermsPresenter termsPresenter(TermsView view, TermsInteractor interactor, TermsWireframe wireframe, RxSchedulers rxSchedulers) {
        // Resources are taken from the same themed context the view uses.
        return new DefaultTermsPresenter(view, interactor, wireframe, rxSchedulers, getThemedContext().getResources());
    }
}
