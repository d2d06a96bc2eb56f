/*
 * Serializable holder for the SegmentConfiguration list returned for an ancillary configuration
 * lookup, with Lombok getters, equals/hashCode and toString.
 */
package com.ixrerex.flight.configurations.ancillary;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
public class AncillaryConfiguration implements Serializable {

        private static final long serialVersionUID =
                com.ixrerex.flight.Version.SERIAL_VERSION;

        /**
         * Null on a fresh instance because no constructor sets it.
         */
        @NonNull
        private List<SegmentConfiguration> results;

    /**
     * A null argument throws NullPointerException from the Lombok check.
     */
    public void setResults(@NonNull List<SegmentConfiguration> results) {
        this.results = results;
    }
}
