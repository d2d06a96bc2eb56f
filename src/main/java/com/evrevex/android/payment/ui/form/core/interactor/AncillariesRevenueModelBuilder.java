/*
 * Collects flight details as strings through chained setters and turns them into an
 * AncillariesRevenueModel. Each setter stores its value and returns the same builder, so calls can
 * be chained in any order. build() passes the current values to the model constructor without
 * checking them.
 */
package com.evrevex.android.payment.ui.form.core.interactor;

import com.evrevex.android.payment.model.AncillariesRevenueModel;

/**
 * Mutable and not synchronized; one instance should be filled and built from a single thread.
 */
public class AncillariesRevenueModelBuilder {

    /**
     * Every field starts as null and stays null unless its setter is called, so build() can pass
     * nulls for any field that was not set.
     */
    private String origin;
    private String destination;
    private String departureDateTime;
    private String flightNumber;
    private String marketingCarrier;
    private String marketingCarrierFlightNumber;
    private String cabinClass;

    /**
     * A later call to the same setter overwrites the earlier value; setting null clears it.
     */
    public AncillariesRevenueModelBuilder setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public AncillariesRevenueModelBuilder setDestination(String destination) {
        this.destination = destination;
        return this;
    }

    public AncillariesRevenueModelBuilder setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
        return this;
    }

    public AncillariesRevenueModelBuilder setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
        return this;
    }

    public AncillariesRevenueModelBuilder setMarketingCarrier(String marketingCarrier) {
        this.marketingCarrier = marketingCarrier;
        return this;
    }

    public AncillariesRevenueModelBuilder setMarketingCarrierFlightNumber(String marketingCarrierFlightNumber) {
        this.marketingCarrierFlightNumber = marketingCarrierFlightNumber;
        return this;
    }

    public AncillariesRevenueModelBuilder setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
        return this;
    }

    /**
     * Arguments are passed by position in this order: origin, destination, departureDateTime,
     * flightNumber, marketingCarrier, marketingCarrierFlightNumber, cabinClass. Swapping two of
     * them would still compile because all are strings. The builder stays usable after build(), so
     * calling it again returns a new model with the current values.
     */
    public AncillariesRevenueModel build() {
        return new AncillariesRevenueModel(origin, destination, departureDateTime, flightNumber, marketingCarrier,
                marketingCarrierFlightNumber, cabinClass);
    }
}
