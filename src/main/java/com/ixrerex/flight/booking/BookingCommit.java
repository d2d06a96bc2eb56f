/*
 * A serializable pair of a PNR and a signature. Lombok's @NonNull makes setSignature throw
 * NullPointerException on null, yet signature starts null because nothing sets it on construction.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class BookingCommit implements Serializable {

  private static final long serialVersionUID =
      com.ixrerex.flight.Version.SERIAL_VERSION;

  @Getter
  @Setter
  private String pnr;
  @Getter
  @Setter
  @NonNull
  private String signature;

}
