/*
 * Supplies the messaging tool's view, interactor, wireframe and presenter, each scoped to one
 * instance per component. The activity given to the constructor is passed to the view, the
 * interactor and the wireframe, and the presenter is assembled from those three. As a result,
 * every part of the screen refers to the same activity.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.builder;

import android.app.Activity;

import com.ixrerex.conciergelibrary.screens.messagingtool.core.interactor.DefaultMessagingToolInteractor;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.interactor.MessagingToolInteractor;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.presenter.DefaultMessagingToolPresenter;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.presenter.MessagingToolPresenter;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.view.DefaultMessagingToolView;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.view.MessagingToolView;
import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.DefaultMessagingToolWireFrame;
import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolWireframe;

import dagger.Provides;

@dagger.Module
public class MessagingToolModule {

    /**
     * No null check is made here, so a null activity is passed unchanged to the view, the
     * interactor and the wireframe.
     */
    private final Activity activity;

    public MessagingToolModule(Activity activity) {
        this.activity = activity;
    }

    @Provides @MessagingToolActivityScope
    public MessagingToolView basicWebView() {
        return new DefaultMessagingToolView(activity);
    }

    @Provides @MessagingToolActivityScope
    public MessagingToolPresenter basicWebPresenter(MessagingToolView view,
                                                    MessagingToolInteractor interactor,
                                                    MessagingToolWireframe wireframe) {
        // The arguments come from the scoped view, interactor and wireframe bindings. The
        // presenter therefore gets the same instances that any other consumer in the component
        // receives.
        return new DefaultMessagingToolPresenter(view, interactor, wireframe);
    }

    @Provides @MessagingToolActivityScope
    public MessagingToolInteractor basicWebInteractor() {
        return new DefaultMessagingToolInteractor(activity);
    }

    @Provides @MessagingToolActivityScope
    public MessagingToolWireframe basicWebWireframe() {
        return new DefaultMessagingToolWireFrame(activity);
    }
}
