/*
 * Coordinator layout behaviour that stretches a plane container inside its child so that it
 * reaches from its own top to the arrival view's top, plus a fixed offset. onLayoutChild looks up
 * the two views and the offset once and caches them. onDependentViewChanged recomputes the height
 * whenever the view holding the arrival view changes, so a layout pass must run before any
 * dependency change is handled.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixrerex.conciergelibrary.R;

@Keep
public class FlightTripLineBehavior extends CoordinatorLayout.Behavior<View> {

    private View planeContainer;
    private View arrival;
    private boolean initialised = false;
    private int lastHeight = 0;
    private int arrivalCentered = 0;

    public FlightTripLineBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // findViewById also matches the view itself, so any dependency that is the arrival view or
        // contains it counts.
        return dependency.findViewById(R.id.con_flight_arrival) != null;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // For example, an arrival top of 400, a container top of 100 and an offset of 24 give a
        // height of 324.
        int height = arrival.getTop() - planeContainer.getTop() + arrivalCentered;
        // requestLayout is called only when the height changes, so repeated callbacks with the
        // same geometry do not keep requesting layouts.
        if (lastHeight != height) {
            lastHeight = height;
            planeContainer.getLayoutParams().height = lastHeight;
            planeContainer.requestLayout();
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (!initialised) {
            planeContainer = child.findViewById(R.id.con_flight_plane_container);
            arrival = parent.findViewById(R.id.con_flight_arrival);
            arrivalCentered = child.getResources().getDimensionPixelSize(R.dimen.flight_segment_info_trip_line_arrival_centered);
            initialised = true;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
