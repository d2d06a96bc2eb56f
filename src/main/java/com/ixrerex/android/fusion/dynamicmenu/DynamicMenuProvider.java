/*
 * Holds the app-wide DynamicMenuInjector in a static field so the menu screen can reach it. init
 * must run before get or component is called, and a later init replaces the stored injector for
 * every caller.
 */
package com.ixrerex.android.fusion.dynamicmenu;

import androidx.annotation.NonNull;

import com.ixrerex.android.fusion.dynamicmenu.app.DynamicMenuInjector;
import com.ixrerex.android.fusion.dynamicmenu.app.builder.MenuComponent;

public class DynamicMenuProvider {

    private static DynamicMenuInjector dynamicMenuInjector;

    /**
     * The returned instance carries no state of its own; everything lives in the static field.
     */
    public static DynamicMenuProvider init(@NonNull final DynamicMenuInjector dynamicMenuInjector) {
        DynamicMenuProvider.dynamicMenuInjector = dynamicMenuInjector;
        return new DynamicMenuProvider();
    }

    public static DynamicMenuInjector get() {
        if (dynamicMenuInjector != null) {
            return dynamicMenuInjector;
        }
        // Reached when init was never called, so the injector is still null.
        throw new IllegalStateException("Did you forget to call DynamicMenuProvider.init in your application class?");
    }

    public static MenuComponent component() {
        return dynamicMenuInjector.getComponent();
    }
}
