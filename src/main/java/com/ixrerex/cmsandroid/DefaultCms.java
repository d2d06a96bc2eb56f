package com.ixrerex.cmsandroid;

import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.model.CustomCallbackModel;
import com.ixrerex.cmsandroid.model.ETag;
import com.ixrerex.cmsandroid.multitenant.CMSTenantIDProvider;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.cmsandroid.network.UpdateManager;
import com.ixrerex.cmsandroid.util.CmsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;

abstract public class DefaultCms implements UpdateCallback {
    protected UpdateCallback updateCallback;
    protected final List<Type> typeList = new ArrayList<>();
    protected final Map<Class<?>, Object> memCache = new WeakHashMap<>();

    //Save a collection of custom callback.
    protected List<CustomCallbackModel> listOfCustomCallbacks = new ArrayList<>();

    protected final CmsUtils utils;
    protected final UpdateManager updateManager;

    /**
     * Each Type in types gets its default value saved before it is registered, and a null list
     * leaves typeList empty. getUpdateManager runs from this constructor before typeList is filled
     * and before subclass fields are set, so implementations must use only their arguments.
     */
    protected DefaultCms(String endpoint, final CMSTenantIDProvider cmsTenantIDProvider, OkHttpClient client, File rootCacheDir, List<Type> types) {
        utils = new CmsUtils(rootCacheDir);
        updateManager = getUpdateManager(endpoint, cmsTenantIDProvider, client, utils, memCache, this);
        if (types != null) {
            for (Type t : types) {
                utils.saveDefaultValue(t);
                typeList.add(t);
            }
        }
    }

    protected
    @Deprecated
    DefaultCms(String endpoint, final String tenantId, OkHttpClient client, File rootCacheDir, List<Type> types) {
        // The tenant ID is fixed at construction.
        this(endpoint, new CMSTenantIDProvider() {
            @Override
            public String getTenantID() {
                return tenantId;
            }
        }, client, rootCacheDir, types);
    }

    protected abstract UpdateManager getUpdateManager(String endpoint, CMSTenantIDProvider cmsTenantIDProvider, OkHttpClient client, CmsUtils utils, Map<Class<?>, Object> memCache, UpdateCallback callback);

    /**
     * (for internal use)
     * get an object of given class
     *
     * @param clazz      target class
     * @param needLoader if {@code true}, this method download the newest data from the server. if {@code false}, this method return only cached data.
     * @param <T>        Type of class {@code clazz}
     * @return the object for class {@code clazz}
     */
    private <T> T get(final Class<T> clazz, boolean needLoader) {
        Type<T> type = getTypeForClass(clazz);
        if (type == null) {
            throw new IllegalArgumentException("Cannot find Type for class{" + clazz + "}");
        }
        // A cached entry returns before any network request, so needLoader only matters on the
        // first load of a class, or the first load after clearCache.
        if (memCache.containsKey(clazz)) {
            return (T) memCache.get(clazz);
        }
        try {
            ETag etag = utils.readTagObject(clazz);
            if (etag == null) {
                etag = new ETag(null, type.getDefaultJson());
            }
            memCache.put(clazz, type.parse(etag.getContent()));

            // A null or empty key means the type is never fetched and only ever holds cached or
            // default content.
            if (needLoader && type.getKey() != null && type.getKey().length() > 0) {
                // With resetChecked false, the manager sends at most one request per key and drops
                // repeat calls.
                requestUpdate(etag.getTag(), type, false);
            }
            return (T) memCache.get(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            utils.deleteETag(type);
            Object value = type.parse(type.getDefaultJson());
            memCache.put(clazz, value);
            return (T) value;
        }
    }

    /**
     * get an object of given class
     *
     * @param clazz target class
     * @param <T>   Type of class {@code clazz}
     * @return the object for class {@code clazz}
     */
    public <T> T get(final Class<T> clazz) {
        return get(clazz, true);
    }

    /**
     * get an object of given class just from cache
     *
     * @param clazz target class
     * @param <T>   Type of class {@code clazz}
     * @return the object for class {@code clazz}
     */
    public <T> T getFromCache(final Class<T> clazz) {
        return get(clazz, false);
    }

    private void requestUpdate(String etag, Type type, boolean resetChecked) {
        updateManager.update(etag, type, resetChecked);
    }

    /**
     * get Type<T> for class clazz
     *
     * @param clazz target class
     * @return Type<T>
     */
    private <T> Type<T> getTypeForClass(Class<T> clazz) {
        // This is a linear scan, and the first Type whose class matches wins if a class was
        // registered twice.
        for (Type t : typeList) {
            if (t.getClazz().equals(clazz)) {
                return t;
            }
        }
        return null;
    }

    /**
     * delete cache
     */
    public void clearCache() {
        memCache.clear();
        utils.clearCache();
    }

    /**
     * delete Cached file
     */
    public void deleteCachedFile(Class<?> clazz) {
        utils.deleteFile(clazz);
    }

    public void setUpdateCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    // Add new CustomCallbackModel to list, this custom callback will be a listeners for update model
    public void updateCustomCallbackList(CustomCallbackModel callbackModel) {
        listOfCustomCallbacks.add(callbackModel);
    }

    // Remove all CustomCallbackModel from list
    public void clearListOfCustomCallbacks() {
        listOfCustomCallbacks.clear();
    }

    // Remove CustomCallbackModel from list by name of callback string
    public void clearCustomCallbackByName(String callbackSourceName) {
        // Removing through the iterator avoids ConcurrentModificationException. Every match is
        // removed, compared without case.
        for (Iterator<CustomCallbackModel> iterator = listOfCustomCallbacks.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getCallbackSourceName().equalsIgnoreCase(callbackSourceName)) {
                iterator.remove();
            }
        }
    }

    public void requestUpdate(Type<?> t) {
        if (t != null) {
            ETag etag = utils.readTagObject(t.getClazz());
            if (etag == null) {
                etag = new ETag(null, t.getDefaultJson());
            }
            if (t.getKey() != null && t.getKey().length() > 0) {
                // With resetChecked true, the manager's check for already-requested keys is
                // bypassed, so every call sends a request.
                requestUpdate(etag.getTag(), t, true);
            }
        }
    }

    //like requestUpdate(Type t), but requests the content without the cached ETag
    public void requestUpdateIgnoreCache(Class<?> clazz) {
        Type t = getTypeForClass(clazz);
        if (t != null && t.getKey() != null && t.getKey().length() > 0) {
            // No ETag is sent, so the server returns the full body instead of a 304.
            updateManager.updateIgnoreCache(t);
        }
    }

    public void requestUpdate(Class<?> clazz) {
        requestUpdate(getTypeForClass(clazz));
    }

    @Override
    public void onTypeUpdated(Type<?> t) {
        // Notify developer when model was received and parsed
        if (updateCallback != null) {
            updateCallback.onTypeUpdated(t);
        }

        // Notify also custom listeners (if any)
        if (listOfCustomCallbacks != null && !listOfCustomCallbacks.isEmpty()) {
            for (CustomCallbackModel callbackModel : listOfCustomCallbacks) {
                callbackModel.getUpdateCallback().onTypeUpdated(t);
            }
        }
    }

    @Override
    public void onTypeNotModified(Type<?> t) {
        // Notify developer when model wasn't modified
        if (updateCallback != null) {
            updateCallback.onTypeNotModified(t);
        }

        // Notify also custom listeners (if any)
        if (listOfCustomCallbacks != null && !listOfCustomCallbacks.isEmpty()) {
            for (CustomCallbackModel callbackModel : listOfCustomCallbacks) {
                callbackModel.getUpdateCallback().onTypeNotModified(t);
            }
        }
    }

    @Override
    public void onTypeUpdateFailed(Type<?> t, Throwable throwable) {
        // Notify developer if model downloading was failed (connection error etc.)
        if (updateCallback != null) {
            updateCallback.onTypeUpdateFailed(t, throwable);
        }

        // Notify also custom listeners (if any)
        if (listOfCustomCallbacks != null && !listOfCustomCallbacks.isEmpty()) {
            for (CustomCallbackModel callbackModel : listOfCustomCallbacks) {
                callbackModel.getUpdateCallback().onTypeUpdateFailed(t, throwable);
            }
        }
    }
}
