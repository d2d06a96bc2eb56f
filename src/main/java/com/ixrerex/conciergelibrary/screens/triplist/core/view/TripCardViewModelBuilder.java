/*
 * Contract for mapping one Trip to the view model of its list card.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view;

import com.ixrerex.tripstore.client.Trip;

public interface TripCardViewModelBuilder {
    TripCardViewModel build(Trip trip);
}
