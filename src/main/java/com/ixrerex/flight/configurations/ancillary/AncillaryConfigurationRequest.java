/*
 * Serializable request describing a passenger and their fare context for an ancillary
 * configuration lookup. It can be built three ways: the Lombok builder, an all-arguments
 * constructor, or the no-arguments constructor followed by the setters. Fields have no defaults,
 * so anything not supplied stays null.
 */
package com.ixrerex.flight.configurations.ancillary;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AncillaryConfigurationRequest implements Serializable {

    /**
     * Being static, this field is left out of the builder and the all-arguments constructor.
     */
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * Field order sets the parameter order of the all-arguments constructor, so reordering these
     * fields changes that constructor's signature.
     */
    private String type;
    private List<String> ancillaryLegIds;
    private String cabinClass;
    private String fareClass;
    private String currency;
    private String passengerSurname;
    private String passengerGivenName;
    private String passengerTypeCode;
    /**
     * Boxed Boolean, so null means not supplied and is distinct from false.
     */
    private Boolean passengerAccompaniedByInfant;
    private String frequentFlyerNo;
    private String seatNumber;
    /**
     * A plain list of strings, unlike the Map used for properties in the other classes;
     * setProperties keeps the given list reference.
     */
    private List<String> properties;


    public void setAncillaryLegIds(List<String> ancillaryLegIds) {
        this.ancillaryLegIds = ancillaryLegIds;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFareClass(String fareClass) {
        this.fareClass = fareClass;
    }

    public void setFrequentFlyerNo(String frequentFlyerNo) {
        this.frequentFlyerNo = frequentFlyerNo;
    }

    public void setPassengerAccompaniedByInfant(Boolean passengerAccompaniedByInfant) {
        this.passengerAccompaniedByInfant = passengerAccompaniedByInfant;
    }

    public void setPassengerGivenName(String passengerGivenName) {
        this.passengerGivenName = passengerGivenName;
    }

    public void setPassengerSurname(String passengerSurname) {
        this.passengerSurname = passengerSurname;
    }

    public void setPassengerTypeCode(String passengerTypeCode) {
        this.passengerTypeCode = passengerTypeCode;
    }

    public void setProperties(List<String> properties) {
        this.properties = properties;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
