/*
 * Process-wide DefaultCms with a fixed tenant id. Its only override builds an R20UpdateManager
 * from the endpoint, tenant provider, client, utilities, memory cache and callback. init builds a
 * new instance on every call and replaces the stored one; getInstance returns whichever was stored
 * last.
 */
package com.ixrerex.cmsandroid;

import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.multitenant.CMSTenantIDProvider;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.cmsandroid.network.UpdateManager;
import com.ixrerex.cmsandroid.util.CmsUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The process-wide CMS: created once by init, then reached through getInstance. Content is
 * fetched with R20UpdateManager.
 */
public class Cms extends DefaultCms {

    private static Cms instance;

    private Cms(String endpoint, String tenantId, OkHttpClient client, File rootCacheDir, List<Type> types) {
        // The tenant provider is a lambda that always returns the tenantId given to init.
        super(endpoint, () -> tenantId, client, rootCacheDir, types);
    }

    /**
     * @return the instance made by init, or null before init
     */
    public static Cms getInstance() {
        return instance;
    }

    public static synchronized Cms init(String endpoint, String tenantId, OkHttpClient client, File rootCacheDir, List<Type> types) {
        // A second init replaces the stored instance; the earlier one stays usable by whoever
        // holds it.
        instance = new Cms(endpoint, tenantId, client, rootCacheDir, types);
        return instance;
    }

    @Override
    protected UpdateManager getUpdateManager(String endpoint, CMSTenantIDProvider cmsTenantIDProvider, OkHttpClient client, CmsUtils utils, Map<Class<?>, Object> memCache, UpdateCallback callback) {
        // All six arguments are passed through unchanged.
        return new R20UpdateManager(endpoint, cmsTenantIDProvider, client, utils, memCache, callback);
    }
}
