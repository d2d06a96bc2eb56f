/*
 * Declares the splash-scoped Dagger component, which builds its graph from SplashModule plus
 * bindings exposed by FusionComponent and injects SplashActivity.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;

import dagger.Component;

@SplashScope
@Component(
    modules = {
        SplashModule.class
    },
    dependencies = FusionComponent.class
)
public interface SplashComponent {
  void inject(SplashActivity splashActivity);
}
