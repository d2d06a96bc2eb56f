/*
 * Declares the search booking injector. It depends on AncillariesComponent for the repository and
 * callback, installs the search booking and themed context modules, and ties scoped bindings to
 * SearchBookingScope.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import com.evrevex.android.ancillaries.app.builder.AncillariesComponent;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;

import dagger.Component;

/**
 * Dagger component for {@link SearchBookingActivity}
 */
@SearchBookingScope
@Component(dependencies = AncillariesComponent.class, modules = {SearchBookingModule.class, ThemedContextModule.class})
public interface SearchBookingComponent {

	void inject(SearchBookingActivity activity);
}
