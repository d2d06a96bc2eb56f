/*
 * Holds a person's title, names, email, phone and a free-form string map; Lombok's @Data generates
 * accessors, equals, hashCode and toString for these serializable fields.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class Owner implements Serializable {

  private static final long serialVersionUID =
      com.ixrerex.flight.Version.SERIAL_VERSION;
  
  private String title;
  
  private String firstName;
  
  private String lastName;
  
  private String email;
  
  private String phone;
  
  /**
   * Starts as an empty map rather than null; ConcurrentHashMap rejects null keys and values, so
   * putting either throws NullPointerException.
   */
  private Map<String, String> properties = new ConcurrentHashMap<>();

}
