/*
 * Declares the summary screen's injection graph: bindings come from CheckInSummaryModule, a
 * CheckInComponent must be supplied, and inject fills a CheckInSummaryActivity's fields.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;

import dagger.Component;

@CheckInSummaryScope
@Component(modules = {CheckInSummaryModule.class}, dependencies = {CheckInComponent.class})
public interface CheckInSummaryComponent {

  void inject(CheckInSummaryActivity checkInSummaryActivity);

}
