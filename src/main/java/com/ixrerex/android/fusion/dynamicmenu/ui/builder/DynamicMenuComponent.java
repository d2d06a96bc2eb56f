/*
 * Declares the dynamic menu injector: it draws bindings from DynamicMenuModule, takes the
 * analytics client from a MenuComponent, and fills an activity's presenter and view.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.builder;

import com.ixrerex.android.fusion.dynamicmenu.app.builder.MenuComponent;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity;

import dagger.Component;

@DynamicMenuScope
@Component(
        modules = DynamicMenuModule.class,
        dependencies = {MenuComponent.class}
)
public interface DynamicMenuComponent {
    void inject(DynamicMenuActivity activity);
}
