/*
 * Holds the fixed display state of a boarding-pass section and provides static factories for each
 * check-in situation. The state is an enabled flag, an optional title and subtitle each with a
 * visibility flag, a button visibility flag and a button title. Each factory fills a Builder and
 * calls build(), which copies the builder's fields into the final fields through the
 * package-private constructor; the public constructor takes the same seven values directly. The
 * closed and open factories differ only in the title resource. Both format the subtitle from the
 * checked-in count and the passenger total, and a boolean picks the one-pass or many-pass button
 * title.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.conciergelibrary.R;

public class BoardingPassViewModel {
    public final boolean isEnabled;
    public final boolean isTitleVisible;
    /**
     * Null in hidden(), single() and multi(), which also set isTitleVisible to false; only the
     * check-in factories set a text here.
     */
    @Nullable public final CharSequence title;
    public final boolean isSubtitleVisible;
    @Nullable public final CharSequence subtitle;
    public final boolean isButtonVisible;
    /**
     * Every factory sets this; hidden() gives an empty text rather than null, matching the
     * non-null annotation.
     */
    @NonNull public final CharSequence buttonTitle;

    public BoardingPassViewModel(boolean isEnabled,
                                 boolean isTitleVisible,
                                 @Nullable CharSequence title,
                                 boolean isSubtitleVisible,
                                 @Nullable CharSequence subtitle,
                                 boolean isButtonVisible,
                                 @NonNull CharSequence buttonTitle) {
        this.isEnabled = isEnabled;
        this.isTitleVisible = isTitleVisible;
        this.title = title;
        this.isSubtitleVisible = isSubtitleVisible;
        this.subtitle = subtitle;
        this.isButtonVisible = isButtonVisible;
        this.buttonTitle = buttonTitle;
    }

    /**
     * Takes a snapshot of the builder's values at build time; the fields are final, so later
     * setter calls on the same builder do not change an already built model.
     */
    BoardingPassViewModel(Builder builder) {
        this.isEnabled = builder.isEnabled;
        this.isTitleVisible = builder.isTitleVisible;
        this.title = builder.title;
        this.isSubtitleVisible = builder.isSubtitleVisible;
        this.subtitle = builder.subtitle;
        this.isButtonVisible = builder.isButtonVisible;
        this.buttonTitle = builder.buttonTitle;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Everything off: not enabled, no title, no subtitle, no button.
     */
    public static BoardingPassViewModel hidden() {
        return newBuilder()
                .isEnabled(false)
                .title(null)
                .isTitleVisible(false)
                .subtitle(null)
                .isSubtitleVisible(false)
                .isButtonVisible(false)
                .buttonTitle("")
                .build();
    }

    /**
     * Enabled with only the button shown; differs from multi() only in the one-pass button title
     * resource.
     */
    public static BoardingPassViewModel single(Context context) {
        return newBuilder()
                .isEnabled(true)
                .title(null)
                .isTitleVisible(false)
                .subtitle(null)
                .isSubtitleVisible(false)
                .isButtonVisible(true)
                .buttonTitle(
                        context.getString(R.string.tripLegDetail_flight_boardingPass_buttonTitle_one))
                .build();
    }

    public static BoardingPassViewModel multi(Context context) {
        return newBuilder()
                .isEnabled(true)
                .title(null)
                .isTitleVisible(false)
                .subtitle(null)
                .isSubtitleVisible(false)
                .isButtonVisible(true)
                .buttonTitle(
                        context.getString(R.string.tripLegDetail_flight_boardingPass_buttonTitle_many))
                .build();
    }

    /**
     * Passes true so checkInClosed picks the one-pass button title; numPas goes into the
     * total-passengers slot of the subtitle.
     */
    public static BoardingPassViewModel checkInClosedSingular(
            Context context, int numPassengersCheckedIn, int numPas) {
        return checkInClosed(context, numPassengersCheckedIn, numPas, true);
    }

    public static BoardingPassViewModel checkInClosedPlural(
            Context context, int numPassengersCheckedIn, int numPax) {
        return checkInClosed(context, numPassengersCheckedIn, numPax, false);
    }

    /**
     * Both texts are shown. The title is the fixed closed-check-in resource, and the subtitle is
     * formatted with the checked-in count first and the total second. For example, 1 and 3 fill
     * the format's two arguments in that order.
     */
    private static BoardingPassViewModel checkInClosed(Context context, int numPassengersCheckedIn,
                                                       int numPax, boolean closedSingular) {
        String title = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_title_closed);
        String subtitle = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_subtitle_many,
                numPassengersCheckedIn,
                numPax
        );
        String buttonTitle;
        // Only the button text depends on the flag; title and subtitle are the same for both
        // callers.
        if (closedSingular) {
            buttonTitle = context.getString(
                    R.string.tripLegDetail_flight_boardingPass_buttonTitle_one);
        } else {
            buttonTitle = context.getString(
                    R.string.tripLegDetail_flight_boardingPass_buttonTitle_many);
        }
        return newBuilder()
                .isEnabled(true)
                .title(title)
                .isTitleVisible(true)
                .subtitle(subtitle)
                .isSubtitleVisible(true)
                .isButtonVisible(true)
                .buttonTitle(buttonTitle)
                .build();
    }

    public static BoardingPassViewModel checkInOpenSingular(Context context,
                                                            int numPassengersCheckedIn, int numPax) {
        return checkInOpen(context, numPassengersCheckedIn, numPax, true);
    }

    public static BoardingPassViewModel checkInOpenPlural(Context context,
                                                            int numPassengersCheckedIn, int numPax) {
        return checkInOpen(context, numPassengersCheckedIn, numPax, false);
    }

    /**
     * Same shape as checkInClosed, except that the title comes from the open check-in status
     * resource; the subtitle uses the same format and argument order.
     */
    private static BoardingPassViewModel checkInOpen(Context context, int numPassengersCheckedIn,
                                                     int numPax, boolean isOpenSingular) {
        String title = context.getString(
                R.string.tripLegDetail_flight_boardingPass_checkInStatus_open);
        String subtitle = context.getString(
                R.string.tripHome_segmentTitle_titleFormat_flight_checkin_subtitle_many,
                numPassengersCheckedIn,
                numPax
        );
        String buttonTitle;
        if (isOpenSingular) {
            buttonTitle = context.getString(
                    R.string.tripLegDetail_flight_boardingPass_buttonTitle_one);
        } else {
            buttonTitle = context.getString(
                    R.string.tripLegDetail_flight_boardingPass_buttonTitle_many);
        }

        return newBuilder()
                .isEnabled(true)
                .title(title)
                .isTitleVisible(true)
                .subtitle(subtitle)
                .isSubtitleVisible(true)
                .isButtonVisible(true)
                .buttonTitle(buttonTitle)
                .build();
    }

    /**
     * Builder() is package-private, so code outside this package gets a builder through
     * newBuilder(). Unset fields keep Java defaults (false and null), and build() applies no
     * defaults or checks, so each factory here sets all seven values explicitly.
     */
    public static final class Builder {
        boolean isEnabled;
        boolean isTitleVisible;
        CharSequence title;
        boolean isSubtitleVisible;
        CharSequence subtitle;
        boolean isButtonVisible;
        CharSequence buttonTitle;

        Builder() {}

        public Builder isEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        public Builder isTitleVisible(boolean isTitleVisible) {
            this.isTitleVisible = isTitleVisible;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder isSubtitleVisible(boolean isSubtitleVisible) {
            this.isSubtitleVisible = isSubtitleVisible;
            return this;
        }

        public Builder subtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder isButtonVisible(boolean isButtonVisible) {
            this.isButtonVisible = isButtonVisible;
            return this;
        }

        public Builder buttonTitle(CharSequence buttonTitle) {
            this.buttonTitle = buttonTitle;
            return this;
        }

        /**
         * Returns a new model on each call, so one builder can produce several independent models.
         */
        public BoardingPassViewModel build() {
            return new BoardingPassViewModel(this);
        }
    }
}
