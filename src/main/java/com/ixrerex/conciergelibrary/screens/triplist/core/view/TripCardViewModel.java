/*
 * Immutable data for one trip card, filled by a TripCardViewModelBuilder. The text fields and the
 * image URL may be null, while the three flags are always set.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view;

import androidx.annotation.Nullable;

public class TripCardViewModel {
    @Nullable public final CharSequence title;
    /**
     * Holds the open check-in label, or null when no segment has check-in open.
     */
    @Nullable public final CharSequence subTitle;
    @Nullable public final CharSequence date;
    @Nullable public final String backgroundImageUrl;
    /**
     * False for cancelled trips in DefaultTripCardViewModelBuilder.
     */
    public final boolean enabled;
    public final boolean checkInOpen;
    /**
     * Set for past or cancelled trips.
     */
    public final boolean applyGreyScaleMask;

    public TripCardViewModel(@Nullable CharSequence title,
                             @Nullable CharSequence subTitle,
                             @Nullable CharSequence date,
                             @Nullable String backgroundImageUrl,
                             boolean enabled,
                             boolean checkInOpen,
                             boolean applyGreyScaleMask) {
        this.title = title;
        this.subTitle = subTitle;
        this.date = date;
        this.backgroundImageUrl = backgroundImageUrl;
        this.enabled = enabled;
        this.checkInOpen = checkInOpen;
        this.applyGreyScaleMask = applyGreyScaleMask;
    }
}
