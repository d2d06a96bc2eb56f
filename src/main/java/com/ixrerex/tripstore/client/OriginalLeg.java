package com.ixrerex.tripstore.client;

import static com.ixrerex.tripstore.client.TripStoreUtils.assertNotNull;
import static com.ixrerex.tripstore.client.TripStoreUtils.isNotEmpty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * Represents Flight trips
 * 
 */
public class OriginalLeg implements ItineraryItem, Serializable {

	/**
	 * A fixed serial version keeps legs serialized earlier readable after compatible field
	 * additions. An incompatible type change still fails at deserialization.
	 */
	private static final long serialVersionUID = 1L;

	private String providedId;
	private LegStatus status;
	private Location startPoint;
	private Location endPoint;
	private DateTime startTime;
	private DateTime endTime;
	private TimeZone startTimeZone;
	private TimeZone endTimeZone;
	private String vendor;
	private String vendorCode;
	private String vendorLegNumber;
	/**
	 * Both collections start non-null, and their setters ignore null. Callers can therefore
	 * iterate and look up without null checks.
	 */
	private List<PaxInfo> passengers = new ArrayList<>();
	private Map<String, String> metadata = new HashMap<>();

	/**
	 * Default constructor.
	 */
	public OriginalLeg() {
	}

	/**
	 * Copy constructor.
	 *
	 * @param originalLeg
	 *            leg to copy
	 */
	public OriginalLeg(OriginalLeg originalLeg) {
		// Locations, time zones, passengers and the metadata map are copied into new objects.
		// Strings, the status enum and Joda DateTime values are immutable, so their references are
		// shared.
		assertNotNull(originalLeg, "Copy constructor requires non-null OriginalLeg object");
		this.providedId = originalLeg.getProvidedId();
		this.status = originalLeg.getStatus();
		if (originalLeg.getStartPoint() != null) {
			this.startPoint = new Location(originalLeg.getStartPoint());
		}
		if (originalLeg.getEndPoint() != null) {
			this.endPoint = new Location(originalLeg.getEndPoint());
		}
		this.startTime = originalLeg.getStartTime();
		this.endTime = originalLeg.getEndTime();
		if (originalLeg.getStartTimeZone() != null) {
			this.startTimeZone = new TimeZone(originalLeg.getStartTimeZone());
		}
		if (originalLeg.getEndTimeZone() != null) {
			this.endTimeZone = new TimeZone(originalLeg.getEndTimeZone());
		}
		this.vendor = originalLeg.getVendor();
		this.vendorCode = originalLeg.getVendorCode();
		this.vendorLegNumber = originalLeg.getVendorLegNumber();

		this.passengers = new ArrayList<>();
		// Passenger order is kept, so firstPassenger and index lookups agree with the source.
		for (PaxInfo passengerInfo : originalLeg.getPassengers()) {
			this.passengers.add(new PaxInfo(passengerInfo));
		}
		// The source map is never null here, because this class only ever assigns a non-null map.
		this.metadata = new HashMap<>(originalLeg.getMetadata());
	}

	/**
	 * @see ItineraryItem#getProvidedId()
	 */
	@Override
	public String getProvidedId() {
		return providedId;
	}

	/**
	 * @see ItineraryItem#setProvidedId(String)
	 */
	@Override
	public void setProvidedId(String providedId) {
		this.providedId = providedId;
	}

	/**
	 * Returns start location.
	 *
	 * @return start location of object or null
	 */
	public Location getStartPoint() {
		return startPoint;
	}

	/**
	 * Sets start location.
	 *
	 * @param startPoint
	 *            start location
	 */
	public void setStartPoint(Location startPoint) {
		this.startPoint = startPoint;
	}

	/**
	 * Returns end location.
	 *
	 * @return end location of object or null
	 */
	public Location getEndPoint() {
		return endPoint;
	}

	/**
	 * Sets end location.
	 *
	 * @param endPoint
	 *            end location
	 */
	public void setEndPoint(Location endPoint) {
		this.endPoint = endPoint;
	}

	/**
	 * @see ItineraryItem#getStartTime()
	 */
	@Override
	public DateTime getStartTime() {
		return this.startTime;
	}

	/**
	 * @see ItineraryItem#setStartTime(DateTime)
	 */
	@Override
	public void setStartTime(DateTime startDate) {
		this.startTime = startDate;
	}

	/**
	 * @see ItineraryItem#getEndTime()
	 */
	@Override
	public DateTime getEndTime() {
		return this.endTime;
	}

	/**
	 * @see ItineraryItem#setEndTime(DateTime)
	 */
	@Override
	public void setEndTime(DateTime endDate) {
		this.endTime = endDate;
	}

	/**
	 * @see ItineraryItem#getStartTimeZone()
	 */
	@Override
	public TimeZone getStartTimeZone() {
		return this.startTimeZone;
	}

	/**
	 * Sets start time zone.
	 *
	 * @param startTimeZone
	 *            new start time zone
	 */
	@Override
	public void setStartTimeZone(TimeZone startTimeZone) {
		this.startTimeZone = startTimeZone;
	}

	/**
	 * @see ItineraryItem#getEndTimeZone()
	 */
	@Override
	public TimeZone getEndTimeZone() {
		return this.endTimeZone;
	}

	/**
	 * Sets end time zone.
	 *
	 * @param endTimeZone
	 *            new end time zone
	 */
	@Override
	public void setEndTimeZone(TimeZone endTimeZone) {
		this.endTimeZone = endTimeZone;
	}

	/**
	 * @return all passengers
	 */
	public List<PaxInfo> getPassengers() {
		// This is the live list, not a copy. ensurePassenger adds through it.
		return passengers;
	}

	/**
	 * Sets passengers of leg.
	 *
	 * @param passengers
	 *            new list of passengers
	 */
	public void setPassengers(List<PaxInfo> passengers) {
		if (passengers != null) {
			// The caller's list itself is stored, so later changes to it show up in this leg. Null
			// keeps the current list.
			this.passengers = passengers;
		}
	}

	/**
	 * Return passenger with the given name.
	 *
	 * @param passengerName
	 *            name of passenger
	 * @return null or passenger
	 */
	public PaxInfo passengerByName(String passengerName) {
		// When names repeat, the first passenger with an equal name is returned. The search is
		// linear.
		assertNotNull(passengerName, "passengerName is null");
		for (PaxInfo paxInfo : this.getPassengers()) {
			if (passengerName.equals(paxInfo.getName())) {
				return paxInfo;
			}
		}
		return null;
	}

	/**
	 * Returns passenger with the given name. It creates one with the given name
	 * if it doesn't already exists.
	 *
	 * @param passengerName
	 *            name of passenger
	 * @return whether existent or created passengerInfo
	 */
	public PaxInfo ensurePassenger(String passengerName) {
		assertNotNull(passengerName, "passengerName is null");
		// Looking up first means two calls with the same name add only one passenger.
		PaxInfo paxInfo = this.passengerByName(passengerName);
		if (paxInfo != null) {
			return paxInfo;
		}
		paxInfo = new PaxInfo();
		paxInfo.setName(passengerName);
		this.getPassengers().add(paxInfo);
		return paxInfo;
	}

	/**
	 * Returns default passenger. i.e. the first passenger or a new added one.
	 *
	 * @return the default or a new created passenger
	 */
	public PaxInfo ensurePassenger() {
		// An empty list gets one unnamed passenger, so the result is never null. Otherwise the
		// existing first passenger is returned unchanged.
		if (!hasPassengers()) {
			this.getPassengers().add(new PaxInfo());
		}
		return this.firstPassenger();
	}

	/**
	 * Returns leg status.
	 *
	 * @return leg status
	 */
	public LegStatus getStatus() {
		return status;
	}

	/**
	 * Sets new leg status.
	 *
	 * @param statusName
	 *            new status as String
	 */
	public void setStatus(String statusName) {
		// A null or unrecognised name stores null, not UNKNOWN. hasStatus then returns false, and
		// every statusIs check is false.
		this.status = LegStatus.getLegStatus(statusName);
	}

	/**
	 * Returns vendor.
	 *
	 * @return vendor
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * Sets new vendor.
	 *
	 * @param vendor
	 *            new vendor
	 */
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	 * Returns vendor code.
	 *
	 * @return vendor code
	 */
	public String getVendorCode() {
		return vendorCode;
	}

	/**
	 * Sets new vendor code.
	 *
	 * @param vendorCode
	 *            new vendor code
	 */
	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}

	/**
	 * Returns vendor leg number.
	 *
	 * @return vendor leg number
	 */
	public String getVendorLegNumber() {
		return vendorLegNumber;
	}

	/**
	 * Sets new vendor leg number..
	 *
	 * @param vendorLegNumber
	 *            new vendor leg number
	 */
	public void setVendorLegNumber(String vendorLegNumber) {
		this.vendorLegNumber = vendorLegNumber;
	}

	/**
	 * @see MetadataItem#getMetadata()
	 */
	@Override
	public Map<String, String> getMetadata() {
		return this.metadata;
	}

	/**
	 * @see MetadataItem#setMetadata(Map)
	 */
	@Override
	public void setMetadata(Map<String, String> metadata) {
		if (metadata != null) {
			this.metadata = metadata;
		}
	}

	/**
	 * @see ItineraryItem#hasProvidedId()
	 */
	public boolean hasProvidedId() {
		return isNotEmpty(this.providedId);
	}

	/**
	 * Returns true if object has status.
	 *
	 * @return true if has status
	 */
	public boolean hasStatus() {
		return this.status != null;
	}

	/**
	 * Tells if status is UNKNOWN.
	 *
	 * @return true if status is UNKNOWN
	 */
	public boolean statusIsUnknown() {
		return this.status == LegStatus.UNKNOWN;
	}

	/**
	 * Tells if status is CANCELLED.
	 *
	 * @return true if status is CANCELLED
	 */
	public boolean statusIsCancelled() {
		return this.status == LegStatus.CANCELLED;
	}

	/**
	 * Tells if status is ARRIVED.
	 *
	 * @return true if status is ARRIVED
	 */
	public boolean statusIsArrived() {
		return this.status == LegStatus.ARRIVED;
	}

	/**
	 * Tells if status is ACTIVE.
	 *
	 * @return true if status is ACTIVE
	 */
	public boolean statusIsActive() {
		return this.status == LegStatus.ACTIVE;
	}

	/**
	 * Tells if status is REDIRECTED.
	 *
	 * @return true if status is REDIRECTED
	 */
	public boolean statusIsRedirected() {
		return this.status == LegStatus.REDIRECTED;
	}

	/**
	 * Tells if status is SCHEDULED.
	 *
	 * @return true if status is SCHEDULED
	 */
	public boolean statusIsScheduled() {
		return this.status == LegStatus.SCHEDULED;
	}

	/**
	 * Tells if status is DIVERTED.
	 *
	 * @return true if status is DIVERTED
	 */
	public boolean statusIsDiverted() {
		return this.status == LegStatus.DIVERTED;
	}

	/**
	 * Tells if status is DELAYED.
	 *
	 * @return true if status is DELAYED
	 */
	public boolean statusIsDelayed() {
		return this.status == LegStatus.DELAYED;
	}

	/**
	 * Tells if status is UPDATED.
	 *
	 * @return true if status is UPDATED
	 */
	public boolean statusIsUpdated() {
		return this.status == LegStatus.UPDATED;
	}

	/**
	 * Tells if leg has start location.
	 *
	 * @return true if has start location
	 */
	public boolean hasStartPoint() {
		return this.startPoint != null;
	}

	/**
	 * Tells if leg has end location.
	 *
	 * @return true if has end location
	 */
	public boolean hasEndPoint() {
		return this.endPoint != null;
	}

	/**
	 * @see ItineraryItem#hasStartTime()
	 */
	@Override
	public boolean hasStartTime() {
		return this.startTime != null;
	}

	/**
	 * @see ItineraryItem#hasEndTime()
	 */
	@Override
	public boolean hasEndTime() {
		return this.endTime != null;
	}

	/**
	 * @see ItineraryItem#hasStartTimeZone()
	 */
	@Override
	public boolean hasStartTimeZone() {
		return this.startTimeZone != null;
	}

	/**
	 * @see ItineraryItem#hasEndTimeZone()
	 */
	@Override
	public boolean hasEndTimeZone() {
		return this.endTimeZone != null;
	}

	@Override
	public LocalDateTime localStartTime() {
		// toLocalDateTime keeps the wall-clock fields in the DateTime's own zone and ignores
		// startTimeZone. For example, 10:00 at +02:00 gives a local 10:00.
		return hasStartTime() ? startTime.toLocalDateTime() : null;
	}

	@Override
	public LocalDateTime localEndTime() {
		// The same rule as localStartTime applies. The endTimeZone field is not consulted.
		return hasEndTime() ? endTime.toLocalDateTime() : null;
	}

	/**
	 * Tells if leg has vendor.
	 *
	 * @return true if leg has vendor
	 */
	public boolean hasVendor() {
		return isNotEmpty(this.vendor);
	}

	/**
	 * Tells if leg has vendor code.
	 *
	 * @return true if leg has vendor code
	 */
	public boolean hasVendorCode() {
		return isNotEmpty(this.vendorCode);
	}

	/**
	 * Tells if leg has vendor leg number.
	 *
	 * @return true if leg has vendor leg number
	 */
	public boolean hasVendorLegNumber() {
		return isNotEmpty(this.vendorLegNumber);
	}

	/**
	 * Return whether we have at least one passenger.
	 *
	 * @return true if there is at least one passenger
	 */
	public boolean hasPassengers() {
		return this.totalNumberOfPassengers() > 0;
	}

	/**
	 * Returns total number of passengers.
	 *
	 * @return total number of passengers
	 */
	public int totalNumberOfPassengers() {
		return this.passengers.size();
	}

	/**
	 * Returns first passenger.
	 *
	 * @return first passenger
	 */
	public PaxInfo firstPassenger() {
		return this.passengerAtIndex(0);
	}

	/**
	 * Returns last passenger.
	 *
	 * @return last passenger
	 */
	public PaxInfo lastPassenger() {
		// On an empty list the index is -1, so this returns null rather than throwing.
		return this.passengerAtIndex(this.totalNumberOfPassengers() - 1);
	}

	/**
	 * Returns passenger at given index.
	 *
	 * @param index
	 *            index on passengers list
	 * @return PassengerInfo at index or null
	 */
	public PaxInfo passengerAtIndex(int index) {
		// Negative or too-large indexes return null instead of an IndexOutOfBoundsException.
		if (index < 0 || index >= this.totalNumberOfPassengers()) {
			return null;
		}
		return this.passengers.get(index);
	}

	/**
	 * Return the index of a passengerInfo into the list of passengers.
	 *
	 * @param passengerInfo
	 *            to look for
	 * @return index of the given passengerInfo
	 */
	public int indexOfPassenger(PaxInfo passengerInfo) {
		// Matches through PaxInfo.equals and returns -1 when absent. With duplicates, the first
		// index is returned.
		return passengers.indexOf(passengerInfo);
	}

	/**
	 * Exists entry for given bag key.
	 *
	 * @param key
	 *            key to check
	 * @return true if there is an entry for given key
	 */
	@Override
	public boolean hasMetadataEntry(String key) {
		// This tests the stored value through isNotEmpty rather than containsKey on the map.
		return isNotEmpty(this.getMetadataEntry(key));
	}

	/**
	 * Returns metadata entry for given key.
	 *
	 * @param key
	 *            bag key
	 */
	@Override
	public String getMetadataEntry(String key) {
		return this.metadata.get(key);
	}

	/**
	 * Adds a new entry to bag.
	 *
	 * @param key
	 *            key of entry
	 * @param value
	 *            value of entry
	 */
	@Override
	public void addMetadataEntry(String key, String value) {
		// An existing key is overwritten. HashMap also accepts null keys and values here.
		this.metadata.put(key, value);
	}

	/**
	 * Two different leg objects are equals if providedIds are equals
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OriginalLeg)) {
			return false;
		}
		OriginalLeg rhs = (OriginalLeg) obj;
		// Only providedId is compared, so legs with equal ids are equal whatever their other
		// fields. Two legs with null ids are also equal.
		if (providedId == null) {
			return rhs.providedId == null;
		}
		return providedId.equals(rhs.providedId);
	}

	/**
	 * Hash is calculated from providedId hash. If providedId is null then we
	 * generate a hash of zero for this object.
	 */
	@Override
	public int hashCode() {
		// This must stay consistent with equals, which also uses only providedId. Changing
		// providedId while the leg sits in a hash set or map strands the entry.
		return providedId == null ? 0 : providedId.hashCode();
	}

	@Override
	public String toString() {
		// Passengers and metadata are printed in full through their own toString, so output grows
		// with their size.
		StringBuilder builder = new StringBuilder();
		builder.append("OriginalLeg [providedId=");
		builder.append(providedId);
		builder.append(", status=");
		builder.append(status);
		builder.append(", startPoint=");
		builder.append(startPoint);
		builder.append(", endPoint=");
		builder.append(endPoint);
		builder.append(", startTime=");
		builder.append(startTime);
		builder.append(", endTime=");
		builder.append(endTime);
		builder.append(", startTimeZone=");
		builder.append(startTimeZone);
		builder.append(", endTimeZone=");
		builder.append(endTimeZone);
		builder.append(", vendor=");
		builder.append(vendor);
		builder.append(", vendorCode=");
		builder.append(vendorCode);
		builder.append(", vendorLegNumber=");
		builder.append(vendorLegNumber);
		builder.append(", passengers=");
		builder.append(passengers);
		builder.append(", metadata=");
		builder.append(metadata);
		builder.append("]");
		return builder.toString();
	}
}
