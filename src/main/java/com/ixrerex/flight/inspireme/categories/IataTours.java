/*
 * Serializable holder pairing a search URL with an int result count, which stays zero when never
 * set.
 */
package com.ixrerex.flight.inspireme.categories;

import java.io.Serializable;

import lombok.Data;

@Data
public class IataTours implements Serializable
{
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private String searchUrl;
	private int searchResults;
}
