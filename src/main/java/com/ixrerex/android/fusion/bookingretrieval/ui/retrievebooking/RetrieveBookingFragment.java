/*
 * Hosts the booking retrieval screen as a Fragment. Arguments carry an optional wireframe, a
 * retrieval delay and whether the user came from My Trips, and onCreate injects the presenter and
 * view through CheckInProvider before starting the presenter. The injected view supplies the
 * Fragment's layout, and airport selection results are forwarded to the presenter, which lives
 * from onCreate to onDestroy.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.presenter.DefaultRetrieveBookingPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view.RetrieveBookingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.DefaultRetrieveBookingWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.core.model.Airport;

import javax.inject.Inject;

public class RetrieveBookingFragment extends Fragment {
    public static final String EXTRA_SELECTED_AIRPORT = "EXTRA_SELECTED_AIRPORT";
    public static final String TAG_DATE_PICKER = "datePicker";
    public static final String BOOKING_RETRIEVAL_DELAY_MILLIS = "bookingRetrievalDelayMilliseconds";
    public static final String IS_FROM_MY_TRIPS_KEY = "isFromMyTrips";

    public static final int REQUEST_CODE_AIRPORT_SELECTION = 101;
    private static final int REQUEST_CODE_AIRPORT_CANCEL = 102;

    private static final String BUNDLE_WIREFRAME="bundleWireframe";
    @Inject
    DefaultRetrieveBookingPresenter presenter;

    @Inject
    RetrieveBookingView view;

    private boolean isFromMyTrips;

    /**
     * Default navigation bound to this fragment; replaced in onCreate when the arguments carry a
     * wireframe.
     */
    private RetrieveBookingWireframe wireframe = new DefaultRetrieveBookingWireframe(this);

    /**
     * The wireframe goes into the arguments as a Serializable, so whatever is passed here must
     * survive serialization with the bundle.
     */
    public static RetrieveBookingFragment newInstance(RetrieveBookingWireframe wireframe,
                                                      int bookingRetrievalDelay,
                                                      boolean isFromMyTrips) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_WIREFRAME,wireframe);
        args.putInt(BOOKING_RETRIEVAL_DELAY_MILLIS, bookingRetrievalDelay);
        args.putBoolean(IS_FROM_MY_TRIPS_KEY, isFromMyTrips);
        RetrieveBookingFragment fragment = new RetrieveBookingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the wireframe and delay out, so onCreate falls back to the default wireframe and a
     * delay of 0.
     */
    public static RetrieveBookingFragment newInstance(boolean isFromMyTrips) {
        Bundle args = new Bundle();
        args.putBoolean(IS_FROM_MY_TRIPS_KEY, isFromMyTrips);
        RetrieveBookingFragment fragment = new RetrieveBookingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default used when there are no arguments; getInt also returns 0 when the key is missing.
        int bookingRetrievalDelayMillis = 0;
        Bundle args = getArguments();
        RetrieveBookingWireframe argsWireframe;
        if (args != null) {
            argsWireframe = (RetrieveBookingWireframe) args.getSerializable(BUNDLE_WIREFRAME);
            bookingRetrievalDelayMillis = args.getInt(BOOKING_RETRIEVAL_DELAY_MILLIS);
            isFromMyTrips = args.getBoolean(IS_FROM_MY_TRIPS_KEY, false);
            if(argsWireframe!=null){
                wireframe=argsWireframe;
            }
        }
        // Must run before presenter.create(), since presenter and view are null until injected;
        // the chosen wireframe and delay are handed in for building them.
        CheckInProvider.get().inject(this,wireframe, bookingRetrievalDelayMillis);
        presenter.create();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on onCreate having already injected the view; the flag is applied just before the
        // view is handed out.
        view.setIsFromMyTrips(isFromMyTrips);
        return view.getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    /**
     * Guarded because presenter is assigned only once onCreate has injected it; before that the
     * call does nothing.
     */
    public void clearData() {
        if (presenter != null) {
            presenter.clearData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful airport selection with data reaches the presenter; the extra is cast
        // to Airport.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_AIRPORT_SELECTION) {
            Airport airport = (Airport) data.getSerializableExtra(EXTRA_SELECTED_AIRPORT);
            presenter.onAirportSelected(airport);
        }

        // Compares the result code, not the request code, with 102, so any result carrying that
        // code clears the airport field focus.
        if (resultCode == REQUEST_CODE_AIRPORT_CANCEL) {
            presenter.clearAirportSelectFocus();
        }
    }
}
