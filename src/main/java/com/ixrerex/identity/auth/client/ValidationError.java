/*
 * Immutable value object for one failed field check: the field name, a message key, a default
 * message and the rejected value, all set in the constructor and exposed only through getters.
 * Equality and hashing cover all four fields, so two errors built from the same strings are
 * interchangeable in sets and lists.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Class to store information about a validation error
 */
public class ValidationError implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The field that failed validation
     */
    private String field;

    /**
     * Supposedly to be used for some message lookup
     */
    private String messageCode;

    /**
     * Default message corresponding to the error
     */
    private String defaultMessage;

    /**
     * The attempted value for the field
     */
    private String value;

    /**
     * No checks are made; any argument may be null and is stored as given.
     */
    public ValidationError(String field, String messageCode, String defaultMessage, String value) {
        this.field = field;
        this.messageCode = messageCode;
        this.defaultMessage = defaultMessage;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValidationError validationError = (ValidationError) o;

        // Each field is compared null-safely: two nulls match, and null against a value does not.
        if (defaultMessage != null ? !defaultMessage.equals(validationError.defaultMessage) : validationError.defaultMessage != null)
            return false;
        if (field != null ? !field.equals(validationError.field) : validationError.field != null) return false;
        if (messageCode != null ? !messageCode.equals(validationError.messageCode) : validationError.messageCode != null)
            return false;
        if (value != null ? !value.equals(validationError.value) : validationError.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines field, messageCode, defaultMessage and value in that order with multiplier 31,
        // counting null as 0; if all four are null the result is 0.
        int result = field != null ? field.hashCode() : 0;
        result = 31 * result + (messageCode != null ? messageCode.hashCode() : 0);
        result = 31 * result + (defaultMessage != null ? defaultMessage.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null'.
        return "ValidationError{" +
                "field='" + field + '\'' +
                ", messageCode='" + messageCode + '\'' +
                ", defaultMessage='" + defaultMessage + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
