/*
 * Declares a hazmat-scoped injector for HazMatActivity that combines the HazMatModule bindings
 * with what CheckInComponent exposes.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder;

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;

import dagger.Component;

@HazMatScope
@Component(
        modules = {HazMatModule.class},
        dependencies = CheckInComponent.class
)
public interface HazMatComponent {
    void inject(HazMatActivity hazMatActivity);
}
