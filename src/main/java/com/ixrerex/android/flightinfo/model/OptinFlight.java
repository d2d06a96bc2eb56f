package com.ixrerex.android.flightinfo.model;

import java.io.Serializable;

/**
 * A flight entry of an OptInRequest. No caller in the app builds one yet, so it carries no fields.
 */
public class OptinFlight implements Serializable {
}
