/*
 * A serializable booking response that pairs a PNR with its summary and a free-form properties
 * map. Equality and hash code compare all three fields.
 */
package com.ixrerex.flight.booking;

import com.ixrerex.flight.BooResponse;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class Booking implements Serializable, BooResponse {

  private static final long serialVersionUID =
      com.ixrerex.flight.Version.SERIAL_VERSION;

  @Getter
  private String pnr;
  @Getter
  @Setter
  private BookingSummary bookingSummary;
  @Getter
  @Setter
  private Map<String, String> properties = new ConcurrentHashMap<>();

  public void setPnr(String pnr) {
    this.pnr = pnr;
  }

}
