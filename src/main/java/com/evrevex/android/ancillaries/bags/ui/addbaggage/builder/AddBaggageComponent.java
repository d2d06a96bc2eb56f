/*
 * Declares the graph that fills an AddBaggageActivity. It draws shared objects from the
 * BagsComponent, takes the screen's own parts from the two modules, and caches scoped ones per
 * instance.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.builder;

import com.evrevex.android.ancillaries.bags.app.builder.BagsComponent;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContextModule;

import dagger.Component;

@AddBaggageScope
@Component(
        dependencies = BagsComponent.class,
        modules = {
                AddBaggageModule.class,
                ThemedContextModule.class
        })
public interface AddBaggageComponent {

    void inject(AddBaggageActivity activity);
}
