/*
 * Filters update events to a fixed list of content classes. Each callback method looks up the
 * event type's class in the list, forwards to the matching abstract handler on an exact match, and
 * otherwise drops the event.
 */
package com.ixrerex.cmsandroid.network;

import com.ixrerex.cmsandroid.content.Type;

import java.util.Objects;

public abstract class UpdateCallbackAdapter implements UpdateCallback {


    private final Class<?>[] clazzes;

    public UpdateCallbackAdapter(Class<?>... clazzes) {
        // A null array throws here, while an empty array is accepted but then never matches any
        // event.
        Objects.requireNonNull(clazzes, "Use UpdateCallback.class to receive all updates, or use Null to remove the callback from Cms instance.");
        this.clazzes = clazzes;
    }

    @Override
    public void onTypeUpdated(Type<?> type) {
        Class<?> clz = type.getClazz();
        for (Class<?> c : clazzes) {
            if (c.equals(clz)) {
                typeUpdated(type);
                // Stopping at the first hit means a class listed twice still gets one call, and
                // subclasses of a listed class don't match.
                break;
            }
        }
    }

    @Override
    public void onTypeNotModified(Type<?> type) {
        Class<?> clz = type.getClazz();
        for (Class<?> c : clazzes) {
            if (c.equals(clz)) {
                typeNotModified(type);
                break;
            }
        }
    }

    @Override
    public void onTypeUpdateFailed(Type<?> type, Throwable throwable) {
        Class<?> clz = type.getClazz();
        for (Class<?> c : clazzes) {
            if (c.equals(clz)) {
                typeUpdateFailed(type, throwable);
                break;
            }
        }
    }

    public abstract void typeUpdated(Type<?> type);

    public abstract void typeNotModified(Type<?> type);

    public abstract void typeUpdateFailed(Type<?> type, Throwable throwable);

}
