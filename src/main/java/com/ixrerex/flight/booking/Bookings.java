/*
 * Serializable response that wraps a list of bookings as a BooResponse, with extra string
 * properties.
 */
package com.ixrerex.flight.booking;

import com.ixrerex.flight.BooResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class Bookings implements Serializable, BooResponse {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * The setter rejects null but accepts an empty list; with the no-args constructor this stays
     * null until set.
     */
    @NonNull
    private List<Booking> results;
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
