/*
 * Supplies the registration scope with an ExternalFlow made by the no-argument constructor, so its
 * flag starts false and stays shared within that scope.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.registration.dagger.RegistrationScope;
import com.ixrerex.registration.dagger.model.ExternalFlow;

import dagger.Module;
import dagger.Provides;

/**
 * Provides object for external flow flag.
 */
@Module
public class ExternalFlowModule {

    @Provides
    @RegistrationScope
    public ExternalFlow getExternalFlow() {
        return new ExternalFlow();
    }

}
