/*
 * Serializable tour record with Lombok accessors and both a no-argument and an all-fields
 * constructor, so Jackson can build it empty and fill it through setters.
 */
package com.ixrerex.flight.inspireme.tours;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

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
public class Tour implements Serializable
{
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	@Getter private int searchId;
	@Getter private float rating;
	@Getter private String title;
	/**
	 * Binds the JSON key abstract to this field, because abstract is a Java keyword and cannot
	 * name a field.
	 */
	@JsonProperty("abstract")
	@Getter @Setter private String abstractDescription;
	@Getter private String imageUrl;
	@Getter private String url;
	@Getter private String nearbyAirportIataCode;
}
