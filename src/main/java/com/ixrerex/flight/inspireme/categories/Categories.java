package com.ixrerex.flight.inspireme.categories;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Categories implements Serializable
{
	private static final long serialVersionUID = 346L;

	/**
	 * This has no default value, so it stays null until it is set or deserialized.
	 */
	private List<Category> categories;
}
