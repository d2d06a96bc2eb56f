/*
 * Provides EMPTY_LEG, one shared empty leg whose state is fixed once in the private constructor:
 * index -1 and an unmodifiable empty property map. Every setter overridden here throws
 * UnsupportedOperationException, so writes through these methods fail instead of changing the
 * single instance that all callers share.
 */
package com.ixrerex.boo.helper.utils;

import com.ixrerex.flight.airports.Airport;
import com.ixrerex.flight.booking.BoardingStatus;
import com.ixrerex.flight.booking.CabinClass;
import com.ixrerex.flight.booking.LegFareRules;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.PassengerChargeSummary;
import com.ixrerex.flight.booking.PassengerCheckInStatus;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.PassengerSelection;
import com.ixrerex.flight.common.Message;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.NonNull;

/**
 * Final, so no subclass can reopen the setters. The constructor is private and only EMPTY_LEG
 * calls it, so this is the only instance.
 */
public final class ImmutableLegSummary extends LegSummary {

    /**
     * An explicit serialization version, so code changes do not shift the computed default and
     * break reading instances that were already written.
     */
    private static final long serialVersionUID = 346L;

    /**
     * Shared by every caller, so code can test for it with == as well as by its index of -1.
     */
    public static final ImmutableLegSummary EMPTY_LEG = new ImmutableLegSummary();

    /**
     * Text of the exception thrown by each overridden setter below.
     */
    private static final String MODIFICATION_MESSAGE = "Empty bookings can not be modified";

    private ImmutableLegSummary() {
        super();
        // The call goes through super because this class's own setIndex and setProperties throw.
        // An unqualified call would fail while EMPTY_LEG is being created, and loading the class
        // would then end in ExceptionInInitializerError.
        super.setIndex(-1);
        // The stored map is the JDK's unmodifiable empty map, so putting into that map instance
        // throws as well.
        super.setProperties(Collections.<String, String> emptyMap());
    }

    @Override
    public void setId(String id) {
        // Each override throws whatever its argument and never calls super. The inherited field
        // therefore keeps the value set in the constructor or the superclass's default.
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setIndex(@NonNull Integer index) {
        // Lombok's @NonNull inserts a null check ahead of this body, so setIndex(null) fails with
        // NullPointerException rather than UnsupportedOperationException.
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    @Deprecated
    public void setOrigin(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setOriginAirport(Airport value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    @Deprecated
    public void setDestination(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setDestinationAirport(Airport value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setDepartureTerminal(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setDepartureGate(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setBoardingStatus(BoardingStatus value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    @Deprecated
    public void setFlightNumber(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setOperatingCarrier(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setOperatingCarrierName(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setOperatingFlightNumber(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setMarketingCarrier(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setMarketingCarrierName(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setMarketingFlightNumber(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setCabinClass(CabinClass value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setAircraftType(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setDurationMinutes(Integer value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setLayoverMinutes(Integer value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setBoardingDateTime(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setDepartureDateTime(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setArrivalDateTime(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setArrivalTerminal(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setLegFareRules(LegFareRules value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    /**
     * Lists cannot be replaced either; a leg that carries passenger data has to be a separate
     * LegSummary rather than a filled-in EMPTY_LEG.
     */
    @Override
    public void setPassengerSelections(List<PassengerSelection> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setPassengerSeatSelections(List<PassengerSeatSelection> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setPassengerCheckInStatus(List<PassengerCheckInStatus> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setPassengerChargeSummaries(List<PassengerChargeSummary> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setMessages(List<Message> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    /**
     * Blocking this keeps the constructor's empty map as the only properties value the shared
     * instance can hold.
     */
    @Override
    public void setProperties(Map<String, String> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }
}
