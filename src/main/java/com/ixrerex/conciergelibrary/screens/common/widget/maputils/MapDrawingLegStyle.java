/*
 * Base class for drawing one leg on a GoogleMap. setDrawingStyle first removes the markers,
 * polylines and polygons left by the previous call. It then stores the leg's start and end points
 * and calls the three hooks in a fixed order: markers, polylines, polygons. Subclasses override
 * only the hooks they need, and the returned lists are kept so the next call can remove them. Each
 * instance therefore tracks a single drawing, and calling it again for another leg replaces that
 * drawing.
 */
package com.ixrerex.conciergelibrary.screens.common.widget.maputils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Location;

import java.util.ArrayList;

public abstract class MapDrawingLegStyle implements MapDrawingStyle<Leg> {

    private ArrayList<Marker> markers;
    private ArrayList<Polyline> polylines;
    private ArrayList<Polygon> polygons;
    protected Location startPoint;
    protected Location endPoint;

    @Override
    public void setDrawingStyle(GoogleMap map, Leg leg) {
        // Each list may be null, either before the first draw or because a hook returned null, so
        // each one is checked before removal.
        if (markers != null) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers = null;
        }

        if (polylines != null) {
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
            polylines = null;
        }

        if (polygons!= null) {
            for (Polygon polygon : polygons) {
                polygon.remove();
            }
            polygons = null;
        }

        // These fields must be set before the hooks run, because subclasses read them instead of
        // the leg.
        startPoint = leg.getStartPoint();
        endPoint = leg.getEndPoint();

        markers = setMarkers(map, leg);
        polylines = setPolylines(map, leg);
        polygons = setPolygons(map, leg);
    }

    /**
     * The default of null means this kind of overlay is not drawn and there is nothing to remove
     * later.
     */
    protected ArrayList<Marker> setMarkers(GoogleMap map, Leg leg) {
        return null;
    }

    protected ArrayList<Polyline> setPolylines(GoogleMap map, Leg leg) {
        return null;
    }

    protected ArrayList<Polygon> setPolygons(GoogleMap map, Leg leg) {
        return null;
    }
}
