package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

/**
 * A POJO representation of a single booking's passenger
 */
@Getter
@EqualsAndHashCode
@ToString
public class Passenger implements Serializable {

  private static final long serialVersionUID =
      com.ixrerex.flight.Version.SERIAL_VERSION;
  
  /**
   * The index of the passenger.
   */
  @Setter
  @NonNull
  private Integer index;
  
  /**
   * Defines the passenger type. 
   */
  @Setter
  @NonNull 
  private PassengerType type;
  
  /**
   * The title of the passenger.
   */
  @Setter
  private String title;
  
  /**
   * The first name of the passenger.
   */
  @Setter
  private String firstName;
  
  /**
   * The middle name of the passenger.
   */
  @Setter
  private String middleName;
  
  /**
   * The last name of the passenger.
   */
  @Setter
  private String lastName;
  
  /**
   * The gender of the passenger.
   */
  @Setter
  @Deprecated
  private String gender;
  
  /**
   * The gender of the passenger.  
   */
  @Setter
  private GenderType genderType;
  
  /**
   * The date of birth of the passenger.
   */
  @Setter
  private String dateOfBirth;
  
  /**
   * The frequent flyer type of the passenger.
   */
  @Setter
  private String frequentFlyerType;
  
  /**
   * The frequent flyer number of the passenger.
   */
  @Setter
  private String frequentFlyerNumber;
  
  /**
   * The frequent flyer airline of the passenger.
   */
  @Setter
  private String frequentFlyerAirline;
  
  /**
   * Indicates whether the passenger is travelling with special assistance.
   */
  @Setter
  @Deprecated
  private boolean specialAssistance;
  
  /**
   * The special assistance codes the passenger is travelling with, if any.
   */
  @Setter
  private List<String> specialAssistanceCodes;
  
  /**
   * The type of passport/document the passenger will travel with.
   */
  @Setter
  private DocumentType documentType;
  
  /**
   * The passport number of the passenger.
   */
  @Setter
  private String documentNumber;
  
  /**
   * The passport's issue date of the passenger.
   */
  @Setter
  private String documentIssueDate;
  
  /**
   * The issue country of the passport's passenger.
   */
  @Setter
  private String documentIssueCountry;
  
  /**
   * The passport's expiry date of the passenger.
   */
  @Setter
  private String documentExpiryDate;
  
  /**
   * The redress number of the passenger.
   */
  @Setter
  @Deprecated
  private String redressNumber;
  
  /**
   * The passport's APIS details of the passenger.
   */
  @Setter
  private ApisDetails apisDetails;
  
  /**
   * The passport's nationality of the passenger.
   */
  @Setter
  private String nationality;
  
  /**
   * The passport's country of birth of the passenger.
   */
  @Setter
  private String countryOfBirth;
  
  /**
   * The passport's country of residence of the passenger.
   */
  @Setter
  private String countryOfResidence;
  
  /**
   * Indicate whether the passenger is a staff member
   */
  @Setter
  private Boolean isStaffMember;
  
  /**
   * The index of the passenger accompanying this passenger.
   */
  @Setter
  private Integer accompanyingPassengerIndex;
  
  /**
   * Special assistance requests from the passenger
   */
  @Setter
  private List<SpecialRequest> specialRequests;
  
  /**
   * The passenger's emergency contact
   */
  @Setter
  private ContactDetails emergencyContact;
  
  /**
   * Additional properties of the passenger.
   */
  @Setter
  private Map<String, String> properties = new ConcurrentHashMap<>();

}
