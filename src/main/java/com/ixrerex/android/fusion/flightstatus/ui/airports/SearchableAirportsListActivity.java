/*
 * Shows a searchable list of airports taken from the injected repository, with no recent entries,
 * and closes with a cancel result code when back is pressed.
 */
package com.ixrerex.android.fusion.flightstatus.ui.airports;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.ixrerex.android.fusion.core.model.Airport;
import com.ixrerex.android.fusion.flightstatus.FlightStatusProvider;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.ixrerex.android.searchablelist.SearchableListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchableAirportsListActivity extends SearchableListActivity<Airport> {
    /**
     * Passed to setResult as the result code, not as a request code, when back closes the screen.
     */
    public static final int REQUEST_CODE_COUNTRY_CANCEL = 102;

    @Inject
    FlightStatusAirportRepository airportRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injecting first means airportRepository is already set if the parent's onCreate builds
        // the list.
        FlightStatusProvider.get().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with REQUEST_CODE_COUNTRY_CANCEL as the result code. The method
        // consumes back; other keys go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(REQUEST_CODE_COUNTRY_CANCEL);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected List<Airport> buildSearchableModels() {
        // The list comes straight from the repository, and this class neither copies nor filters
        // it.
        return airportRepository.getAirportsList();
    }

    @Override
    protected List<Airport> recentSearchableModels() {
        // A new empty list on each call means no recent airports are ever offered.
        return new ArrayList<>();
    }
}
