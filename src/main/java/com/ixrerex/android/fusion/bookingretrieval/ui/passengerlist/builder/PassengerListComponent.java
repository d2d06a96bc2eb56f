/*
 * Declares the injector for PassengerListActivity, drawing bindings from PassengerListModule and
 * from what CheckInComponent exposes.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder;

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;

import dagger.Component;

@Component(
  modules = { PassengerListModule.class },
  dependencies = { CheckInComponent.class }
)
public interface PassengerListComponent {
    void inject(PassengerListActivity activity);
}
