/*
 * Provides EMPTY_SEGMENT, one shared empty segment whose state is fixed in the private
 * constructor: index -1, check-in status NOT_OPEN and an unmodifiable empty property map. Every
 * setter overridden here throws UnsupportedOperationException, so writes through them cannot
 * change the instance that all callers share.
 */
package com.ixrerex.boo.helper.utils;

import com.ixrerex.flight.booking.CabinClass;
import com.ixrerex.flight.booking.Charge;
import com.ixrerex.flight.booking.CheckInStatus;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.PassengerChargeSummary;
import com.ixrerex.flight.booking.PassengerSelection;
import com.ixrerex.flight.booking.SegmentSummary;
import com.ixrerex.flight.common.Message;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableSegmentSummary extends SegmentSummary {

    private static final long serialVersionUID = 346L;

    /**
     * Declared as the base SegmentSummary type, so callers see only the superclass API. At run
     * time it is still this subclass, so its setters throw.
     */
    public static final SegmentSummary EMPTY_SEGMENT = new ImmutableSegmentSummary();

    private static final String MODIFICATION_MESSAGE = "Empty segment can not be modified";

    private ImmutableSegmentSummary() {
        super();
        // Uses super because the overrides below throw. An unqualified call would fail during
        // static initialization of EMPTY_SEGMENT.
        super.setIndex(-1);
        // Gives any code that reads the empty segment's check-in status a definite value instead
        // of whatever the superclass starts with.
        super.setCheckInStatus(CheckInStatus.NOT_OPEN);
        super.setProperties(Collections.<String, String> emptyMap());
    }

    @Override
    public void setId(String id) {
        // Throws whatever the argument, and no override forwards to super, so the constructor's
        // values hold for the life of the instance.
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setIndex(Integer value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setLegs(List<LegSummary> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setCabinClass(CabinClass value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setPassengerSelections(List<PassengerSelection> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setPassengerChargeSummaries(List<PassengerChargeSummary> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    /**
     * Deprecated setters are blocked too, so the charge lists keep their superclass defaults.
     */
    @Override
    @Deprecated
    public void setTotalFareCharges(List<Charge> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    @Deprecated
    public void setTotalAncillaryCharges(List<Charge> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setCheckInStatus(CheckInStatus value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setMinutesUntilCheckIn(Integer value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setMinutesUntilDCSCutoff(Integer value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setCheckInWindowHours(Integer value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setRouteType(String value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setMessages(List<Message> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setProperties(Map<String, String> value) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }
}
