/*
 * Keeps a single GDPRClientInjector in a static field for the whole process. init stores it, and
 * get and getComponent read it back.
 */
package com.evrevex.android.gdpr_client;

import androidx.annotation.NonNull;

import com.evrevex.android.gdpr_client.app.GDPRClientInjector;
import com.evrevex.android.gdpr_client.app.builder.GDPRComponent;

public class GDPRClientProvider {


    private static GDPRClientInjector gdprInjector;

    /**
     * Each call replaces the stored injector, and the provider object it returns holds no state of
     * its own.
     */
    public static GDPRClientProvider init(
            @NonNull final GDPRClientInjector gdprInjectorInject) {
        gdprInjector = gdprInjectorInject;
        return new GDPRClientProvider();
    }

    public static GDPRClientInjector get() {
        // Stops with an explanatory message when get is called before init has stored an injector.
        if (gdprInjector == null) {
            throw new IllegalStateException(
                    "Did you forget to call GDPRClientProvider.init in your application class?");
        }
        return gdprInjector;
    }

    public static GDPRComponent getComponent() {
        return gdprInjector.getComponent();
    }
}
