package com.ixrerex.conciergelibrary.screens.common.widget.maputils;

import com.google.android.gms.maps.GoogleMap;

/**
 * Implemented per item type; MapDrawingLegStyle handles Leg items.
 */
public interface MapDrawingStyle<T> {

    /**
     * This will display the actual view (markers, lines etc) in the map.
     * @param map The GoogleMap in which the view should be drawn.
     * @param item The object for which the view need to be created.
     */
    public void setDrawingStyle(GoogleMap map, T item);
}
