/*
 * Maps string field identifiers from the passenger-details form onto a Passenger model and reads
 * them back. setValue hands one (fieldName, value) pair to every section setter in turn, and each
 * setter ignores names it does not handle, so a name that no setter matches changes nothing.
 * getValue walks an if/else chain and falls through to emergency-contact and address lookups,
 * returning null when nothing matches. Nested holders (APIS details, the address list, typed
 * addresses, the emergency contact) are created only when a write first needs them, and
 * verifyAndRemoveEmptyApisDetails prunes them again once they are left blank.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixrerex.android.fusion.bookingretrieval.ui.analytics.AnalyticsManagerCallback;
import com.ixrerex.android.fusion.bookingretrieval.utils.GenderUtil;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.flight.booking.Address;
import com.ixrerex.flight.booking.AddressType;
import com.ixrerex.flight.booking.ApisDetails;
import com.ixrerex.flight.booking.ContactDetails;
import com.ixrerex.flight.booking.DocumentType;
import com.ixrerex.flight.booking.Passenger;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Holds only static members over a caller-supplied Passenger; it keeps no state of its own between
 * calls.
 */
public final class PassengerToFieldMediator {

    /**
     * Returned for the middle and full name fields, and in place of stored dates that contain the
     * sentinel below.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Matched as a substring, not as a whole value: a stored expiry or issue date of "9999-12-31"
     * contains it, so getValue returns EMPTY_STRING for that field.
     */
    public static final String INCORRECT_DATE_VALUE = "9999";
    public static final String NOT_AVAILABLE = "NA";

    private PassengerToFieldMediator() {
        // to avoid instances of this class.
    }

    /**
     * All six section setters run on every call, in this order, and none stops the others, so each
     * one must test fieldName itself. A null passenger is ignored silently. A null fieldName
     * throws NullPointerException at the first equals check. A null value throws for the first and
     * last name fields because they are trimmed. analyticsManagerCallback is dereferenced only
     * when a document type value is rejected.
     */
    public static void setValue(Passenger passenger, String fieldName, String value, AnalyticsManagerCallback analyticsManagerCallback, String source) {
        if (passenger == null) {
            return;
        }
        setPersonalInfoValue(passenger, fieldName, value);
        setUSPersonalInfoValidationValue(passenger, fieldName, value);
        setDocumentSectionValue(passenger, fieldName, value, analyticsManagerCallback, source);
        setLoyaltyProgramValue(passenger, fieldName, value);
        setEmergencyContactDetailsValue(passenger, fieldName, value);
        setUSAddressValue(passenger, fieldName, value);
    }

    private static void setUSPersonalInfoValidationValue(Passenger passenger, String fieldName, String value) {
        // Known traveller and redress numbers live on ApisDetails, so the holder is created first;
        // otherwise getApisDetails() would return null for a passenger who has none yet.
        if (fieldName.equals("FIELD_KNOWN_TRAVELLER_NUMBER")) {
            verifyAndCreateApisDetails(passenger);
            passenger.getApisDetails().setKnownTravellerNumber(value);
        }

        if (fieldName.equals("FIELD_REDRESS_NUMBER")) {
            verifyAndCreateApisDetails(passenger);
            passenger.getApisDetails().setRedressNumber(value);
        }
    }

    /**
     * Compares against every constant name exactly and case-sensitively. Because only names that
     * pass this check reach DocumentType.valueOf, that call cannot throw IllegalArgumentException
     * for an unknown name.
     */
    private static boolean isDocumentTypeEnumExist(String name) {
        for (DocumentType documentType : DocumentType.values()) {
            if (documentType.name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static void setDocumentSectionValue(Passenger passenger, String fieldName, String value, AnalyticsManagerCallback analyticsManagerCallback, String source) {
        if (fieldName.equals("FIELD_DOCUMENT_TYPE")) {
            // Blank and unknown values both take the else branch, so after this field is set the
            // passenger always has some document type.
            if ( !StringUtils.isBlank(value) && isDocumentTypeEnumExist(value)) {
                passenger.setDocumentType(DocumentType.valueOf(value));
            } else {
                // The rejected raw value and the caller's source label are sent to analytics under
                // the event name "documentType" before the fallback to UNKNOWN is stored.
                Bundle bundle = new Bundle();
                bundle.putString("documentTypeValue", value);
                bundle.putString("event_document_type_source", source);
                analyticsManagerCallback.trackFirebaseAnalyticsEvent(bundle, "documentType");
                //default value
                passenger.setDocumentType(DocumentType.UNKNOWN);
            }
        }
        if (fieldName.equals("FIELD_DOCUMENT_NUMBER")) {
            passenger.setDocumentNumber(value);
        }
        if (fieldName.equals("FIELD_DOCUMENT_EXPIRY_DATE")) {
            passenger.setDocumentExpiryDate(value);
        }
        if (fieldName.equals("FIELD_DOCUMENT_ISSUING_COUNTRY")) {
            passenger.setDocumentIssueCountry(value);
        }
    }

    private static void setLoyaltyProgramValue(Passenger passenger, String fieldName, String value) {
        if (fieldName.equals("FIELD_FFP_NAME")) {
            passenger.setFrequentFlyerAirline(value);
        }
        if (fieldName.equals("FIELD_FFP_NUMBER")) {
            passenger.setFrequentFlyerNumber(value);
        }
    }

    /**
     * Both helpers run; each switch has no default, so a name meant for the other address type
     * falls through without effect.
     */
    private static void setUSAddressValue(Passenger passenger, String fieldName, String value) {
        setDestinationAddress(passenger, fieldName, value);
        setResidenceAddress(passenger, fieldName, value);
    }

    /**
     * Writes into the destination address; the verifyAndCreateAddresses calls below add one first
     * when the passenger has none yet.
     */
    private static void setDestinationAddress(Passenger passenger, String fieldName, String value) {
        // Each case first ensures that a DESTINATION address exists; without that call
        // getDestinationAddress would return null for a passenger who has no such address, and the
        // setter call would throw NullPointerException.
        switch (fieldName) {
            case "FIELD_DESTINATION_COUNTRY":
                verifyAndCreateAddresses(passenger, AddressType.DESTINATION);
                getDestinationAddress(passenger).setCountry(value);
                break;
            case "FIELD_DESTINATION_ADDRESS":
                verifyAndCreateAddresses(passenger, AddressType.DESTINATION);
                getDestinationAddress(passenger).setStreet(value);
                break;
            case "FIELD_DESTINATION_CITY":
                verifyAndCreateAddresses(passenger, AddressType.DESTINATION);
                getDestinationAddress(passenger).setCity(value);
                break;
            case "FIELD_DESTINATION_STATE":
                verifyAndCreateAddresses(passenger, AddressType.DESTINATION);
                getDestinationAddress(passenger).setState(value);
                break;
            case "FIELD_DESTINATION_ZIPCODE":
                verifyAndCreateAddresses(passenger, AddressType.DESTINATION);
                getDestinationAddress(passenger).setZip(value);
                break;
        }
    }

    /**
     * Same rule as the destination address: a RESIDENT address is added first when the list has
     * none yet.
     */
    private static void setResidenceAddress(Passenger passenger, String fieldName, String value) {
        switch (fieldName) {
            case "FIELD_RESIDENCE_COUNTRY":
                verifyAndCreateAddresses(passenger, AddressType.RESIDENT);
                getResidenceAddress(passenger).setCountry(value);
                break;
            case "FIELD_RESIDENCE_ADDRESS":
                verifyAndCreateAddresses(passenger, AddressType.RESIDENT);
                getResidenceAddress(passenger).setStreet(value);
                break;
            case "FIELD_RESIDENCE_CITY":
                verifyAndCreateAddresses(passenger, AddressType.RESIDENT);
                getResidenceAddress(passenger).setCity(value);
                break;
            case "FIELD_RESIDENCE_STATE":
                verifyAndCreateAddresses(passenger, AddressType.RESIDENT);
                getResidenceAddress(passenger).setState(value);
                break;
            case "FIELD_RESIDENCE_ZIPCODE":
                verifyAndCreateAddresses(passenger, AddressType.RESIDENT);
                getResidenceAddress(passenger).setZip(value);
                break;
        }
    }

    /**
     * Returns the first DESTINATION entry only, so any later duplicates are never read or written
     * through this class. Returns null when there are no APIS details, no list, or no entry of
     * that type. The constant is placed on the left of equals, so entries with a null type are
     * skipped without an exception.
     */
    public static Address getDestinationAddress(Passenger passenger) {
        if (passenger.getApisDetails() != null && passenger.getApisDetails().getAddresses() != null) {
            for (Address address : passenger.getApisDetails().getAddresses()) {
                if (AddressType.DESTINATION.equals(address.getType())) {
                    return address;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as getDestinationAddress, but for the first RESIDENT entry.
     */
    public static Address getResidenceAddress(Passenger passenger) {
        if (passenger.getApisDetails() != null && passenger.getApisDetails().getAddresses() != null) {
            for (Address address : passenger.getApisDetails().getAddresses()) {
                if (AddressType.RESIDENT.equals(address.getType())) {
                    return address;
                }
            }
        }
        return null;
    }

    private static void setPersonalInfoValue(Passenger passenger, String fieldName, String value) {
        if (fieldName.equals("FIELD_GENDER")) {
            // The passenger keeps whatever GenderUtil returns for the raw string; getValue reads
            // it back through name().
            passenger.setGenderType(GenderUtil.getGenderTypeFromString(value));
        }
        if (fieldName.equals("FIELD_TITLE")) {
            passenger.setTitle(value);
        }
        if (fieldName.equals("FIELD_FIRST_NAME")) {
            // Names are stored trimmed, so "  Ann " is saved as "Ann"; the other personal fields
            // are stored exactly as given.
            passenger.setFirstName(value.trim());
        }
        if (fieldName.equals("FIELD_LAST_NAME")) {
            passenger.setLastName(value.trim());
        }
        if (fieldName.equals("FIELD_DATE_OF_BIRTH")) {
            passenger.setDateOfBirth(value);
        }
        // The document issue date is handled with the personal fields, not in
        // setDocumentSectionValue; because every setter sees every name, the grouping changes
        // nothing.
        if (fieldName.equals("FIELD_DOCUMENT_ISSUE_DATE")) {
            passenger.setDocumentIssueDate(value);
        }
        // One field writes two properties, but getValue reads back only the nationality, so the
        // country of birth can only be changed through this field.
        if (fieldName.equals("FIELD_COUNTRY_OF_NATIONALITY")) {
            passenger.setCountryOfBirth(value);
            passenger.setNationality(value);
        }
        if (fieldName.equals("FIELD_COUNTRY_OF_RESIDENCE")) {
            passenger.setCountryOfResidence(value);
        }
    }

    private static void setEmergencyContactDetailsValue(Passenger passenger, String fieldName, String value) {
        if (fieldName.equals("FIELD_ECD_FIRST_NAME")) {
            if (passenger.getEmergencyContact() == null) {
                passenger.setEmergencyContact(new ContactDetails());
            }
            passenger.getEmergencyContact().setFirstName(value);
        }
        if (fieldName.equals("FIELD_ECD_LAST_NAME")) {
            if (passenger.getEmergencyContact() == null) {
                passenger.setEmergencyContact(new ContactDetails());
            }
            passenger.getEmergencyContact().setLastName(value);
        }
        if (fieldName.equals("FIELD_ECD_PHONE_NUMBER")) {
            if (passenger.getEmergencyContact() == null) {
                passenger.setEmergencyContact(new ContactDetails());
            }
            passenger.getEmergencyContact().setPhone(value);
        }
        if (fieldName.equals("FIELD_ECD_RELATIONSHIP")) {
            if (passenger.getEmergencyContact() == null) {
                passenger.setEmergencyContact(new ContactDetails());
            }
            passenger.getEmergencyContact().setRelationship(value);
        }
        if (fieldName.equals("FIELD_ECD_COUNTRY_OF_RESIDENCE")) {
            if (passenger.getEmergencyContact() == null) {
                passenger.setEmergencyContact(new ContactDetails());
            }
            passenger.getEmergencyContact().setCountry(value);
        }
    }

    /**
     * Matches at most one branch of the chain. A branch that finds nothing either returns null
     * directly or leaves the chain and reaches the final return null; for example, FIELD_GENDER
     * with no gender set ends there. Middle and full name always read as EMPTY_STRING, whatever
     * the passenger holds.
     */
    public static String getValue(Passenger passenger, String fieldName) {
        if (passenger == null) {
            return null;
        }
        if (fieldName.equals("FIELD_GENDER")) {
            if (passenger.getGenderType() != null) {
                return passenger.getGenderType().name();
            }
        } else if (fieldName.equals("FIELD_TITLE")) {
            return passenger.getTitle();
        } else if (fieldName.equals("FIELD_FIRST_NAME")) {
            return passenger.getFirstName();
        } else if (fieldName.equals("FIELD_MIDDLE_NAME")) {
            return EMPTY_STRING;
        } else if (fieldName.equals("FIELD_FULL_NAME")) {
            return EMPTY_STRING;
        } else if (fieldName.equals("FIELD_LAST_NAME")) {
            return passenger.getLastName();
        } else if (fieldName.equals("FIELD_DOCUMENT_ISSUE_DATE")) {
            // Only the issue and expiry dates are checked for the sentinel; the date of birth on
            // the next branch is returned unchanged.
            return getEmptyStringIfFieldContainInvalidDate(passenger.getDocumentIssueDate());
        } else if (fieldName.equals("FIELD_DATE_OF_BIRTH")) {
            return passenger.getDateOfBirth();
        } else if (fieldName.equals("FIELD_COUNTRY_OF_NATIONALITY")) {
            return passenger.getNationality();
        } else if (fieldName.equals("FIELD_COUNTRY_OF_RESIDENCE")) {
            return passenger.getCountryOfResidence();

            // Document details
        } else if (fieldName.equals("FIELD_DOCUMENT_TYPE")) {
            return (passenger.getDocumentType() != null) ? passenger.getDocumentType().name() : null;
        } else if (fieldName.equals("FIELD_DOCUMENT_NUMBER")) {
            return passenger.getDocumentNumber();
        } else if (fieldName.equals("FIELD_DOCUMENT_EXPIRY_DATE")) {
            return getEmptyStringIfFieldContainInvalidDate(passenger.getDocumentExpiryDate());
        } else if (fieldName.equals("FIELD_DOCUMENT_ISSUING_COUNTRY")) {
            return passenger.getDocumentIssueCountry();

            // Loyalty Program
        } else if (fieldName.equals("FIELD_FFP_NAME")) {
            return passenger.getFrequentFlyerAirline();
        } else if (fieldName.equals("FIELD_FFP_NUMBER")) {
            return passenger.getFrequentFlyerNumber();
        } else if(fieldName.equals("FIELD_KNOWN_TRAVELLER_NUMBER") && passenger.getApisDetails() != null){
            return passenger.getApisDetails().getKnownTravellerNumber();
        } else if(fieldName.equals("FIELD_REDRESS_NUMBER") && passenger.getApisDetails() != null) {
            return passenger.getApisDetails().getRedressNumber();
        } else {
            // The emergency-contact lookup runs first and the address lookup second. Their field
            // names do not overlap, so a null from the first, whether from an unknown name or an
            // unset contact field, simply passes the name on to the second.
            String value = getEmergencyContactDetailsValue(passenger, fieldName);
            if (value != null) {
                return value;
            }
            value = getUSAddressValue(passenger, fieldName);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Worked case: "2031-05-01" is returned as is, "9999-01-01" becomes EMPTY_STRING, and null
     * stays null.
     */
    private static String getEmptyStringIfFieldContainInvalidDate(String value) {
        return (value != null && value.contains(INCORRECT_DATE_VALUE)) ? EMPTY_STRING : value;
    }

    /**
     * Returns null when there is no emergency contact or the name is not one of the five contact
     * fields; getValue takes that null as "try the next lookup".
     */
    private static String getEmergencyContactDetailsValue(Passenger passenger, String fieldName) {
        if (passenger.getEmergencyContact() != null) {
            if (fieldName.equals("FIELD_ECD_FIRST_NAME")) {
                return passenger.getEmergencyContact().getFirstName();
            }
            if (fieldName.equals("FIELD_ECD_LAST_NAME")) {
                return passenger.getEmergencyContact().getLastName();
            }
            if (fieldName.equals("FIELD_ECD_PHONE_NUMBER")) {
                return passenger.getEmergencyContact().getPhone();
            }
            if (fieldName.equals("FIELD_ECD_RELATIONSHIP")) {
                return passenger.getEmergencyContact().getRelationship();
            }
            if (fieldName.equals("FIELD_ECD_COUNTRY_OF_RESIDENCE")) {
                return passenger.getEmergencyContact().getCountry();
            }
        }
        return null;
    }

    @Nullable
    private static String getUSAddressValue(Passenger passenger, String fieldName) {
        // Unrecognised names skip every case and return null, as do recognised names whose address
        // is absent; getValue then ends with null.
        switch (fieldName) {
            case "FIELD_DESTINATION_COUNTRY":
                Address destinationAddress = getDestinationAddress(passenger);
                return (destinationAddress != null) ? destinationAddress.getCountry() : null;
            case "FIELD_DESTINATION_ADDRESS":
                destinationAddress = getDestinationAddress(passenger);
                return (destinationAddress != null) ? destinationAddress.getStreet() : null;
            case "FIELD_DESTINATION_CITY":
                destinationAddress = getDestinationAddress(passenger);
                return (destinationAddress != null) ? destinationAddress.getCity() : null;
            case "FIELD_DESTINATION_STATE":
                destinationAddress = getDestinationAddress(passenger);
                return (destinationAddress != null) ? destinationAddress.getState() : null;
            case "FIELD_DESTINATION_ZIPCODE":
                destinationAddress = getDestinationAddress(passenger);
                return (destinationAddress != null) ? destinationAddress.getZip() : null;
            case "FIELD_RESIDENCE_COUNTRY":
                Address residenceAddress = getResidenceAddress(passenger);
                return (residenceAddress != null) ? residenceAddress.getCountry() : null;
            case "FIELD_RESIDENCE_ADDRESS":
                residenceAddress = getResidenceAddress(passenger);
                return (residenceAddress != null) ? residenceAddress.getStreet() : null;
            case "FIELD_RESIDENCE_CITY":
                residenceAddress = getResidenceAddress(passenger);
                return (residenceAddress != null) ? residenceAddress.getCity() : null;
            case "FIELD_RESIDENCE_STATE":
                residenceAddress = getResidenceAddress(passenger);
                return (residenceAddress != null) ? residenceAddress.getState() : null;
            case "FIELD_RESIDENCE_ZIPCODE":
                residenceAddress = getResidenceAddress(passenger);
                return (residenceAddress != null) ? residenceAddress.getZip() : null;
        }
        return null;
    }

    /**
     * On return the passenger has an ApisDetails, a non-null address list, and at least one
     * address of the given type. The holder is created before the list because
     * initializeValidAddressList dereferences it.
     */
    public static void verifyAndCreateAddresses(Passenger passenger, AddressType addressType) {
        verifyAndCreateApisDetails(passenger);
        initializeValidAddressList(passenger.getApisDetails(), addressType);
    }

    private static void verifyAndCreateApisDetails(Passenger passenger) {
        if (passenger.getApisDetails() == null) {
            passenger.setApisDetails(new ApisDetails());
        }
    }

    /**
     * An existing address of the requested type is reused, so repeated writes to the same type
     * never add duplicates. Both branches create the address when none of that type is found; an
     * empty list simply skips the scan.
     */
    private static void initializeValidAddressList(ApisDetails apisDetails, AddressType addressType) {
        if (apisDetails.getAddresses() == null) {
            apisDetails.setAddresses(new ArrayList<Address>());
        }

        if (apisDetails.getAddresses().isEmpty()) {
            createAddress(apisDetails, addressType);
        } else {
            for (Address address : apisDetails.getAddresses()) {
                if (address.getType() == addressType) {
                    return;
                }
            }
            createAddress(apisDetails, addressType);
        }
    }

    /**
     * The new address carries only its type; all its text fields start unset until a setter fills
     * them.
     */
    private static void createAddress(ApisDetails apisDetails, AddressType addressType) {
        Address address = new Address();
        address.setType(addressType);
        apisDetails.getAddresses().add(address);
    }

    /**
     * The same Passenger comes back trimmed down. An empty list is set to null, and every blank
     * field is set to null. An address whose five fields are all blank is removed. The whole
     * ApisDetails is dropped when it then has no addresses, blank known traveller and redress
     * numbers, and no properties. Worked case: a lone DESTINATION address whose fields are all "
     * ", with no numbers and no properties, is removed, and then the APIS details are set to null.
     */
    public static void verifyAndRemoveEmptyApisDetails(Passenger passenger) {
        if (passenger.getApisDetails() != null) {
            ApisDetails apisDetails = passenger.getApisDetails();
            if (apisDetails.getAddresses() != null && apisDetails.getAddresses().isEmpty()) {
                apisDetails.setAddresses(null);
            }
            if (apisDetails.getAddresses() != null) {
                // The ListIterator lets entries be removed during the walk without a
                // ConcurrentModificationException from the list.
                ListIterator<Address> iterator = apisDetails.getAddresses().listIterator();
                while(iterator.hasNext()) {
                    Address address = iterator.next();
                    // Normalises the fields first, so addresses that are kept hold null rather
                    // than whitespace in the fields the user left blank.
                    clearAddress(address);
                    if (StringUtils.isBlank(address.getCity()) && StringUtils.isBlank(address.getCountry())
                    && StringUtils.isBlank(address.getState()) && StringUtils.isBlank(address.getStreet())
                    && StringUtils.isBlank(address.getZip())) {
                        iterator.remove();
                    }
                }
            }
            // A list emptied by the removals above stays an empty list rather than null, so both
            // cases are accepted here.
            if ((passenger.getApisDetails().getAddresses() == null || passenger.getApisDetails().getAddresses().isEmpty()) &&
                StringUtils.isBlank(apisDetails.getKnownTravellerNumber()) && StringUtils.isBlank(apisDetails.getRedressNumber())
                && (apisDetails.getProperties() == null || apisDetails.getProperties().isEmpty())) {
                passenger.setApisDetails(null);
            }
        }
    }

    /**
     * Sets each of the five text fields to null when StringUtils.isBlank reports it blank, and
     * leaves the others untouched.
     */
    private static void clearAddress(Address address) {
        if (StringUtils.isBlank(address.getCity())) {
            address.setCity(null);
        }
        if (StringUtils.isBlank(address.getCountry())) {
            address.setCountry(null);
        }
        if (StringUtils.isBlank(address.getState())) {
            address.setState(null);
        }
        if (StringUtils.isBlank(address.getStreet())) {
            address.setStreet(null);
        }
        if (StringUtils.isBlank(address.getZip())) {
            address.setZip(null);
        }
    }

    /**
     * Removes only the first address of the given type and does nothing when there is none. It
     * never removes the APIS holder, so a separate pruning call is needed to drop an ApisDetails
     * left empty.
     */
    public static void removeAddress(Passenger passenger, AddressType addressType) {
        if (passenger.getApisDetails() != null && passenger.getApisDetails().getAddresses() != null) {
            Address addressToRemove = null;
            for (Address address : passenger.getApisDetails().getAddresses()) {
                if (addressType.equals(address.getType())) {
                    addressToRemove = address;
                    break;
                }
            }
            if (addressToRemove != null) {
                passenger.getApisDetails().getAddresses().remove(addressToRemove);
            }
        }
    }

}
