/*
 * Declares the component that injects ManageAncillariesActivity, scoped to ManageAncillariesScope,
 * with the bindings its modules lack coming from an AncillariesComponent that must be supplied
 * when building it.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import com.evrevex.android.ancillaries.app.builder.AncillariesComponent;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;

import dagger.Component;

@ManageAncillariesScope
@Component(
    dependencies = AncillariesComponent.class,
    modules = {
            ManageAncillariesModule.class,
            ThemedContextModule.class
    }
)
public interface ManageAncillariesComponent {
    void inject(ManageAncillariesActivity activity);
}
