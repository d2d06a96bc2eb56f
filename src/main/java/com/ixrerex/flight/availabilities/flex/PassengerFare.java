/*
 * Pairs a passenger type with its fare; Lombok setters reject null, though the no-arg constructor
 * starts both fields null.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class PassengerFare implements Serializable {
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;
	
	private @NonNull PassengerType passengerType;
	private @NonNull Fare fare;
}
