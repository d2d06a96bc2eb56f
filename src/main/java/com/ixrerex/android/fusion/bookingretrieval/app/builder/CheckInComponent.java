/*
 * Declares the Dagger component for check-in, built from four modules, through which the feature
 * obtains its shared objects. Each method takes no arguments and returns one bound type: the auth
 * client, the passbook service, the application context, the two string helpers, the booking
 * config, the result callback and the analytics client.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.IdentityAuthClientModule;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.OkHttpModule;
import com.ixrerex.android.fusion.bookingretrieval.passbook.RxPassbookService;
import com.ixrerex.android.fusion.bookingretrieval.passbook.builder.PassbookModule;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.Component;

/**
 * All four listed modules take constructor arguments, so each must be handed to the builder before
 * the component can be built.
 */
@Component(modules = {CheckInModule.class, IdentityAuthClientModule.class, OkHttpModule.class, PassbookModule.class})
public interface CheckInComponent {
    IdentityAuthClient identityAuthClient();
    RxPassbookService passbookService();

    Context context();
    StringKeyBuilder stringKeyBuilder();
    StringLoader stringLoader();
    FlightBookingConfig flightBookingConfig();
    CheckInProvider.Callback callback();
    MttAnalyticsClient mttAnalyticsClient();
}
