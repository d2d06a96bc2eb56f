package com.ixrerex.tripstore.client;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * An itinerary item is a leg or an hotel, which may be adapted to fit a different tripstore version.
 * 
 */
public interface ItineraryItem extends MetadataItem {

	/**
	 * An item may have a provide id.
	 * 
	 * @return providedId of the string
	 */
	String getProvidedId();

	/**
	 * Sets the provided id
	 * 
	 * @param providedId
	 *            new provided id
	 */
	void setProvidedId(String providedId);

	/**
	 * Returns true if item has a provided id
	 * 
	 * @return true if there is a provided id
	 */
	boolean hasProvidedId();

	/**
	 * Returns true if item has start time
	 * 
	 * @return true if there is a start time
	 */
	boolean hasStartTime();

	/**
	 * Returns true if item has end time
	 * 
	 * @return true if has end time
	 */
	boolean hasEndTime();

	/**
	 * Returns start time
	 * 
	 * @return DateTime object with start time
	 */
	DateTime getStartTime();

	/**
	 * Sets new start time
	 * 
	 * @param startTime
	 *            new start time
	 */
	void setStartTime(DateTime startTime);

	/**
	 * Returns end time
	 * 
	 * @return end time
	 */
	DateTime getEndTime();

	/**
	 * Sets new end time
	 * 
	 * @param endTime
	 *            new end time
	 */
	void setEndTime(DateTime endTime);

	/**
	 * Returns true if item has start time zone
	 * 
	 * @return true if has start time zone
	 */
	boolean hasStartTimeZone();

	/**
	 * Returns true if item has end time zone
	 * 
	 * @return true if has end time zone
	 */
	boolean hasEndTimeZone();

	/**
	 * Returns start time zone
	 * 
	 * @return start time zone
	 */
	TimeZone getStartTimeZone();

	/**
	 * Sets start time zone
	 * 
	 * @param startTimeZone
	 *            start time zone
	 */
	void setStartTimeZone(TimeZone startTimeZone);

	/**
	 * Returns end time zone
	 * 
	 * @return end time zone
	 */
	TimeZone getEndTimeZone();

	/**
	 * Sets end time zone
	 * 
	 * @param endTimeZone
	 *            new end time zone
	 */
	void setEndTimeZone(TimeZone endTimeZone);

	/**
	 * If possible returns start LocalDateTime
	 * 
	 * @return start LocalDateTime or null
	 */
	LocalDateTime localStartTime();

	/**
	 * If possible returns end LocalDateTime
	 * 
	 * @return end LocalDateTime or null
	 */
	LocalDateTime localEndTime();
}
