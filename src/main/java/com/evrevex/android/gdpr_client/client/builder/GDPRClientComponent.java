/*
 * Dagger component that combines the parent GDPRComponent with GDPRClientModule under
 * GDPRClientScope to inject a DefaultGDPRClient.
 */
package com.evrevex.android.gdpr_client.client.builder;

import com.evrevex.android.gdpr_client.app.builder.GDPRComponent;
import com.evrevex.android.gdpr_client.client.DefaultGDPRClient;

import dagger.Component;

@GDPRClientScope
@Component(
    dependencies = {GDPRComponent.class},
    modules = {GDPRClientModule.class}
)
public interface GDPRClientComponent {

    void inject(DefaultGDPRClient defaultGdprClient);
}
