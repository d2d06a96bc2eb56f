/*
 * Serializable group of strings tagged with a deal type.
 */
package com.ixrerex.flight.availabilities.bestdeals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class BestDeals implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private DealType type;
    /**
     * Starts empty rather than null, so callers can add entries without a null check.
     */
    private List<String> list = new ArrayList<>();
}
