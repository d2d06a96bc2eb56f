/*
 * Collects the string keys and values used for flight status analytics: generic parameter names,
 * event names, screen names, event parameter keys and fixed parameter values. The string values,
 * not the constant names, are what any code using them passes on. Editing a value therefore
 * changes the emitted key or name, while renaming a constant only touches source.
 */
package com.ixrerex.android.fusion.flightstatus.constants;

public class FlightStatusAnalyticsEvents {

    /**
     * Generic analytics values
     */
    public static final String PRODUCT_PARAMETER = "Product";
    public static final String SCREEN_NAME_PARAMETER = "screenName";
    public static final String PRODUCT_NAME = "FlightStatus";

    /**
     * Events per screen
     */
    public static final String EVENT_SEARCH_BY_ROUTE
            = "firstSearchFlight";
    /**
     * Route searches have two distinct event names, one for the first search and one for any later
     * search; which one applies is decided by the code that uses them.
     */
    public static final String EVENT_SECOND_SEARCH_BY_ROUTE
            = "subsequentSearchFlight";
    public static final String EVENT_SEARCH_FLIGHT
            = "searchFlight";
    /**
     * A single event name covers server errors; details go under the method, errorCode and
     * errorMessage keys declared below.
     */
    public static final String EVENT_SERVER_ERRORS
            = "serverErrors";

    /**
     * Event values
     */
    public static final String SCREEN_NAME = "FlightStatus";
    /**
     * SCREEN_NAME and PRODUCT_NAME share the value "FlightStatus", and each screen value below
     * begins with that same prefix.
     */
    public static final String EVENT_FLIGHT_STATUS_NUMBER_FILLED_SCREEN = "FlightStatusSearchByNumber";
    public static final String EVENT_FLIGHT_STATUS_ROUTE_FILLED_SCREEN = "FlightStatusSearchByRoute";
    public static final String EVENT_DEPARTURE_AIRPORT_LIST_SCREEN = "FlightStatusSelectDepartureAirport";
    public static final String EVENT_DESTINATION_AIRPORT_LIST_SCREEN = "FlightStatusSelectArrivalAirport";
    public static final String EVENT_FLIGHT_STATUS_SEARCH_RESULTS_SCREEN = "FlightStatusSearchResults";

    /**
     * Event params
     */
    public static final String FLIGHT_NUMBER_PARAMETER = "flightNumber";
    public static final String ORIGIN_PARAMETER = "departureAirport";
    public static final String DESTINATION_PARAMETER = "arrivalAirport";
    public static final String SEARCH_STATUS_PARAMETER = "status";
    public static final String NETWORK_REQUEST_METHOD_PARAM = "method";
    public static final String ERROR_CODE_PARAM = "errorCode";
    public static final String ERROR_MESSAGE_PARAM = "errorMessage";

    /**
     * Available parameter values
     */
    public static final String SEARCH_BY_NUMBER_REQUEST = "searchByNumber";
    public static final String SEARCH_BY_ROUTE_REQUEST = "searchByRoute";

    /**
     * Lower-case values; any comparison against them elsewhere must match case exactly unless it
     * ignores case.
     */
    public static final String SUCCESS_SEARCH_PARAMETER_VALUE = "success";
    public static final String FAILURE_SEARCH_PARAMETER_VALUE = "failure";
}
