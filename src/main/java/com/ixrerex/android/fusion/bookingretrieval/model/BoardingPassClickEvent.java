/*
 * Kinds of boarding pass click; BoardingPassFlags parcels them by constant name.
 */
package com.ixrerex.android.fusion.bookingretrieval.model;

public enum BoardingPassClickEvent {
    EVENT_VIEW_ALL,
    EVENT_VIEW_SINGLE,
    EVENT_DEFAULT
}
