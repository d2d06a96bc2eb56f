package com.ixrerex.android.analytics;

import java.util.Map;

/**
 * Value class and builder of MttEvent, in the shape AutoValue generates (written by hand; the
 * processor does not run on this tree). AutoValue_MttEvent adds the Parcelable part.
 */
abstract class $AutoValue_MttEvent extends MttEvent {

  private final String event;
  private final Map<String, String> properties;

  $AutoValue_MttEvent(
      String event,
      Map<String, String> properties) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (properties == null) {
      throw new NullPointerException("Null properties");
    }
    this.properties = properties;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public Map<String, String> properties() {
    return properties;
  }

  @Override
  public String toString() {
    return "MttEvent{"
        + "event=" + event + ", "
        + "properties=" + properties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MttEvent) {
      MttEvent that = (MttEvent) o;
      return this.event.equals(that.event())
          && this.properties.equals(that.properties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(event, properties);
  }

  static class Builder extends MttEvent.Builder {
    private String event;
    private Map<String, String> properties;

    Builder() {
    }

    @Override
    public MttEvent.Builder event(String event) {
      if (event == null) {
        throw new NullPointerException("Null event");
      }
      this.event = event;
      return this;
    }

    @Override
    MttEvent.Builder properties(Map<String, String> properties) {
      if (properties == null) {
        throw new NullPointerException("Null properties");
      }
      this.properties = properties;
      return this;
    }

    @Override
    MttEvent autoBuild() {
      if (this.event == null || this.properties == null) {
        String missing = "";
        if (this.event == null) {
          missing += " event";
        }
        if (this.properties == null) {
          missing += " properties";
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MttEvent(
          this.event,
          this.properties);
    }
  }
}
