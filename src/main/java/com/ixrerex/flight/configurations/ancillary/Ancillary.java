/*
 * Serializable description of one ancillary item: free-text type, code and name, a list of Charge
 * entries and a string property map. Lombok generates getters, equals/hashCode and toString, while
 * explicit setters fill the fields, so a new instance has null type, code, name and charges until
 * they are set.
 */
package com.ixrerex.flight.configurations.ancillary;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
public class Ancillary implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    private String code;
    private String name;
    /**
     * No default list; stays null until setCharges, which keeps the passed list reference rather
     * than copying it.
     */
    private List<Charge> charges;
    /**
     * Empty concurrent map by default, and it takes part in equals and hashCode like every other
     * instance field.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();

    public void setCharges(List<Charge> charges) {
        this.charges = charges;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public void setType(String type) {
        this.type = type;
    }
}
