/*
 * Dagger component for the check-in complete screen. Bindings the module does not provide, such as
 * MttAnalyticsClient, RxPassbookService and CheckInProvider.Callback, must be exposed by
 * CheckInComponent.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder;

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;

import dagger.Component;

@CheckInCompleteScope
@Component(dependencies = CheckInComponent.class, modules = {CheckInCompleteModule.class})
public interface CheckInCompleteComponent {
    void inject(CheckInCompleteActivity activity);
}
