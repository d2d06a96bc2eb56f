package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Deprecated. Both selection lists may be null, because nothing here initializes them.
 */
@Data
@Deprecated
public class AncillaryRequest implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String pnr;

    /** User's selection of ancillaries on a per segment basis */
    private List<SegmentSelection> segmentSelections;

    /** User's selection of ancillaries on a per passenger basis */
    private List<PassengerSelection> passengerSelections;
}
