/*
 * Holds one error entry of an HTTP error body as a serializable bean with a code and a message,
 * and compares, hashes and prints both fields.
 */
package com.ixrerex.android.retrofit.client.error.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Error implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Gson fills this field from either a "code" or a "reasonCode" JSON key, so servers using
     * either name map to the same value.
     */
    @SerializedName(value = "code", alternate = "reasonCode")
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Error error = (Error) o;

        // Null fields compare equal only to null, so two entries with no code and the same message
        // are equal.
        if (code != null ? !code.equals(error.code) : error.code != null) return false;
        if (message != null ? !message.equals(error.message) : error.message != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, which keeps hashCode consistent with equals.
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Error{"
                + "code='" + code + '\''
                + ", message='" + message + '\''
                + '}';
    }
}
