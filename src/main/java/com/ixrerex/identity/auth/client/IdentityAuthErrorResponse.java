package com.ixrerex.identity.auth.client;

import java.io.Serializable;
import java.util.List;

/**
 * Class to store additional information about an error
 */
public class IdentityAuthErrorResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Error code expressing the type of error
     */
    private IdentityAuthErrorCode errorCode;

    /**
     *  Key supposedly to be used for some message lookup
     */
    private String messageCode;

    /**
     *  Default message corresponding to the error
     */
    private String defaultMessage;

    /**
     * List of validation errors
     */
    private List<ValidationError> validationErrors;

    /**
     * Leaves every field null, so all getters return null until the fields are set some other way.
     */
    public IdentityAuthErrorResponse() {
    }

    /**
     * Constructor
     *
     * @param errorCode used for expressing the type of error
     * @param messageCode to be used for some message lookup
     * @param defaultMessage default message corresponding to the error
     * @param validationErrors list of validation errors
     */
    public IdentityAuthErrorResponse(IdentityAuthErrorCode errorCode, String messageCode, String defaultMessage, List<ValidationError> validationErrors) {
        // The list is stored by reference, not copied, so later changes by the caller show through
        // getValidationErrors.
        this.errorCode = errorCode;
        this.messageCode = messageCode;
        this.defaultMessage = defaultMessage;
        this.validationErrors = validationErrors;
    }

    /**
     * @return error code expressing the type of error
     */
    public IdentityAuthErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * @return String message code corresponding to the error
     */
    public String getMessageCode() {
        return messageCode;
    }

    /**
     * @return String default message corresponding to the error
     */
    public String getDefaultMessage() {
        return defaultMessage;
    }

    /**
     * @return List of validation errors
     */
    public List<ValidationError> getValidationErrors() {
        // Returns the stored list itself; it may be null.
        return validationErrors;
    }

    @Override
    public String toString() {
        return "AuthenticationError [errorCode=" + errorCode + ", messageCode=" + messageCode + ", defaultMessage="
                + defaultMessage + "]";
    }

    /**
     * Only errorCode, messageCode and defaultMessage are compared, so two responses differing only
     * in validation errors are equal. Two null fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IdentityAuthErrorResponse response = (IdentityAuthErrorResponse) o;

        if (defaultMessage != null ? !defaultMessage.equals(response.defaultMessage) : response.defaultMessage != null)
            return false;
        // Enum constants are singletons, so reference comparison is enough and handles null.
        if (errorCode != response.errorCode) return false;
        if (messageCode != null ? !messageCode.equals(response.messageCode) : response.messageCode != null)
            return false;

        return true;
    }

    /**
     * Uses the same three fields as equals, keeping equal objects' hash codes equal.
     */
    @Override
    public int hashCode() {
        int result = errorCode != null ? errorCode.hashCode() : 0;
        result = 31 * result + (messageCode != null ? messageCode.hashCode() : 0);
        result = 31 * result + (defaultMessage != null ? defaultMessage.hashCode() : 0);
        return result;
    }
}
