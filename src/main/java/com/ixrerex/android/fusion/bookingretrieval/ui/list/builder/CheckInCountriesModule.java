/*
 * Holds a CountryRepository passed in by the caller and returns that same object whenever the
 * graph needs one, so the caller decides which repository the country list uses.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list.builder;

import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckInCountriesModule {

    CountryRepository countryRepository;

    public CheckInCountriesModule(CountryRepository countryRepository) {
        this.countryRepository = countryRepository;
    }

    @Provides
    CountryRepository provideCountryRepository() {
        return countryRepository;
    }
}
