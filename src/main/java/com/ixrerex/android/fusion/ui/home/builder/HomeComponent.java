/*
 * Dagger component declaration for the home screen, scoped to the landing activity. It combines
 * HomeModule with bindings exported by FusionComponent and injects a HomeFragment.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.home.HomeFragment;
import com.ixrerex.android.fusion.ui.landing.builder.LandingActivityScope;

import dagger.Component;

@LandingActivityScope
@Component(
    dependencies = FusionComponent.class,
    modules = {
        HomeModule.class
    }
)
public interface HomeComponent {
  void inject(HomeFragment homeFragment);
}
