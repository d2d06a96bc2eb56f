/*
 * Answers airport lookups by IATA code from the Airports content held by the wrapper, and lists
 * every airport. Each lookup reads the current cached object through get(), so no refresh is
 * triggered. Unknown codes, or airports missing the checked field, fall back to the code itself.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.repository.AppAirportRepository;
import com.ixrerex.android.fusion.core.model.Airport;
import com.ixrerex.android.fusion.core.model.Airports;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsRoutes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AirportsHelper implements AppAirportRepository {

    private final CmsWrapper cms;

    public CmsWrapper getCms() {
        return cms;
    }

    public AirportsHelper(CmsWrapper cmsHelper) {
        this.cms = cmsHelper;
    }

    public Airports getAirports() {
        return getCms().get(Airports.class);
    }

    public AirportsRoutes getAirportsRoutes() {
        return getCms().get(AirportsRoutes.class);
    }

    @Override
    public String findLocalisedCityNameByAirportCode(String iata) {
        // The guard tests getCity but returns the localized city name. A code such as "XYZ" that
        // is not in the map is returned unchanged.
        Airport airport = getCms().get(Airports.class).getAirports().get(iata);
        if (airport != null && airport.getCity() != null) {
            return airport.getLocalizedCityName();
        }
        return iata;
    }

    @Override
    public String findCityNameByAirportCode(String iata) {
        // The body matches findLocalisedCityNameByAirportCode, so this also returns the localized
        // city name.
        Airport airport = getCms().get(Airports.class).getAirports().get(iata);
        if (airport != null && airport.getCity() != null) {
            return airport.getLocalizedCityName();
        }
        return iata;
    }

    @Override
    public String findLocalisedAirportNameByAirportCode(String iata) {
        // An airport without a city returns the code, even if it has an airport name.
        Airport airport = getCms().get(Airports.class).getAirports().get(iata);
        if (airport != null && airport.getCity() != null) {
            return airport.getLocalizedAirportName();
        }
        return iata;
    }

    public String findLocalisedCountryCodeByAirportCode(String iata) {
        Airport airport = getCms().get(Airports.class).getAirports().get(iata);
        // Here the guard is on the country code rather than the city, and the fallback is still
        // the IATA code.
        if (airport != null && airport.getCountryCode() != null) {
            return airport.getLocalizedCountryCode();
        }
        return iata;
    }

    @Override
    public String formatAirportName(String airportName, String airportCity) {
        // The comparison ignores case. For example, ("Paris", "paris") gives "Paris", while
        // ("Heathrow", "London") gives "London • Heathrow". A null airportCity throws a
        // NullPointerException.
        if (airportCity.equalsIgnoreCase(airportName)) {
            return airportName;
        } else {
            return airportCity + " • " + airportName;
        }
    }

    @Override
    public List<Airport> getAirportsList() {
        // The list follows the iteration order of the map returned by getAirports().
        List<Airport> airportList = new ArrayList<>();
        for (Map.Entry<String, Airport> airportEntry : getCms().get(Airports.class).getAirports().entrySet()) {
            airportList.add(airportEntry.getValue());
        }
        return airportList;
    }
}
