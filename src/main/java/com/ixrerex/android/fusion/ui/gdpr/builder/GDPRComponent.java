/*
 * Declares the GDPR-scoped component that fills GDPRActivity's fields from GDPRModule and the
 * bindings FusionComponent exposes.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.gdpr.GDPRActivity;

import dagger.Component;

@GDPRScope
@Component(modules = GDPRModule.class, dependencies = FusionComponent.class)
public interface GDPRComponent {

    void inject(GDPRActivity activity);
}
