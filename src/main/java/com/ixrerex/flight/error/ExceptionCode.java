/*
 * Fixed set of error codes, each a constant wrapping a dotted string, which Jackson writes out as
 * that bare string.
 */
package com.ixrerex.flight.error;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ExceptionCode {

	public static final ExceptionCode ADAPTER_BAD_REQUEST_EXCEPTION = new ExceptionCode("adapter.bad.request.exception");
	public static final ExceptionCode ADAPTER_GENERIC_EXCEPTION = new ExceptionCode("adapter.exception");

	//Boo Service exceptions
	public static final ExceptionCode BOO_MODEL_EXCEPTION = new ExceptionCode("boo.exception");
	public static final ExceptionCode BOOKING_NOT_FOUND_EXCEPTION = new ExceptionCode("bookings.not.found");
	public static final ExceptionCode PNR_NOT_FOUND_EXCEPTION = new ExceptionCode("pnr.not.found");
	public static final ExceptionCode RESOURCE_NOT_FOUND_EXCEPTION = new ExceptionCode("resource.not.found");

	/**
	 * Lombok's NonNull makes the generated constructor throw on a null string.
	 */
	@NonNull
	private final String code;

	/**
	 * For example, BOOKING_NOT_FOUND_EXCEPTION serializes as "bookings.not.found".
	 */
	@JsonValue
	@Override
	public String toString() {
		return code;
	}
}
