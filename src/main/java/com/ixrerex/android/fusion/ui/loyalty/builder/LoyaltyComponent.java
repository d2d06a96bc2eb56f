/*
 * Declares the injector for LoyaltyFragment, taking shared services from FusionComponent and
 * screen bindings from LoyaltyModule. The scope annotation matches the module's scoped bindings,
 * so each instance is cached per component.
 */
package com.ixrerex.android.fusion.ui.loyalty.builder;

import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.landing.builder.LandingActivityScope;
import com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment;

import dagger.Component;

@Component(
        dependencies = FusionComponent.class,
        modules = {LoyaltyModule.class}
)
@LandingActivityScope
public interface LoyaltyComponent {

    void inject(LoyaltyFragment fragment);
}
