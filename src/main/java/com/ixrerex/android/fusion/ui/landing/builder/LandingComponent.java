/*
 * Declares the landing screen injector, scoped to LandingActivityScope, that combines
 * LandingModule bindings with FusionComponent's exposed ones to fill a LandingActivity.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;

import dagger.Component;

@LandingActivityScope
@Component(
        dependencies = FusionComponent.class,
        modules = LandingModule.class
)
public interface LandingComponent {
    void inject(LandingActivity activity);
}
