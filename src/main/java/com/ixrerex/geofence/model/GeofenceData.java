package com.ixrerex.geofence.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The region around the asking device (a big fence) and the fences inside it, nearest first.
 */
public class GeofenceData {

  private GeofenceWrapper region;
  private List<GeofenceWrapper> fences = new ArrayList<>();

  public GeofenceWrapper getRegion() {
    return region;
  }

  public List<GeofenceWrapper> getFences() {
    return fences;
  }
}
