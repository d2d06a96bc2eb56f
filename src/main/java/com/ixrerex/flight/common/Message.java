/*
 * Serializable diagnostic entry with a required MessageLevel, an optional code and text, and a
 * string property map. Lombok supplies getters, equals/hashCode and toString, and the explicit
 * setters make every field replaceable.
 */
package com.ixrerex.flight.common;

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
public class Message implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @NonNull
    private MessageLevel type;

    private String code;

    private String message;

    /**
     * Begins empty; setProperties stores the caller's map reference itself, so later changes to
     * that map show through here.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();


    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public void setType(@NonNull MessageLevel type) {
        this.type = type;
    }
}
