/*
 * Shows a leg as two pins only, using different start and end icons, with no lines or shapes. Each
 * pin is added only when its point passes LocationUtils.isValidLocation, so the list holds zero,
 * one or two markers. The polyline and polygon hooks keep the base class defaults, which return
 * null.
 */
package com.ixrerex.conciergelibrary.screens.common.widget.maputils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.LocationUtils;
import com.ixrerex.tripstore.client.Leg;

import java.util.ArrayList;

public class MapDrawingLegMarkersOnly extends MapDrawingLegStyle {

    @Override
    protected ArrayList<Marker> setMarkers(GoogleMap map, Leg leg) {
        final ArrayList<Marker> markers = new ArrayList<>();

        // An invalid start point is skipped and does not stop the end marker from being added.
        if (LocationUtils.isValidLocation(startPoint)) {
            final LatLng location = LocationUtils.locationToLatLng(startPoint);
            markers.add(map.addMarker(new MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.con_ic_map_marker_start))));
        }

        if (LocationUtils.isValidLocation(endPoint)) {
            final LatLng location = LocationUtils.locationToLatLng(endPoint);
            markers.add(map.addMarker(new MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.con_ic_map_marker_end))));
        }

        return markers;
    }
}
