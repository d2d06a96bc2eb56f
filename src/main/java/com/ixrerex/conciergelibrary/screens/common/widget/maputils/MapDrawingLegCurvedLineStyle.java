/*
 * Draws a leg as a curved line between its two end points, with a round marker on each end.
 * setDrawingStyle in the base class stores the leg's points and then calls the marker, polyline
 * and polygon hooks here. The curve comes from BezierPath and is drawn twice as stroked polygons:
 * a 5dp gray border layer and a 4dp white line layer. Because getPoints(true) walks the curve out
 * and back, each polygon outlines a shape with no width, so only its stroke shows as the line. No
 * polylines are drawn.
 */
package com.ixrerex.conciergelibrary.screens.common.widget.maputils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.LocationUtils;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Location;

import java.util.ArrayList;

public class MapDrawingLegCurvedLineStyle extends MapDrawingLegStyle {
    private final static float LINE_THICKNESS_DP = 4f;
    private final static float LINE_BORDER_THICKNESS_DP = 5f;

    private final float lineWidth;
    private final float lineBorderWidth;
    private final int lineColor;
    private final int lineBorderColor;
    private Context context;

    public MapDrawingLegCurvedLineStyle(Context context) {
        this.context = context;
        // Converts dp to pixels for the screen density; for example, 4dp at density 2.0 gives 8 px
        // and the 5dp border gives 10 px, so the gray border shows 1 px beyond each side of the
        // white line.
        this.lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LINE_THICKNESS_DP, context.getResources().getDisplayMetrics());
        this.lineBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LINE_BORDER_THICKNESS_DP, context.getResources().getDisplayMetrics());
        this.lineColor = android.graphics.Color.WHITE;
        this.lineBorderColor = ContextCompat.getColor(context, android.R.color.darker_gray);
    }

    @Override
    protected ArrayList<Marker> setMarkers(GoogleMap map, Leg leg) {
        final ArrayList<Marker> markers = new ArrayList<>();
        // Uses the startPoint and endPoint fields, which the base class fills from the leg before
        // calling this hook; the leg argument itself is not read.
        final Marker startMarker = map.addMarker(setUpMarker(startPoint));
        final Marker endMarker = map.addMarker(setUpMarker(endPoint));

        markers.add(startMarker);
        markers.add(endMarker);
        return markers;
    }

    @Override
    protected ArrayList<Polygon> setPolygons(GoogleMap map, Leg leg) {
        final ArrayList<Polygon> polygonLayers = new ArrayList<>();
        // Both layers are built from this one BezierPath, so they follow the same curve.
        final BezierPath bezierPath = new BezierPath(LocationUtils.locationToLatLng(startPoint), LocationUtils.locationToLatLng(endPoint));
        // No fill color is set, so only the stroke shows. getPoints is called once per layer, so
        // the curve points are computed twice.
        final Polygon lineBorder = map.addPolygon(setupPolygon(lineBorderWidth, lineBorderColor)
                .addAll(bezierPath.getPoints(true)));

        final Polygon line = map.addPolygon(setupPolygon(lineWidth, lineColor)
                .addAll(bezierPath.getPoints(true)));

        polygonLayers.add(lineBorder);
        polygonLayers.add(line);
        return polygonLayers;
    }

    @Override
    protected ArrayList<Polyline> setPolylines(GoogleMap map, Leg leg) {
        // A null result tells the base class there are no polylines to remove on the next redraw.
        return null;
    }

    private PolygonOptions setupPolygon(float lineWidth, int color) {
        return new PolygonOptions()
                .strokeWidth(lineWidth)
                .strokeColor(color);
    }

    private MarkerOptions setUpMarker(Location location) {
        // The 0.5, 0.5 anchor puts the icon's centre on the coordinate, which suits a circle icon.
        return new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(context, R.drawable.ci_circle_flight_marker)))
                .position(LocationUtils.locationToLatLng(location))
                .anchor(0.5f, 0.5f);
    }

    private Bitmap drawableToBitmap(Context context, int drawableId) {
        final Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        // The drawable must have a positive intrinsic width and height, because createBitmap
        // rejects sizes of zero or less. A new bitmap is made for every marker.
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
