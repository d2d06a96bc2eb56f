/*
 * Shared base for leg-details screens: a FrameLayout that is itself the LegDetailsView and turns
 * update timestamps and errors into on-screen messages. Timestamps pass through one DateFormatter
 * into localized format strings and are handed to customSlideView, while errors become error snack
 * bars anchored on this view. Subclasses must assign customSlideView after inflating their layout
 * and before any display method runs. They must also implement setLoading, which showUpdateError
 * calls.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DateFormatter;
import com.ixrerex.conciergelibrary.data.format.ResourceDateFormatter;
import com.ixrerex.conciergelibrary.screens.common.widget.CustomSlideView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import org.joda.time.DateTime;

public abstract class BaseLegDetailsView extends FrameLayout implements LegDetailsView {

    /**
     * Supplies list content and toolbar title; kept as passed in, and subclasses consult it when
     * new data arrives.
     */
    protected LegDetailsDataProvider legDetailsDataProvider;
    protected CustomSlideView customSlideView;
    /**
     * One formatter serves every timestamp message; its pattern comes from the update-time string
     * resource.
     */
    protected DateFormatter dateFormatter = new ResourceDateFormatter(R.string.con_segment_update_time_format);
    /**
     * Duration handed to every error snack bar built by showErrorBar.
     */
    public static final int SHOW_ANIMATION_DURATION = 4000;

    public BaseLegDetailsView(@NonNull Context context, LegDetailsDataProvider legDetailsDataProvider) {
        super(context);
        this.legDetailsDataProvider = legDetailsDataProvider;
    }

    @Override
    public void displayUpdatedSuccessfullyTimeMsg(DateTime lastUpdate, Long showDelayInMillis, Long lifeSpanInMillis) {
        // Uses the "done" message format, unlike the already-updated and hint messages, which
        // share getTripLastUpdateDateTime and its own format.
        String updatedAt = getContext().getString(R.string.pullToRefresh_status_done_messageFormat, dateFormatter.format(getContext(), lastUpdate).toString());
        customSlideView.displayUpdateTime(updatedAt, showDelayInMillis, lifeSpanInMillis);
    }

    @Override
    public void displayAlreadyUpdatedMessages(DateTime updatedAt, Long delayShowInMillis) {
        customSlideView.displayAlreadyUpdatedMessage(getTripLastUpdateDateTime(updatedAt), delayShowInMillis);
    }

    /**
     * Shared by the already-updated and hint methods so both word a last-update time the same way.
     */
    private String getTripLastUpdateDateTime(DateTime updatedAt) {
        return getContext().getString(R.string.pullToRefresh_messageFormat, dateFormatter.format(getContext(), updatedAt).toString());
    }

    @Override
    public void displayHintWithUpdateTime(DateTime lastUpdate, Long delayInMillis, Long timeOutInMills) {
        customSlideView.displayPullToRefreshHintWithUpdateTime(getTripLastUpdateDateTime(lastUpdate), delayInMillis, timeOutInMills);
    }

    @Override
    public void showUpdateError() {
        // Stops the refresh spinner first so a failed update does not leave loading shown; the
        // empty message then selects the generic server-issue text.
        setLoading(false);
        showErrorBar("");
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        showErrorBar(errorMsg);
    }

    protected void showErrorBar(String errorMsg) {
        // TextUtils.isEmpty treats null and "" alike, so showErrorMessage(null) and
        // showErrorMessage("") both show the same server-issue text as showUpdateError.
        CompassSnackBar.make(
                this,
                TextUtils.isEmpty(errorMsg) ?
                        getContext().getString(R.string.pullToRefresh_error_server_issue) : errorMsg,
                CompassSnackBar.Type.ERROR,
                SHOW_ANIMATION_DURATION)
                .show();
    }


    @Override
    public View getView() {
        // The view is its own root, so hosts attach this instance directly.
        return this;
    }

}
