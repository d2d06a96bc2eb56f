package com.ixrerex.conciergelibrary.network.image;

import android.view.View;

import com.ixrerex.tripstore.client.Trip;

/**
 * Loads trip images into views; callers pass either an ImageView or a view implementing Picasso's
 * Target.
 */
public interface TripImageLoader {

    /**
     * Loads trip image into ImageView or Target
     * @param view ImageView or Target for the image.
     * @param trip Trip which image is needed.
     */
    void loadImage(View view, Trip trip);

    /**
     * More generic loadImage method for any context.
     * @param view ImageView or Target for the image.
     * @param imageUrl URL of the image
     */
    void loadImage(View view, String imageUrl);
}
