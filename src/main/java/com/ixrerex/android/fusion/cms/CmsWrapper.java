/*
 * Wraps the process-wide Cms instance so callers can read cached content objects by class and ask
 * for them to be refreshed. The Builder collects the connection settings and the content types,
 * and build() creates the wrapper, which initialises Cms only if no instance exists yet. Each
 * withType call both registers a DroidType with Cms and adds the class to the list of refreshable
 * classes. get, refreshAll and requestUpdateIgnoreCache all go through Cms.getInstance(). The
 * refresh methods set the update callback on that shared instance before requesting updates.
 */
package com.ixrerex.android.fusion.cms;

import android.content.Context;

import androidx.annotation.RawRes;

import com.evrevex.android.gdpr_client.utils.PreConditions;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.cmsandroid.content.DroidType;
import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.cmsandroid.parser.Parser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class CmsWrapper {

    /**
     * The same list object that the builder filled through withType. It is not a copy, so later
     * withType calls on that builder also change this list.
     */
    private List<Class> classesToRefresh;

    public static Builder newBuilder() {
        return new Builder();
    }

    private CmsWrapper(Builder builder) {
        // Cms is initialised only once per process. Later wrappers reuse the existing instance,
        // and every wrapper records its own classesToRefresh.
        if (Cms.getInstance() == null) {
            // The check runs here only when Cms is being initialised. build() runs it again
            // afterwards, so a builder with missing values fails even when Cms already exists.
            verify(builder);
            Cms.init(builder.getCmsUrl(), builder.getTenantId(),
                    builder.getOkHttpClient(), builder.getCacheDir(),
                    builder.getTypes());
        }
        classesToRefresh = builder.getClassesToRefresh();
    }

    /**
     * Please note that this method will only get a value without performing any kind of refresh.
     */
    public <T> T get(Class<T> tClass) {
        return Cms.getInstance().get(tClass);
    }

    public void refreshAll(UpdateCallback updateCallback, List<Class> filteredClasses) {

        // Copied so that retainAll does not shrink the wrapper's own list. For example, registered
        // [Countries, Airports, Ancillaries] filtered by [Airports, DynamicMenu] leaves only
        // Airports to request. An empty filter requests nothing but still sets the callback. A
        // null filter makes ArrayList.retainAll throw a NullPointerException.
        List<Class> clonedClassesToRefresh = new ArrayList<>(classesToRefresh);
        clonedClassesToRefresh.retainAll(filteredClasses);

        // The callback is set before the loop so that it is in place when the requestUpdate calls
        // start.
        Cms.getInstance().setUpdateCallback(updateCallback);
        for (Class aClass : clonedClassesToRefresh) {
            Cms.getInstance().requestUpdate(aClass);
        }
    }

    /**
     * Sets the callback and asks Cms to fetch one class past its cache. The class is not checked
     * against classesToRefresh.
     */
    public void requestUpdateIgnoreCache(UpdateCallback updateCallback, Class aClass) {
        Cms.getInstance().setUpdateCallback(updateCallback);
        Cms.getInstance().requestUpdateIgnoreCache(aClass);
    }

    /**
     * The checks run in a fixed order, so the first missing value determines the message. Types
     * can only fail if getTypes is overridden, because the field starts as an empty list and is
     * never reassigned.
     */
    private void verify(Builder builder) {
        PreConditions.checkNonNull("Types cant be null", builder.getTypes());
        PreConditions.checkNonNull("Tenant cant be null", builder.getTenantId());
        PreConditions.checkNonNull("Cache Dir cant be null", builder.getCacheDir());
        PreConditions.checkNonNull("Cms Url cant be null", builder.getCmsUrl());
        PreConditions.checkNonNull("OkHttpClient cant be null", builder.getOkHttpClient());
    }

    public static final class Builder {

        private List<Class> classesToRefresh = new ArrayList<>();
        private List<Type> types = new ArrayList<>();
        private String tenantId;
        private String cmsUrl;
        private File cacheDir;
        private OkHttpClient okHttpClient;

        private Builder() {
        }

        public Builder withOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public List<Type> getTypes() {
            return types;
        }

        /**
         * Registering the same class twice adds it twice to both lists, and refreshAll would then
         * request that class twice because retainAll keeps duplicates.
         */
        public <T> Builder withType(Context context, Class<? extends T> clazz, String acceestFile, @RawRes int resFileId, Parser<? extends T> parser) {
            types.add(new DroidType(context, clazz, acceestFile,
                    resFileId, parser));
            classesToRefresh.add(clazz);
            return this;
        }

        public Builder withTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder withCmsUrl(String cmsUrl) {
            this.cmsUrl = cmsUrl;
            return this;
        }

        public Builder withCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public String getCmsUrl() {
            return cmsUrl;
        }

        public String getTenantId() {
            return tenantId;
        }

        public OkHttpClient getOkHttpClient() {
            return okHttpClient;
        }

        public File getCacheDir() {
            return cacheDir;
        }


        public List<Class> getClassesToRefresh() {
            return classesToRefresh;
        }

        /**
         * The constructor may already have initialised Cms before verify runs here.
         */
        public CmsWrapper build() {
            CmsWrapper cmsWrapper = new CmsWrapper(this);
            cmsWrapper.verify(this);
            return cmsWrapper;
        }
    }
}
