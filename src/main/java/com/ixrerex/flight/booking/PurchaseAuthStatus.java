/*
 * Possible states of a purchase authorisation, including error, refusal, redirect and challenge
 * steps.
 */
package com.ixrerex.flight.booking;

public enum PurchaseAuthStatus {
    NEW,
    ERROR,
    REFUSED,
    NOT_REQUIRED,
    REDIRECT,
    IDENTIFY,
    CHALLENGE,
    AUTH_FINISHED
}
