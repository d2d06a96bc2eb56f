/*
 * Adapter-level error that adds a key and a string property map to the inherited code and message.
 */
package com.ixrerex.flight.error;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdapterError extends ErrorMessage {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private String errorKey;
	/**
	 * Starts as an empty map; ConcurrentHashMap rejects null keys and null values.
	 */
	private Map<String, String> properties = new ConcurrentHashMap<>();
}
