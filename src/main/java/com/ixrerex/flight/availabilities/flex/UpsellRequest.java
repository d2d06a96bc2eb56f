/*
 * Describes an upsell query: passenger counts by type, items, cabin classes, routing type and
 * free-form string properties.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class UpsellRequest implements Serializable {
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;
	
	private @NonNull Integer adults;
	private @NonNull Integer children;
	private @NonNull Integer infants;
	private @NonNull List<Item> items;
	private @NonNull List<Cabin> cabinClasses;
	private @NonNull RoutingType routingType;
	/**
	 * Starts as an empty ConcurrentHashMap, which rejects null keys and values; the setter can
	 * replace it, even with null.
	 */
	private Map<String, String> properties = new ConcurrentHashMap<>();
}
