/*
 * Supplies the already-member screen's presenter, interactor, view and wireframe, each tied to the
 * activity given at construction and held once per AlreadyMemberScope component. The interactor,
 * view and wireframe are built directly from that activity. The presenter is assembled from those
 * three, so it gets whatever instances the component hands in for them.
 */
package com.ixrerex.registration.modules.alreadymember.builder;

import android.app.Activity;

import com.ixrerex.registration.modules.alreadymember.RegAlreadyMemberActivity;
import com.ixrerex.registration.modules.alreadymember.core.interactor.AlreadyMemberInteractor;
import com.ixrerex.registration.modules.alreadymember.core.interactor.DefaultAlreadyMemberInteractor;
import com.ixrerex.registration.modules.alreadymember.core.presenter.AlreadyMemberPresenter;
import com.ixrerex.registration.modules.alreadymember.core.presenter.DefaultAlreadyMemberPresenter;
import com.ixrerex.registration.modules.alreadymember.core.view.AlreadyMemberView;
import com.ixrerex.registration.modules.alreadymember.core.view.DefaultAlreadyMemberView;
import com.ixrerex.registration.modules.alreadymember.wireframe.AlreadyMemberWireframe;
import com.ixrerex.registration.modules.alreadymember.wireframe.DefaultAlreadyMemberWireframe;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;

import dagger.Module;
import dagger.Provides;

@Module
public class AlreadyMemberModule extends RegThemedModule {

    /**
     * Kept as the plain Activity type; it is the same object passed to the superclass constructor,
     * and it is handed to each default implementation below.
     */
    private final Activity activity;

    public AlreadyMemberModule(RegAlreadyMemberActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Provides
    @AlreadyMemberScope
    public AlreadyMemberPresenter alreadyMemberPresenter(AlreadyMemberView view,
                                                  AlreadyMemberInteractor interactor,
                                                  AlreadyMemberWireframe wireframe) {
        // The arguments are the component's scoped instances, so the presenter shares its view
        // with the activity rather than getting a fresh one.
        return new DefaultAlreadyMemberPresenter(view, interactor, wireframe);
    }

    @Provides
    @AlreadyMemberScope
    public AlreadyMemberInteractor alreadyMemberInteractor() {
        return new DefaultAlreadyMemberInteractor(activity);
    }

    @Provides
    @AlreadyMemberScope
    public AlreadyMemberView alreadyMemberView() {
        return new DefaultAlreadyMemberView(activity);
    }

    @Provides
    @AlreadyMemberScope
    public AlreadyMemberWireframe alreadyMemberWireframe() {
        return new DefaultAlreadyMemberWireframe(activity);
    }
    
}
