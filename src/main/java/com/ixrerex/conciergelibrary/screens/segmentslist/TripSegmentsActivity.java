/*
 * Hosts the trip segments screen. Static builders create Intents that carry either a whole Trip or
 * only a trip id, plus an optional pull-to-refresh flag. In onCreate the activity gets its view
 * and presenter by injection, starts the presenter and shows the view. It also sends a
 * screen-display analytics event on each start. Permission results for request code 100 and all
 * activity results go to the presenter, and the presenter is torn down in onDestroy.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.internal.Hash;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.TripSegmentsPresenter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView;
import com.ixrerex.tripstore.client.Trip;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class TripSegmentsActivity extends AppCompatActivity {

	/**
	 * Extra keys: a launch carries either KEY_TRIP with a Trip or KEY_TRIP_ID with a string id,
	 * depending on the builder used.
	 */
	public static final String KEY_TRIP = "trip";
	public static final String KEY_TRIP_ID = "trip_id";
	public static final String PULL_TO_REFRESH_KEY = "pull_to_refresh_key";
	public static final String ACTION_CLOSE = "com.ixrerex.concierge.itinerary.ACTION_CLOSE";
	/**
	 * Both are built from ACTION_CLOSE, so a receiver registered with this filter matches this
	 * broadcast intent.
	 */
	public static final Intent INTENT_CLOSE_BROADCAST = new Intent(ACTION_CLOSE);
	public static final IntentFilter INTENT_FILTER_CLOSE_BROADCAST = new IntentFilter(ACTION_CLOSE);

	@Inject TripSegmentsView view;
	@Inject TripSegmentsPresenter presenter;

	public static Intent buildIntent(Context context, Trip trip) {
		Intent intent = new Intent(context, TripSegmentsActivity.class);
		intent.putExtra(KEY_TRIP, trip);
		return intent;
	}

	/**
	 * Build intent and tell activity whether it should pull to refresh
	 *
	 * @param pullToRefresh whether TripSegmentsActivity should refresh itself
	 */
	public static Intent buildIntent(Context context, Trip trip, boolean pullToRefresh) {
		Intent intent = new Intent(context, TripSegmentsActivity.class);
		intent.putExtra(KEY_TRIP, trip);
		intent.putExtra(PULL_TO_REFRESH_KEY, pullToRefresh);
		return intent;
	}

	/**
	 * Build intent and tell activity whether it should pull to refresh
	 * from shared preferences
	 */
	public static Intent buildIntent(Context context, Trip trip, SharedPreferences sharedPreferences) {
		// The flag defaults to false when it was never written.
		boolean pullToRefresh = sharedPreferences.getBoolean("ShouldRefreshTrip", false);
		// It's best to now reset the pull-to-refresh flag
		sharedPreferences.edit().putBoolean("ShouldRefreshTrip", false).apply();
		// The stored flag is used once: after this call, a second call returns an Intent with
		// pull-to-refresh false until something sets the preference again.
		return buildIntent(context, trip, pullToRefresh);
	}

	public static Intent buildIntentForID(Context context, String tripId) {
		Intent intent = new Intent(context, TripSegmentsActivity.class);
		intent.putExtra(KEY_TRIP_ID, tripId);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come first; presenter and view stay null until it fills them.
		ConciergeItinerary.get().inject(this);
		presenter.onCreate();
		// The presenter is started before the view is attached, so its setup runs before the
		// layout is shown.
		setContentView(view.getView());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Sent from onStart, so the event fires again each time the screen returns to the
		// foreground, not only on first creation.
		sendScreenEvent();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		presenter.onDestroy();
		super.onDestroy();
	}

	private void sendScreenEvent() {
		MttEvent.Builder eventBuilder = MttEvent
				.create()
				.event("ScreenDisplay")
				.property("screenName", "ScreenOpenSegmentOverview");

		// A whole Trip takes priority; the string id extra is consulted only when no Trip was
		// passed.
		Trip trip = (Trip) getIntent().getSerializableExtra(KEY_TRIP);
		if (trip != null) {
			// The trip's provided id is passed through Hash.md5 before it is sent as the tripId
			// property.
			eventBuilder.property("tripId", Hash.md5(trip.getProvidedId()));
		} else {
			Intent i = getIntent();
			eventBuilder.property("tripId", Hash.md5(i.getStringExtra(TripSegmentsActivity.KEY_TRIP_ID)));
		}
		ItineraryAnalytics.send(eventBuilder.build());
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping with ViewPumpContextWrapper routes this activity's layout inflation through
		// ViewPump.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	@Override
	public void onRequestPermissionsResult(
		int requestCode,
		@NonNull String[] permissions,
		@NonNull int[] grantResults) {
		// 100 is the camera permission request code
		if (requestCode == 100) {
			// An empty result array, as when the request is cancelled, counts as denied; only the
			// first permission's result is checked.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				presenter.onCameraPermissionGranted();
			} else {
				presenter.onCameraPermissionDenied();
			}
		}
		// Runs for every request code, including ones this activity does not handle.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded after super, with the same request code, result code and data, so the
		// presenter can handle results of activities it started.
		presenter.onActivityResult(requestCode, resultCode, data);
	}
}
