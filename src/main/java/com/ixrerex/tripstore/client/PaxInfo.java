/*
 * Holds a passenger's name and a map of string metadata entries. Identity rests on the name alone:
 * equals and hashCode both use it. The metadata methods act on one map, which starts empty and is
 * never set to null.
 */
package com.ixrerex.tripstore.client;

import static com.ixrerex.tripstore.client.TripStoreUtils.assertNotNull;
import static com.ixrerex.tripstore.client.TripStoreUtils.isNotEmpty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A passenger on a leg. Passengers are equal by name, the key OriginalLeg looks them up by.
 */
public class PaxInfo implements MetadataItem, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private Map<String, String> metadata = new HashMap<>();

    public PaxInfo() {
    }

    /**
     * Copies the name and gives the copy its own HashMap of the metadata, so later entries on
     * either object stay apart.
     */
    public PaxInfo(PaxInfo paxInfo) {
        assertNotNull(paxInfo, "Copy constructor requires non-null PaxInfo object");
        this.name = paxInfo.getName();
        this.metadata = new HashMap<>(paxInfo.getMetadata());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Map<String, String> getMetadata() {
        return metadata;
    }

    /**
     * Null is ignored and the existing map is kept; otherwise the given map is stored without
     * being copied.
     */
    @Override
    public void setMetadata(Map<String, String> metadata) {
        if (metadata != null) {
            this.metadata = metadata;
        }
    }

    /**
     * The lookup goes through getMetadataEntry and is then tested with TripStoreUtils.isNotEmpty.
     */
    @Override
    public boolean hasMetadataEntry(String key) {
        return isNotEmpty(getMetadataEntry(key));
    }

    @Override
    public String getMetadataEntry(String key) {
        return metadata.get(key);
    }

    @Override
    public void addMetadataEntry(String key, String value) {
        metadata.put(key, value);
    }

    /**
     * Compares names only and ignores metadata. Two passengers with the same name but different
     * entries are equal, and two with null names are equal too. Because the check uses instanceof,
     * a subclass instance can also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaxInfo)) return false;
        PaxInfo other = (PaxInfo) o;
        return name == null ? other.name == null : name.equals(other.name);
    }

    /**
     * Matches equals by hashing only the name, and gives 0 for a null name, so equal passengers
     * land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return "PaxInfo [name=" + name + ", metadata=" + metadata + "]";
    }
}
