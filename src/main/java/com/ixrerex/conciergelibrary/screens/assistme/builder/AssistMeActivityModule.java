/*
 * Supplies the four parts of the assist-me screen, each scoped to the activity component so one
 * instance is made per component.
 */
package com.ixrerex.conciergelibrary.screens.assistme.builder;

import android.app.Activity;
import android.content.Context;

import com.ixrerex.conciergelibrary.screens.assistme.core.interactor.AssistMeInteractor;
import com.ixrerex.conciergelibrary.screens.assistme.core.interactor.DefaultAssistMeInteractor;
import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.AssistMePresenter;
import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.DefaultAssistMePresenter;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.AssistMeView;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.DefaultAssistMeView;
import com.ixrerex.conciergelibrary.screens.assistme.wireframe.AssistMeWireframe;
import com.ixrerex.conciergelibrary.screens.assistme.wireframe.DefaultAssistMeWireframe;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContext;
import com.ixrerex.tripstore.client.Trip;

import dagger.Module;
import dagger.Provides;

@Module
public class AssistMeActivityModule {

    /**
     * Activity and trip are fixed at construction and handed on to the wireframe and the
     * interactor respectively.
     */
    private final Activity activity;
    private final Trip trip;

    public AssistMeActivityModule(final Activity activity, final Trip trip) {
        this.activity = activity;
        this.trip = trip;
    }

    @AssistMeActivityScope
    @Provides
    public AssistMeView provideAssistMeView(@ThemedContext Context context) {
        // The view is built from the context qualified as @ThemedContext, not from the stored
        // activity.
        return new DefaultAssistMeView(context);
    }

    @AssistMeActivityScope
    @Provides
    public AssistMeWireframe provideAssistMeWireframe() {
        return new DefaultAssistMeWireframe(this.activity);
    }

    @AssistMeActivityScope
    @Provides
    public AssistMeInteractor provideAssistMeInteractor() {
        // The trip is whatever the module was constructed with and is passed on unchanged, null
        // included.
        return new DefaultAssistMeInteractor(trip);
    }

    @AssistMeActivityScope
    @Provides
    public AssistMePresenter provideAssistMePresenter(AssistMeView view,
                                                      AssistMeWireframe wireframe,
                                                      AssistMeInteractor interactor) {
        // View, wireframe and interactor come from the scoped bindings above, so the view passed
        // here is the same instance injected into the activity.
        return new DefaultAssistMePresenter(view, wireframe, interactor);
    }
}
