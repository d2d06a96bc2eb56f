/*
 * Loads a trip's destination image with Picasso, using a drawable resolved from the itinerary
 * theme as both placeholder and error image. With no URL it loads that drawable itself, so the
 * view still shows the default. The built request then goes to the view as a Picasso Target or as
 * an ImageView.
 */
package com.ixrerex.conciergelibrary.network.image;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.tripstore.client.Trip;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.dalsalor.android.compasstheme.CompassThemes;

public class DefaultTripImageLoader implements TripImageLoader {

    private final Picasso picasso;

    public DefaultTripImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public void loadImage(View targetView, final Trip trip) {
        // Delegates to the URL overload with the destination image URL from the trip's metadata.
        loadImage(targetView, TripUtils.getImageUrl(trip));
    }

    @Override
    public void loadImage(View targetView, String imageUrl) {
        // Wraps the view's context with the itinerary theme before resolving the default image
        // attribute, so the drawable follows that theme.
        int tripDrawableId = CompassThemes.getDrawableResFrom(CompassThemes.wrapContextForThemeAttr(targetView.getContext(),
                R.attr.conciergeItineraryTheme), R.attr.ciDefaultTripImage);

        RequestCreator requestCreator;
        if (TextUtils.isEmpty(imageUrl)) {
            requestCreator =
                    picasso.load(tripDrawableId)
                    .placeholder(tripDrawableId)
                    .error(tripDrawableId);
        } else {
            requestCreator =
                    picasso.load(imageUrl)
                    .placeholder(tripDrawableId)
                    .error(tripDrawableId);
        }

        // Target is checked first, so a view implementing it gets the image without fit and
        // centerCrop; a view that is neither gets no request started.
        if (targetView instanceof Target) {
            requestCreator.into((Target) targetView);
        } else if (targetView instanceof ImageView) {
            requestCreator.fit().centerCrop().into((ImageView) targetView);
        }
    }
}
