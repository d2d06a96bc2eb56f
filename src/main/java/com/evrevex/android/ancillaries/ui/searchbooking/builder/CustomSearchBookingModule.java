package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;
import com.evrevex.android.ancillaries.ui.searchbooking.wireframes.DefaultViewSeatsSearchBookingWireframe;
import com.evrevex.android.ancillaries.ui.searchbooking.wireframes.SearchBookingWireframe;

/**
 * Custom module example for Search Booking. A custom
 * {@link SearchBookingModule} can be passed when building the
 * {@link SearchBookingComponent}; it is created with the
 * activity instance and overrides one or more providers.
 * <p>
 * Example of overriding {@link SearchBookingModule#provideWireframe(AncillariesProvider.Callback)}.
 */
public class CustomSearchBookingModule extends SearchBookingModule {

	/**
	 * Pass instance of {@link SearchBookingActivity}
	 *
	 * @param activity the search booking activity
	 */
	public CustomSearchBookingModule(SearchBookingActivity activity) {
		super(activity);
	}

	@Override
	public SearchBookingWireframe provideWireframe(AncillariesProvider.Callback ancillariesCallback) {
		// Only the wireframe changes; view, interactor and presenter still come from the base
		// module, and the presenter receives this wireframe.
		return new DefaultViewSeatsSearchBookingWireframe(activity, ancillariesCallback);
	}

}
