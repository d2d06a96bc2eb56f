/*
 * Shows a searchable list of countries taken from an injected CountryRepository, with no recent
 * entries.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.core.model.Country;
import com.ixrerex.android.searchablelist.SearchableListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchableCountryListActivity extends SearchableListActivity<Country> {

    @Inject
    CountryRepository countryRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that countryRepository is already set before any
        // base-class setup in onCreate might need the list.
        CheckInProvider.get().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Country> buildSearchableModels() {
        return countryRepository.getCountryList();
    }

    @Override
    protected List<Country> recentSearchableModels() {
        // A fresh empty list on each call means the recent section is always empty.
        return new ArrayList<>();
    }
}
