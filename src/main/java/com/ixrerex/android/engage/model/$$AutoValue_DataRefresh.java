/*
 * Holds a DataRefresh's service, type and metadata map, all required; the constructor throws
 * NullPointerException naming the first null argument in that order. toString, equals and hashCode
 * use all three fields.
 */
package com.ixrerex.android.engage.model;

import java.util.Map;

/**
 * The value class of DataRefresh: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_DataRefresh extends DataRefresh {

  private final String service;
  private final String type;
  private final Map<String, String> metadata;

  $$AutoValue_DataRefresh(
      String service,
      String type,
      Map<String, String> metadata) {
    if (service == null) {
      throw new NullPointerException("Null service");
    }
    this.service = service;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    // The metadata map is kept by reference, so changing it afterwards changes what equals and
    // hashCode report.
    this.metadata = metadata;
  }

  @Override
  public String service() {
    return service;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "DataRefresh{"
        + "service=" + service + ", "
        + "type=" + type + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DataRefresh) {
      DataRefresh that = (DataRefresh) o;
      return this.service.equals(that.service())
          && this.type.equals(that.type())
          && this.metadata.equals(that.metadata());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds each field in turn by multiplying by 1000003 and XOR-ing the field's hash.
    // Int overflow simply wraps, and field order matters, so swapping the service and type values
    // generally gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= service.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    return h$;
  }
}
