package com.ixrerex.tripstore.client;

/**
 * Possible values for leg status
 * 
 */
public enum LegStatus {

	UNKNOWN, CANCELLED, ARRIVED, ACTIVE, REDIRECTED, SCHEDULED, DIVERTED, DELAYED, UPDATED;

	/**
	 * Returns the LegStatus object for the given legStatusName. Compariation is
	 * case independent. Returns null if legStauteName doesn't match any of the
	 * possible values.
	 * 
	 * @param legStatusName
	 *            Name of status, case independent.
	 * @return LegStatus or null
	 */
	public static LegStatus getLegStatus(final String legStatusName) {
		// A null or unmatched name returns null instead of throwing as valueOf does, because
		// equalsIgnoreCase(null) is false. For example, "delayed" gives DELAYED.
		for (LegStatus value : LegStatus.values()) {
			if (value.name().equalsIgnoreCase(legStatusName)) {
				return value;
			}
		}
		return null;
	}
}
