/*
 * Dagger component exposing the analytics client bound by BookingModule, so that dependent graphs
 * can reuse it.
 */
package com.ixrerex.android.booking.app.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.booking.app.builder.modules.BookingModule;

import dagger.Component;

@Component(modules = {
        BookingModule.class
})
public interface BookingComponent {

    MttAnalyticsClient mttAnalyticsClient();
}
