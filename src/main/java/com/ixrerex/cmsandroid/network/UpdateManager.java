package com.ixrerex.cmsandroid.network;

import com.ixrerex.cmsandroid.content.Type;

/**
 * Refreshes stored content per type; updateIgnoreCache takes no tenant id.
 */
public interface UpdateManager {

    /**
     * Update the cached values for the given type and tenant id
     */
    void update(final String tenantId, final Type type, final boolean useCaches);

    /**
     * Update the cached value for the given type, ignoring the cache
     */
    void updateIgnoreCache(final Type type);
}
