/*
 * Serializable wrapper for a list of tours, read from and written to the JSON key tours.
 */
package com.ixrerex.flight.inspireme.tours;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Tours implements Serializable
{
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	/**
	 * Starts as an empty LinkedList so a no-argument instance has no null list, though the setter
	 * or all-args constructor can still put null here.
	 */
	@JsonProperty("tours")
	@Getter @Setter private List<Tour> tourList = new LinkedList<>();
}
