/*
 * Dagger component for the bags summary screen. It joins the summary module and the themed-context
 * module with the bindings exposed by BagsComponent, and injects a BagsSummaryActivity.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.builder;

import com.evrevex.android.ancillaries.bags.app.builder.BagsComponent;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;

import dagger.Component;

@BaggageSummaryScope
@Component(dependencies = BagsComponent.class, modules = {BaggageSummaryModule.class, ThemedContextModule.class})
public interface BaggageSummaryComponent {

    // Fills the activity's injected fields; the activity must call it before it reads either
    // field.
    void inject(BagsSummaryActivity activity);

}
