/*
 * Serializable reply envelope pairing a required SuccessLevel with an optional BooResponse payload
 * and a map of string properties. Lombok generates the getters, equals/hashCode and toString, and
 * the hand-written setters let the fields be replaced after construction.
 */
package com.ixrerex.flight.common;

import com.ixrerex.flight.BooResponse;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
public class CommonResponse implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @NonNull
    private SuccessLevel status;

    private BooResponse response;

    /**
     * Starts as an empty ConcurrentHashMap, which rejects null keys and values; setProperties
     * swaps in the given map as is.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public void setResponse(BooResponse response) {
        this.response = response;
    }

    public void setStatus(@NonNull SuccessLevel status) {
        this.status = status;
    }
}
