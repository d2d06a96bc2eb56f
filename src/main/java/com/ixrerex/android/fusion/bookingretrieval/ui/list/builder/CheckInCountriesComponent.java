/*
 * Declares a dependency graph, built from CheckInCountriesModule, whose inject method fills the
 * injectable fields of a SearchableCountryListActivity.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity;

import dagger.Component;

@Component(modules = {CheckInCountriesModule.class})
public interface CheckInCountriesComponent {

    void inject(SearchableCountryListActivity activity);
}
