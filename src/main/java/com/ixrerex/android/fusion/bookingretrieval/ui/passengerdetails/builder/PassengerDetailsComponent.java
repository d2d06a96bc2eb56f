/*
 * Declares how a PassengerDetailsActivity is injected: objects come from PassengerDetailsModule
 * plus those exposed by CheckInComponent, scoped to PassengerDetailsScope.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity;

import dagger.Component;

@PassengerDetailsScope
@Component(dependencies = CheckInComponent.class, modules = PassengerDetailsModule.class)
public interface PassengerDetailsComponent {

    void inject(PassengerDetailsActivity selectFlightActivity);
}
