/*
 * Wraps a list of health check entries so it travels as one Serializable value.
 */
package com.ixrerex.android.fusion.bookingretrieval.model

import java.io.Serializable

data class HealthCheckList(val listOfHealthCheck: List<HealthCheckModel>) : Serializable
