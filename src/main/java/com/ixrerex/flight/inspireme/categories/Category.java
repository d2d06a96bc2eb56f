/*
 * Serializable holder for one category: an Integer search id, a name map with string keys and
 * values, and an image URL.
 */
package com.ixrerex.flight.inspireme.categories;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class Category implements Serializable
{
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private Integer searchId;
	private Map<String, String> name;
	private String imageUrl;
}
