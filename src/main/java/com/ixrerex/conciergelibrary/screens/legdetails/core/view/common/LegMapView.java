/*
 * Draws one trip leg on a Google map and frames the camera on the leg's start and end points. The
 * map arrives asynchronously, so each operation subscribes to one shared observable that replays
 * the map once it exists. swapData waits for layout, sets a bottom padding from the view size,
 * applies the drawing style, then computes a CameraUpdate and moves to it. The update is kept in a
 * field so the expand and collapse callbacks can animate back to the same framing, while
 * onExpandingOffset scales the padding as the surrounding sheet slides.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LocationUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.maputils.MapDrawingStyle;
import com.ixrerex.conciergelibrary.screens.common.widget.rx.RxMapView;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.OriginalLeg;

import java.util.ArrayList;

import rx.Observable;

public class LegMapView extends MapView {

    /**
     * Zoom used when the leg has exactly one distinct valid point.
     */
    private static final int MAX_CAMERA_ZOOM = 16;
    /**
     * Zoom used when a point lies below the latitude limit or when the two points do not fit the
     * zoom-0 view together; the first point is centered.
     */
    private static final int MID_CAMERA_ZOOM = 5;

    private final int cameraPadding;
    private final Observable<GoogleMap> mapObservable;
    /**
     * Bottom padding in pixels for the small map. It stays 0 until swapData has run after layout,
     * and onExpandingOffset scales it down.
     */
    private int miniBottomPadding;
    /**
     * Last framing computed by swapData. It is null when the leg has no valid location, and then
     * moveCamera and animateCamera do nothing.
     */
    private CameraUpdate cameraUpdate;

    public LegMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraPadding =
            context.getResources()
                .getDimensionPixelSize(R.dimen.concierge_itinerary_google_map_padding);
        // replay(1) keeps the latest map and autoConnect connects on the first subscription, made
        // just below, so later subscribers get the cached map at once.
        mapObservable = RxMapView.getMap(this)
            .replay(1)
            .autoConnect();

        mapObservable.subscribe(googleMap -> googleMap.setOnMarkerClickListener(marker -> {
            ItineraryAnalytics.send("TapMapPointOfInterestEvent");
            // Returning false keeps the map's default marker handling; the tap is only reported to
            // analytics.
            return false;
        }));
    }

    public Observable<GoogleMap> getGoogleMap() {
        return mapObservable;
    }

    public void setEnableGestures(boolean enable) {
        // Gestures, the map toolbar and the my-location button are always switched together, and
        // the change applies once the map is available.
        getGoogleMap().map(GoogleMap::getUiSettings)
            .subscribe(uiSettings -> {
                if (enable) {
                    uiSettings.setAllGesturesEnabled(true);
                    uiSettings.setMapToolbarEnabled(true);
                    uiSettings.setMyLocationButtonEnabled(true);
                } else {
                    uiSettings.setAllGesturesEnabled(false);
                    uiSettings.setMapToolbarEnabled(false);
                    uiSettings.setMyLocationButtonEnabled(false);
                }
            });
    }

    public void swapData(TripTriple tripTriple, MapDrawingStyle<Leg> mapDrawingStyle) {
        // Waiting for layout is needed because initBottomPadding reads getWidth and getHeight,
        // which are 0 before the view is measured.
        RxMapView.laidOut(this)
            .flatMap(view -> getGoogleMap())
            .doOnNext(this::initBottomPadding)
            .subscribe(googleMap -> {
                mapDrawingStyle.setDrawingStyle(googleMap, tripTriple.leg);
                // Stored before moving so that onExpand and onCollapse can replay the same framing
                // later.
                cameraUpdate = createCameraUpdate(googleMap, tripTriple);
                moveCamera(googleMap);
            });
    }

    /**
     * Rearranges the container padding according to the small size if the map is visible
     */
    private void initBottomPadding(GoogleMap googleMap) {
        // Example: a 1080 by 1600 view gives 1600 - 1080 * 0.5625 = 992.5, truncated to 992, so
        // the camera centers content in the top 607 or so pixels.
        miniBottomPadding = (int) (getHeight() - (getWidth() * 0.5625f));
        googleMap.setPadding(0, 0, 0, miniBottomPadding);
    }

    private CameraUpdate createCameraUpdate(GoogleMap googleMap, TripTriple tripTriple) {
        OriginalLeg leg = tripTriple.leg;
        // Any running animation is stopped first, because getMaxVisibleRegionLatLngBounds moves
        // the camera to measure the zoom-0 view before the saved update is applied.
        googleMap.stopAnimation();
        Location startLocation = leg.getStartPoint();
        Location endLocation = leg.getEndPoint();
        // Holds at most two points. The contains checks drop the end point when it equals the
        // start, so a leg with identical endpoints takes the single-point branch.
        ArrayList<LatLng> visibleLatLngList = new ArrayList<>(2);

        if (LocationUtils.isValidLocation(startLocation)) {
            LatLng latLngLocation = LocationUtils.locationToLatLng(startLocation);
            if (!visibleLatLngList.contains(latLngLocation)) {
                visibleLatLngList.add(latLngLocation);
            }
        }

        if (LocationUtils.isValidLocation(endLocation)) {
            LatLng latLngLocation = LocationUtils.locationToLatLng(endLocation);
            if (!visibleLatLngList.contains(latLngLocation)) {
                visibleLatLngList.add(latLngLocation);
            }
        }

        CameraUpdate cameraUpdate;

        // Null means no framing, and the caller leaves the camera where it was.
        if (visibleLatLngList.isEmpty()) {
            return null;
        } else if (visibleLatLngList.size() == 1) {
            cameraUpdate = buildSinglePointCameraUpdate(visibleLatLngList.get(0), MAX_CAMERA_ZOOM);
        } else {
            // Any point below latitude -30 skips the bounds measurement and centers the first
            // point at MID_CAMERA_ZOOM.
            if (hasLatLowerThanVisible(visibleLatLngList)) {
                return buildSinglePointCameraUpdate(visibleLatLngList.get(0), MID_CAMERA_ZOOM);
            }
            LatLngBounds flightPathBounds = getFlightPathBounds(visibleLatLngList);
            RectF flightPathRectBounds = latLngBoundsToDistanceRectF(flightPathBounds);
            LatLngBounds maxVisibleRegionLatLngBounds =
                getMaxVisibleRegionLatLngBounds(googleMap, flightPathBounds.getCenter());
            RectF maxVisibleRegionRectBounds = latLngBoundsToDistanceRectF(maxVisibleRegionLatLngBounds);

            // Both rectangles start at 0,0, so contains compares only width and height in metres.
            // The leg's bounds are framed with padding when their extent fits inside the zoom-0
            // view around the same center.
            if (maxVisibleRegionRectBounds.contains(flightPathRectBounds)) {
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(flightPathBounds, cameraPadding);
            } else {
                cameraUpdate = buildSinglePointCameraUpdate(visibleLatLngList.get(0), MID_CAMERA_ZOOM);
            }
        }
        return cameraUpdate;
    }

    /**
     * Checks if the latitude is lower than the visible section of the map.
     *
     * @param visibleLatLngList list with all lat lng
     * @return true means that there is at lest one location in list
     * which cannot be shown in a visible section of the map.
     */
    private boolean hasLatLowerThanVisible(ArrayList<LatLng> visibleLatLngList) {
        // Example: a point at latitude -33.9 is below -30 and returns true; a point at -29 does
        // not.
        final int latitudeVisibleLimit = -30;
        for (LatLng latLng : visibleLatLngList) {
            if (latLng.latitude < latitudeVisibleLimit) {
                return true;
            }
        }
        return false;
    }

    private LatLngBounds getFlightPathBounds(ArrayList<LatLng> visibleLatLngList) {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (LatLng latLng : visibleLatLngList) {
            boundsBuilder.include(latLng);
        }
        // build() needs at least one included point; createCameraUpdate calls this only with two
        // distinct points.
        return boundsBuilder.build();
    }

    @NonNull
    private CameraUpdate buildSinglePointCameraUpdate(LatLng latLngLocation, int cameraZoom) {
        // Bearing 0 clears any rotation, so the map faces north at the chosen zoom.
        return CameraUpdateFactory.newCameraPosition(CameraPosition.builder()
            .bearing(0)
            .target(latLngLocation)
            .zoom(cameraZoom)
            .build());
    }

    /**
     * southwestLatLng holds the center of the bounds. The height is the distance from the center
     * north to the northeast latitude, and the width is the distance east to the northeast
     * longitude, so each side is half the span. Both rectangles compared in createCameraUpdate are
     * built the same way.
     */
    private RectF latLngBoundsToDistanceRectF(LatLngBounds latLngBounds) {
        LatLng southwestLatLng = latLngBounds.getCenter();
        LatLng southeastLatLng = new LatLng(latLngBounds.northeast.latitude, southwestLatLng.longitude);
        LatLng northwestLatLng = new LatLng(southwestLatLng.latitude, latLngBounds.northeast.longitude);
        float[] heightResult = new float[1];
        // distanceBetween writes the distance in metres into the first slot of the result array.
        android.location.Location.distanceBetween(
            southwestLatLng.latitude,
            southwestLatLng.longitude,
            southeastLatLng.latitude,
            southeastLatLng.longitude,
            heightResult
        );
        float latitudeDiffDistance = heightResult[0];
        float[] widthResult = new float[1];
        android.location.Location.distanceBetween(
            southwestLatLng.latitude,
            southwestLatLng.longitude,
            northwestLatLng.latitude,
            northwestLatLng.longitude,
            widthResult
        );
        float longitudeDiffDistance = widthResult[0];
        return new RectF(0f, 0f, longitudeDiffDistance, latitudeDiffDistance);
    }

    private LatLngBounds getMaxVisibleRegionLatLngBounds(GoogleMap googleMap, LatLng centerLocation) {
        // Moves the live camera to zoom 0 at the center so the projection reports the widest
        // visible region. The saved update replaces this position when moveCamera runs.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLocation, 0f));
        VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
        return visibleRegion.latLngBounds;
    }

    /**
     * Move camera to a saved CameraUpdate placing the leg points in the middle of the viewport
     */
    private void moveCamera(GoogleMap googleMap) {
        if (cameraUpdate == null) {
            return;
        }
        googleMap.moveCamera(cameraUpdate);
    }

    /**
     * Animate camera to a saved CameraUpdate placing the leg points in the middle of the viewport
     */
    private void animateCamera(GoogleMap googleMap) {
        if (cameraUpdate == null) {
            return;
        }
        googleMap.animateCamera(cameraUpdate);
    }

    public void onExpandingOffset(float offset) {
        // Example with miniBottomPadding 992: offset 1 gives 0, offset 0.5 gives 496 and offset 0
        // gives 992. A negative offset would exceed 992, so min caps it there.
        final float padding = Math.min(miniBottomPadding * (1f - offset), miniBottomPadding);
        getGoogleMap().subscribe(map -> map.setPadding(0, 0, 0, (int) padding));
    }

    public void onExpand() {
        ItineraryAnalytics.send(MttEvent.create()
            .event("ScreenDisplay")
            .property("screenName", "ScreenOpenLegExpandedMap")
            .build());
        // Animates back to the framing saved by swapData once the map is available.
        getGoogleMap().subscribe(this::animateCamera);
    }

    public void onCollapse() {
        // Collapsing replays the same saved framing so that the leg stays centered in the smaller
        // map.
        getGoogleMap().subscribe(this::animateCamera);
    }
}
