/*
 * Serializable data holder for a list of categories; Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.ixrerex.flight.inspireme.categories;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Categories implements Serializable
{
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private List<Category> categories;
}
