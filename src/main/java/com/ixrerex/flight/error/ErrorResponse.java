/*
 * Response body listing adapter errors with a timestamp and extra string properties; it can be
 * used wherever a BooResponse is expected.
 */
package com.ixrerex.flight.error;

import com.ixrerex.flight.BooResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class ErrorResponse implements BooResponse, Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private List<AdapterError> errors;
	private Long timestamp;
	/**
	 * Starts as an empty map; ConcurrentHashMap rejects null keys and null values.
	 */
	private Map<String, String> properties = new ConcurrentHashMap<>();
}
