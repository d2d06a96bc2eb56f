/*
 * Declares the leg-details injector. It depends on the parent ConciergeItineraryComponent plus the
 * LegDetailsModule and ThemedContextModule, is bound to LegDetailsScope, and exposes one method
 * that fills a LegDetailsActivity.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder;

import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule;

import dagger.Component;

@Component(
    dependencies = {
            ConciergeItineraryComponent.class
    },
    modules = {
            LegDetailsModule.class,
            ThemedContextModule.class
    }
)
@LegDetailsScope
public interface LegDetailsComponent {
    void inject(LegDetailsActivity activity);
}
