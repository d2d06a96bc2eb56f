/*
 * Wraps the list of network events that make up one batch, with equality and hash based only on
 * that list.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import java.util.List;

/**
 * The value class of ReportingEvents: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_ReportingEvents extends ReportingEvents {

  private final List<ReportingNetworkEvent> events;

  $$AutoValue_ReportingEvents(
      List<ReportingNetworkEvent> events) {
    // A null list is rejected with NullPointerException "Null events". The list is stored as
    // handed in, and an empty list is accepted.
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
  }

  @Override
  public List<ReportingNetworkEvent> events() {
    return events;
  }

  @Override
  public String toString() {
    return "ReportingEvents{"
        + "events=" + events
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportingEvents) {
      ReportingEvents that = (ReportingEvents) o;
      return this.events.equals(that.events());
    }
    return false;
  }

  /**
   * Example: an empty list has hashCode 1, so the result is 1 * 1000003 XOR 1 = 1000002.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= events.hashCode();
    return h$;
  }
}
