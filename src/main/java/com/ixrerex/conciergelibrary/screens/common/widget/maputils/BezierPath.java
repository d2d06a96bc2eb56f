package com.ixrerex.conciergelibrary.screens.common.widget.maputils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadratic Bezier curve between two points, computed in Earth-centred coordinates and bowed 35
 * degrees off the direct bearing.
 */
public class BezierPath {

    private static final double EARTH_RADIUS = 6371.0;
    private static final int OFFSET_ANGLE_IN_DEGREES = 35;

    private LatLng startPoint;
    private LatLng endPoint;
    private double distanceTo;
    private double bearingTo;

    public BezierPath(LatLng startPoint, LatLng endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        final Location startLocation = getLocationForLatLng(startPoint);
        final Location endLocation = getLocationForLatLng(endPoint);
        // distanceTo gives meters and bearingTo gives degrees in -180..180; findControlPoint
        // expects both.
        this.distanceTo = startLocation.distanceTo(endLocation);
        this.bearingTo = startLocation.bearingTo(endLocation);
    }

    private Location getLocationForLatLng(LatLng latLng) {
        final Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    public List<LatLng> getPoints(boolean closeShape) {

        final LatLng controlPoint = findControlPoint(startPoint, distanceTo, bearingTo);
        final List<LatLng> points = new ArrayList<>();
        final CartesianCoordinates start = new CartesianCoordinates(startPoint);
        final CartesianCoordinates end = new CartesianCoordinates(endPoint);
        final CartesianCoordinates controlPointCoordinates = new CartesianCoordinates(controlPoint);

        // The sample at i = 0 equals startPoint, so startPoint appears twice at the head of the
        // list.
        points.add(startPoint);

        // Rounding accumulates over the 0.01 steps and can leave the last sample just short of 1;
        // endPoint is appended afterwards regardless.
        for (double i = 0; i <= 1f; i += 0.01) {
            final LatLng calculatedBezier = calculateBezier(start, end, controlPointCoordinates, i);
            points.add(calculatedBezier);
        }

        points.add(endPoint);

        if (closeShape) {
            // Walks back from the second-last point to the second point, so [A,B,C,D] becomes
            // [A,B,C,D,C,B]. A polygon closing back to A then encloses no area.
            for (int i = points.size() - 2; i > 0; i--) {
                final LatLng latLng = points.get(i);
                points.add(latLng);
            }
        }

        return points;
    }

    /**
     * Find the next bezier curve's control point based on the current leg's bearing angle.
     * Control point creates the bezier curve either below(-35 Degrees) or above (+35 Degrees)
     * the line.
     *
     * @param startPoint        the bezier curve start point
     * @param distanceInMeters  distance between two points in meters
     * @param bearingDegrees    bearing angle between two points
     * @return                  the bezier control point
     */
    private LatLng findControlPoint(LatLng startPoint, double distanceInMeters, double bearingDegrees) {
        // Maps -180..180 onto 0..360, e.g. -90 becomes 270.
        final double positiveBearing = (bearingDegrees + 360.0) % 360.0;
        double placementAngleInDegrees = 0;
        // Westward bearings (over 180) bend +35 degrees and all others bend -35.
        if (positiveBearing > 180.0) {
            placementAngleInDegrees = OFFSET_ANGLE_IN_DEGREES;
        } else {
            placementAngleInDegrees = -1 * OFFSET_ANGLE_IN_DEGREES;
        }

        // Earth radius is in kilometers, the distance in meters
        double delta = Math.tan(distanceInMeters / (EARTH_RADIUS * 1000) / 2);
        // Half the angular distance is one leg of a right spherical triangle, so tan(hypotenuse) =
        // tan(leg) / cos(35°) puts the control point abeam the midpoint. For 1000 km, 0.0785 rad
        // becomes 0.0957 rad, about 610 km.
        delta = delta / Math.cos(Math.toRadians(placementAngleInDegrees));
        delta = Math.atan(delta);
        final double controlBearing = (positiveBearing + placementAngleInDegrees + 360.0) % 360.0;

        return findPointGivenStartPoint(startPoint, Math.toRadians(controlBearing), delta);
    }

    /**
     * Find the coordinates of the point placed at angular distance delta, starting from
     * start point, on the bearing direction.
     *
     * @param startPoint    the start point
     * @param bearing       the bearing angle
     * @param delta         the angular distance
     * @return              the calculated destination point routing from the start point according to the bearing
     *                      angle and the delta angular distance
     */
    private LatLng findPointGivenStartPoint(LatLng startPoint, double bearing, double delta) {
        final double startLat = Math.toRadians(startPoint.latitude);
        final double startLng = Math.toRadians(startPoint.longitude);
        final double latitude = Math.asin(
                Math.sin(startLat) * Math.cos(delta) + Math.cos(startLat) * Math.sin(delta) * Math.cos(bearing)
        );
        final double longitude = startLng + Math.atan2(
                Math.sin(bearing) * Math.sin(delta),
                Math.cos(startLat) * Math.cos(delta) - Math.sin(startLat) * Math.sin(delta) * Math.cos(bearing)
        );

        final double degreesLat = Math.toDegrees(latitude);
        final double degreesLng = Math.toDegrees(longitude);

        return new LatLng(degreesLat, degreesLng);
    }

    /**
     * Per axis, (1-t)²P0 + 2t(1-t)P1 + t²P2; t = 0 gives start and t = 1 gives end.
     */
    private LatLng calculateBezier(CartesianCoordinates start, CartesianCoordinates end, CartesianCoordinates controlPoint, double interpolation) {
        final double oneMinusIter = 1 - interpolation;
        final double iter2 = Math.pow(interpolation, 2);
        final double oneMinusIter2 = oneMinusIter * oneMinusIter;
        final double x = (start.x * oneMinusIter2) + (controlPoint.x * (2 * interpolation * oneMinusIter)) + (end.x * iter2);
        final double y = (start.y * oneMinusIter2) + (controlPoint.y * (2 * interpolation * oneMinusIter)) + (end.y * iter2);
        final double z = (start.z * oneMinusIter2) + (controlPoint.z * (2 * interpolation * oneMinusIter)) + (end.z * iter2);
        return CartesianCoordinates.toLatLng(x, y, z);
    }

    private static class CartesianCoordinates {

        double x;
        double y;
        double z;

        public CartesianCoordinates(LatLng point) {
            this(point.latitude, point.longitude);
        }

        public CartesianCoordinates(double latitude, double longitude) {
            this.x = Math.cos(Math.toRadians(latitude)) * EARTH_RADIUS * Math.cos(Math.toRadians(longitude));
            this.y = Math.cos(Math.toRadians(latitude)) * EARTH_RADIUS * Math.sin(Math.toRadians(longitude));
            this.z = Math.sin(Math.toRadians(latitude)) * EARTH_RADIUS;
        }

        public static LatLng toLatLng(double x, double y, double z) {
            // Bezier points are blends of surface points and may lie inside the sphere, so
            // latitude is taken from the point's own direction.
            final double latitude = Math.toDegrees(Math.atan2(z, Math.hypot(x, y)));
            final double longitude = Math.toDegrees(Math.atan2(y, x));
            return new LatLng(latitude, longitude);
        }

    }

}
