/*
 * Holds the data of one issued boarding pass as a mutable, serializable bean. Every field gets a
 * Lombok setter and getter, and equality, hash code and string form cover all instance fields,
 * including the bag tag list and the properties map.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class BoardingPass implements Serializable {

  /**
   * Taken from a shared constant, so changing that constant changes the serial version of every
   * class that uses it.
   */
  private static final long serialVersionUID =
      com.ixrerex.flight.Version.SERIAL_VERSION;

  @Getter
  private String barCode;
  @Getter
  private String eTicketIndicator;
  @Getter
  private String seatNumber;
  @Getter
  private String sequenceNumber;
  @Getter
  private String passengerStatus;
  @Getter
  private String passengerDescription;
  @Getter
  private String checkInSource;
  @Getter
  private String boardingPassSource;
  @Getter
  private String boardingPassIssueDate;
  @Getter
  private String documentType;
  @Getter
  private String boardingPassIssuer;
  @Getter
  private List<String> bagTags;
  @Getter
  private Integer airlineCode;
  @Getter
  private String documentSerialNumber;
  @Getter
  private String documentVerification;
  @Getter
  private String idadIndicator;
  @Getter
  private String freeBaggageAllowance;
  @Getter
  private SecurityData securityData;
  /**
   * Lombok names the accessors of this boxed Boolean getIsFastTrack and setIsFastTrack, and null
   * means no value was set.
   */
  @Getter
  private Boolean isFastTrack;
  @Deprecated
  @Getter
  private Boolean isSelectee;
  @Deprecated
  @Getter
  private Boolean isTSAPrecheck;
  @Deprecated
  @Getter
  private Boolean isSkyPriority;
  @Getter
  private Integer footerIdentifier;
  /**
   * The default ConcurrentHashMap rejects null keys and values, but the generated setter can put
   * any map here, null included.
   */
  @Getter
  private Map<String, String> properties = new ConcurrentHashMap<>();

  /**
   * Lombok makes no setter of its own for this field, as this name matches its setter but for case.
   */
  @Deprecated
  public void seteTicketIndicator(String eTicketIndicator) {
    this.eTicketIndicator = eTicketIndicator;
  }

}
