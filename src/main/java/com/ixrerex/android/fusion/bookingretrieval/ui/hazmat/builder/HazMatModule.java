/*
 * Supplies the hazmat screen's view, wireframe and presenter, built from the activity, wireframe
 * and link callback passed to its constructor.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.presenter.HazMatPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.DefaultHazMatView;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazMatView;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazmatLinkCallback;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.wireframe.HazMatWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class HazMatModule {

    private HazMatActivity activity;
    private final HazMatWireframe wireframe;
    private HazmatLinkCallback hazmatLinkCallback;

    public HazMatModule(HazMatActivity activity, HazMatWireframe wireframe, HazmatLinkCallback hazmatLinkCallback) {
        this.activity = activity;
        this.wireframe = wireframe;
        this.hazmatLinkCallback = hazmatLinkCallback;
    }

    @Provides
    public HazMatPresenter provideHazMatPresenter(HazMatView view, HazMatWireframe wireframe) {
        return new HazMatPresenter(view, wireframe, hazmatLinkCallback);
    }

    @Provides
    public HazMatView provideView() {
        // Creates a new view on each call, so sharing one instance depends on the component
        // caching this binding.
        return new DefaultHazMatView(activity);
    }

    @Provides
    public HazMatWireframe provideHazMatWireframe() {
        return wireframe;
    }
}
