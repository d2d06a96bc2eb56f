/*
 * Compound card that shows the check-in state of one trip segment. The constructor inflates the
 * layout, caches the child views and records the information container's original margins.
 * bindData gets a CheckInCardViewModel from CheckInConfig and either collapses the card or shows
 * it. When shown, it sends an analytics event and sets the visibility, text and click handlers of
 * each block from the model's flags. Clicks go to the given listener as RecyclerClickEvents of
 * different types, carrying the TripTriple and adapter position.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.internal.Hash;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.Utils;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.CheckInCardViewModel;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;

@Keep
public class CheckInView extends FrameLayout {
    private final Button actionButton;
    private final TextView checkInPassengerStatusInformation;
    private final LinearLayout checkInInformationContainer;
    private final LinearLayout checkInActionInformationContainer;
    private final TextView checkInActionInformation;
    private final AutoTintImageView checkInActionInformationInfoIcon;
    private final TextView checkInStatusInformation;
    /**
     * Saved as left, top, right, bottom so the container can get its layout margins back after a
     * bind that used the margins for the button-shown layout.
     */
    private final int[] defaultInformationContainerMargins;

    public CheckInView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.con_view_trip_segments_list_flight_check_in_view, this);
        actionButton = findViewById(R.id.con_flight_check_in_card_button);
        checkInPassengerStatusInformation = findViewById(R.id.con_flight_check_in_card_passenger_status_information);
        checkInInformationContainer = findViewById(R.id.con_flight_check_in_card_check_in_information_container);
        checkInActionInformationContainer = findViewById(R.id.con_flight_check_in_card_check_in_action_information_container);
        checkInActionInformation = findViewById(R.id.con_flight_check_in_card_check_in_action_information);
        checkInActionInformationInfoIcon = findViewById(R.id.checkin_action_information_info_icon);
        checkInStatusInformation = findViewById(R.id.con_flight_check_in_segment_check_in_status_information);
        // The cast only works if the layout gives the container MarginLayoutParams. Otherwise the
        // constructor throws ClassCastException.
        ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) checkInInformationContainer.getLayoutParams();
        defaultInformationContainerMargins = new int[]{containerParams.leftMargin, containerParams.topMargin,
                containerParams.rightMargin, containerParams.bottomMargin};
        // The info icon is tinted with the secondary brand colour once, at construction time,
        // instead of on each bind.
        checkInActionInformationInfoIcon.setColorFilter(ContextCompat.getColor(context,
                com.evrevex.android.ancillaries.bags.R.color.secondaryBrandColor));
    }

    /**
     * Binding is meant for a recycled view, so every block is explicitly set to visible or gone.
     * Otherwise a previous row's state would leak into this one.
     */
    public void bindData(int adapterPosition, TripTriple tripTriple, CheckInConfig checkInConfig, RecycleViewItemClickListener<TripTriple> clickListener) {
        // parseBoolean gives true only for "true", ignoring case, so a missing or different
        // metadata value counts as not staff travel.
        boolean isStaffTravel = Boolean.parseBoolean(tripTriple.trip.getMetadataEntry("isStaffTravel"));
        CheckInCardViewModel checkInCardViewModel = checkInConfig.getCheckInViewModel(tripTriple.segment);
        // Both flags come from the configured model, and the card collapses if either is false,
        // before any staff-travel override is applied.
        if (!checkInCardViewModel.checkInEnabled || !checkInCardViewModel.checkInVisible) {
            hide();
            return;
        }
        // Staff bookings replace the configured model with a fixed "check-in not allowed" model,
        // so every later flag comes from that one.
        if (isStaffTravel) {
            checkInCardViewModel = CheckInCardViewModel.staffTravelBookingCheckInNotAllowed(getContext());
        }
        // The display event is sent on every bind that shows the card, including rebinds of the
        // same segment.
        sendAnalyticsEvent(tripTriple);
        show();

        if (checkInCardViewModel.buttonVisible) {
            actionButton.setVisibility(VISIBLE);
            actionButton.setText(checkInCardViewModel.buttonTitle);
            actionButton.setEnabled(checkInCardViewModel.buttonEnabled);
            // A copy that is effectively final, because the lambda cannot capture
            // checkInCardViewModel after it may have been reassigned above.
            CheckInCardViewModel finalCheckInCardViewModel = checkInCardViewModel;
            // click type 4 opens the boarding pass screen, 2 starts check-in
            actionButton.setOnClickListener(v -> clickListener.onClickEvent(new RecyclerClickEvent<>(tripTriple, adapterPosition, finalCheckInCardViewModel.shouldRedirectToBoardingPassScreen ? 4 : 2)));
        } else {
            actionButton.setVisibility(GONE);
        }

        if (checkInCardViewModel.checkInInformationContainerVisibility) {
            checkInInformationContainer.setVisibility(VISIBLE);
            // Depends on the button visibility set just above, so the button block has to run
            // before this one.
            if (actionButton.getVisibility() == VISIBLE) {
                // These fixed values are used only when the button is showing. The else branch
                // puts back the margins recorded at construction.
                Utils.setMargins(checkInInformationContainer, 16, 4, 10, 40);
            } else {
                Utils.setMargins(checkInInformationContainer, defaultInformationContainerMargins[0], defaultInformationContainerMargins[1],
                        defaultInformationContainerMargins[2], defaultInformationContainerMargins[3]);
            }
            // The click handler is attached only when the action-information block will be shown,
            // which the same flag controls further down.
            if (checkInCardViewModel.checkInActionInformationContainerVisibility) {
                // click type 17: check-in info icon
                checkInActionInformationInfoIcon.setOnClickListener((v) ->
                        clickListener.onClickEvent(new RecyclerClickEvent<>(tripTriple, adapterPosition, 17))
                );
            }
        } else {
            checkInInformationContainer.setVisibility(GONE);
        }

        if (checkInCardViewModel.checkInPassengerStatusInformationVisibility) {
            checkInPassengerStatusInformation.setVisibility(VISIBLE);
            checkInPassengerStatusInformation.setText(checkInCardViewModel.checkInPassengerStatusInformation);
        } else {
            checkInPassengerStatusInformation.setVisibility(GONE);
        }

        // The container and its text view are toggled together, so no empty container is left
        // visible.
        if (checkInCardViewModel.checkInActionInformationContainerVisibility) {
            checkInActionInformationContainer.setVisibility(VISIBLE);
            checkInActionInformation.setVisibility(VISIBLE);
            checkInActionInformation.setText(checkInCardViewModel.checkInActionInformation);
        } else {
            checkInActionInformationContainer.setVisibility(GONE);
            checkInActionInformation.setVisibility(GONE);
        }

        if (checkInCardViewModel.checkInStatusInformationVisibility) {
            checkInStatusInformation.setVisibility(VISIBLE);
            checkInStatusInformation.setText(checkInCardViewModel.checkInStatusInformation);
        } else {
            checkInStatusInformation.setVisibility(GONE);
        }
    }

    /**
     * The height is set to 0 as well as GONE, so a parent that still measures this view gives it
     * no space. The check skips work when the view is already gone.
     */
    private void hide() {
        if (getVisibility() != GONE) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = 0;
            setLayoutParams(params);
            setVisibility(GONE);
        }
    }


    /**
     * Undoes hide() by setting the height back to WRAP_CONTENT, so the card is measured by its
     * content again.
     */
    private void show() {
        if (getVisibility() != VISIBLE) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            setVisibility(VISIBLE);
        }
    }

    /**
     * The trip's provided id is sent as an MD5 hash, not as raw text.
     */
    private void sendAnalyticsEvent(TripTriple tripTriple) {
        MttEvent event = MttEvent.create()
                .event("ScreenDisplay")
                .property("screenName", "ScreenOpenSegmentOverviewCheckin")
                .property("tripId", Hash.md5(tripTriple.trip.getProvidedId()))
                .build();
        ItineraryAnalytics.send(event);
    }
}
