/*
 * Supplies the trip segments screen with data from its host Activity: the launch intent, a
 * saved-state bundle handled through RxSaveState, local close broadcasts, the trips repository and
 * an optional booking service. The constructor reads any saved bundle at once, so a booking stored
 * earlier by updateBookings is already restored before other calls. Trips and bookings are saved
 * under separate keys in the same bundle. Camera checks and requests go to the permissions manager
 * with request code 100.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.TripSegmentsInteractor;
import com.ixrerex.conciergelibrary.utils.permissions.PermissionsManager;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.tripstore.client.Trip;
import com.twistedequations.rxstate.RxSaveState;

import java.io.Serializable;

import rx.Emitter;
import rx.Observable;

public class DefaultTripSegmentsInteractor implements TripSegmentsInteractor {

	public static final String BOOKING_REFERENCE_TO_USE = "pnr";
	public static final int PERMISSIONS_REQUEST_CAMERA = 100;
	private static final String BOOKING_KEY = "BOOKING_KEY";
	private static final String TRIP_STATE_KEY = "trip_saved_state";
	private final Activity activity;
	private final RxTripsRepository tripsRepository;
	private final RxBooService rxBooService;
	private final PermissionsManager permissionsManager;
	/**
	 * Holds the last booking set or restored, and is compared against in updateBookings.
	 */
	private Bookings bookings;
	/**
	 * Set true when a different booking arrives or when a saved bundle exists at construction;
	 * nothing in this class sets it back to false.
	 */
	private boolean wasBookingUpdated;

	public DefaultTripSegmentsInteractor(final Activity activity, final RxTripsRepository tripsRepository, RxBooService rxBooService, PermissionsManager permissionManager) {
		this.activity = activity;
		this.tripsRepository = tripsRepository;
		this.rxBooService = rxBooService;
		this.permissionsManager = permissionManager;
		restoreInstanceState();
	}

	@Override
	public Observable<TripResult<Trip>> getSavedStateTrip() {
		// Bundle.getSerializable returns null for a missing key, so a bundle without a saved trip
		// yields a null item, which RxJava 1 allows.
		return RxSaveState.getSavedState(activity)
				            .map(savedState -> {
					            final Serializable serializable = savedState.getSerializable(TRIP_STATE_KEY);
					            return (TripResult<Trip>) serializable;
				            });
	}

	@Override
	public Observable<TripResult<Trip>> getIntentTrip() {
		// Deferring reads the intent at subscription time rather than at creation; without a
		// "trip" extra the stream completes with no item.
		return Observable.defer(() -> {
			final Intent intent = activity.getIntent();
			if (intent.hasExtra("trip")) {
				final Serializable serializable = intent.getSerializableExtra("trip");
				final Trip trip = (Trip) serializable;
				return Observable.just(TripResult.network(trip));
			} else {
				return Observable.empty();
			}
		});
	}

	@Override
	public Observable<String> getIntentTripId() {
		return Observable.defer(() -> {
			final Intent intent = activity.getIntent();
			if (intent.hasExtra("trip_id")) {
				return Observable.just(intent.getStringExtra("trip_id"));
			} else {
				return Observable.empty();
			}
		});
	}

	@Override
	public Observable<Boolean> getIntentShouldRefresh() {
		// Unlike the deferred intent readers, the extra is read when this method is called,
		// defaulting to false.
		return Observable.just(activity.getIntent().getBooleanExtra("pull_to_refresh_key", false));
	}

	@Override
	public Observable<Void> observeCloseBroadcasts() {
		// Each subscription registers its own receiver and emits a null Void item per close
		// broadcast; BackpressureMode.NONE means nothing is buffered for slow consumers.
		return Observable.create(
			emitter -> {
				final BroadcastReceiver receiver = new BroadcastReceiver() {
					@Override
					public void onReceive(final Context context, final Intent intent) {
						emitter.onNext(null);
					}
				};
				final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(activity);
				lbm.registerReceiver(receiver, TripSegmentsActivity.INTENT_FILTER_CLOSE_BROADCAST);
				// Unsubscribing removes the receiver, so the manager holds no receiver after the
				// subscriber is gone.
				emitter.setCancellation(() -> lbm.unregisterReceiver(receiver));
			},
			Emitter.BackpressureMode.NONE);
	}

	@Override
	public void loadTripsFromTripStore(final boolean forceRefresh, final String pnr) {
		// Results are not returned here; callers observe them through the repository, for example
		// via observeTripByProvidedId.
		tripsRepository.loadTrips(forceRefresh, pnr, null);
	}

	@Override
	public Observable<Bookings> loadTripsFromPSS(String bookingRef, String lastName) {
		// With no booking service the stream completes empty, so callers get no bookings instead
		// of an error.
		if (rxBooService != null) {
			return rxBooService.findBookings(BOOKING_REFERENCE_TO_USE, bookingRef, lastName, false);
		} else {
			return Observable.empty();
		}
	}

	@Override
	public Observable<TripResult<Trip>> observeTripByProvidedId(String providedId) {
		return tripsRepository.observeTripByProvidedId(providedId);
	}

	@Override
	public void updateTripName(String providedId, String title) {
		tripsRepository.setCustomTripTitle(providedId, title);
	}

	@Override
	public void saveTripToSavedSate(TripResult<Trip> trip) {
		// Overwrites any trip saved earlier under the same key.
		RxSaveState.updateSaveState(activity, savedState -> savedState.putSerializable(TRIP_STATE_KEY, trip));
	}

	@Override
	public boolean isCameraAvailable() {
		return permissionsManager.isFeatureAvailable(activity, PackageManager.FEATURE_CAMERA_ANY);
	}

	@Override
	public boolean isCameraPermissionEnabled() {
		return permissionsManager.isPermissionEnabled(activity, Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
	}

	@Override
	public void requestCameraPermission() {
		permissionsManager.requestPermission(activity, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
	}

	@Override
	public boolean isDontAskCameraPermissionAgainSelected() {
		return permissionsManager.shouldShowPermissionRationale(activity, Manifest.permission.CAMERA);
	}

	@Override
	public String getApplicationName() {
		final ApplicationInfo applicationInfo = activity.getApplicationInfo();
		final int stringId = applicationInfo.labelRes;
		// A labelRes of 0 means the label is not a string resource, so the plain nonLocalizedLabel
		// is used; any other id is resolved through the Activity.
		return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : activity.getString(stringId);
	}

	@Override
	public void setUpBookings(Bookings bookings) {
		// Stores the booking without saving it or marking it updated, unlike updateBookings.
		this.bookings = bookings;
	}

	@Override
	public void updateBookings(Bookings newBooking) {
		// newBooking must be non-null since equals is called on it; a booking equal to the current
		// one changes nothing and is not saved.
		if (!newBooking.equals(this.bookings)) {
			wasBookingUpdated = true;
			this.bookings = newBooking;
			RxSaveState.updateSaveState(activity, savedState -> savedState.putSerializable(BOOKING_KEY, newBooking));
		}
	}

	private void restoreInstanceState() {
		final Bundle savedStateBundle = RxSaveState.getSavedStateDirect(activity);
		if (savedStateBundle != null) {
			// If the bundle lacks BOOKING_KEY, bookings becomes null while the flag below is still
			// set.
			this.bookings = (Bookings) savedStateBundle.getSerializable(BOOKING_KEY);
			wasBookingUpdated = true;
		}
	}
}
