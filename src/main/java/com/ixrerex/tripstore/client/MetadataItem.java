package com.ixrerex.tripstore.client;

import java.util.Map;

/**
 * An item with metadata dictionary
 * 
 */
public interface MetadataItem {

	/**
	 * Returns metadata dictionary
	 * 
	 * @return metadata dictionary
	 */
	Map<String, String> getMetadata();

	/**
	 * Sets metadata dictionary
	 * 
	 * @param metadata
	 *            new metadata dictionary
	 */
	void setMetadata(Map<String, String> metadata);

	/**
	 * Tells if there's a value for given entry key
	 * 
	 * @param key
	 *            key of bag value
	 * @return true if there is a value for given entry key
	 */
	boolean hasMetadataEntry(String key);

	/**
	 * Returns the value for given bag entry key.
	 * 
	 * @return value of bag or null
	 */
	String getMetadataEntry(String key);

	/**
	 * Adds a new value for bag key
	 * 
	 * @param key
	 *            bag key
	 * @param value
	 *            bag value
	 */
	void addMetadataEntry(String key, String value);
}
