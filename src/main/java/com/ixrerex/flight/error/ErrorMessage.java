/*
 * Serializable base error holding a code and a message; Lombok generates the accessors, equality
 * and toString.
 */
package com.ixrerex.flight.error;

import java.io.Serializable;

import lombok.Data;

@Data
public class ErrorMessage implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private ExceptionCode code;
	private String message;
}
