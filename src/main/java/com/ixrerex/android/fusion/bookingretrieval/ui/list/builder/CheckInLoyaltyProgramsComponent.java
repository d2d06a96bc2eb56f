/*
 * Declares a dependency graph, built from CheckInLoyaltyProgramsModule, whose inject method fills
 * the injectable fields of a SearchableLoyaltyProgramListActivity.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity;

import dagger.Component;

@Component(modules = {CheckInLoyaltyProgramsModule.class})
public interface CheckInLoyaltyProgramsComponent {

    void inject(SearchableLoyaltyProgramListActivity activity);
}
