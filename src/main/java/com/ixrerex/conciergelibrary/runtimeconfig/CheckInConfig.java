package com.ixrerex.conciergelibrary.runtimeconfig;

import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.CheckInCardViewModel;
import com.ixrerex.tripstore.client.Segment;

/**
 * Runtime config for checking-in rules
 */
public interface CheckInConfig {

    /**
     * Creates a view model for card view that represents the checkin status and lets passenger choose action based on that
     * @param segment segment item
     * @return {@link CheckInCardViewModel}
     */
    CheckInCardViewModel getCheckInViewModel(Segment segment);
}
