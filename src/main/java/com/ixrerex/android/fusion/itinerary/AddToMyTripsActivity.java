/*
 * Hosts the booking retrieval form under this screen's own layout. onCreate builds a component
 * from the app-wide one and a module bound to this activity, calls inject(this), then takes its
 * content view from the presenter and calls the presenter's create before placing the form
 * fragment.
 */
package com.ixrerex.android.fusion.itinerary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.itinerary.ui.builder.AddToMyTripsModule;
import com.ixrerex.android.fusion.itinerary.ui.builder.DaggerAddToMyTripsComponent;
import com.ixrerex.android.fusion.itinerary.ui.core.presenter.AddToMyTripsPresenter;

/**
 * Adds a booking to my trips: the booking retrieval form (pnr and surname) under this screen's
 * toolbar; a retrieved booking reloads the trips and closes the screen.
 */
public class AddToMyTripsActivity extends AppCompatActivity {

    /**
     * Passed to the retrieval fragment; both fields are read only after inject(this) in onCreate.
     */
    RetrieveBookingWireframe wireframe;
    AddToMyTripsPresenter addToMyTripsPresenter;

    public static void init(Activity activity) {
        activity.startActivity(new Intent(activity, AddToMyTripsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerAddToMyTripsComponent.builder()
                .fusionComponent(FusionApp.component(this))
                .addToMyTripsModule(new AddToMyTripsModule(this))
                .build()
                .inject(this);

        // The presenter's view must already contain fragment_container for the replace below.
        setContentView(addToMyTripsPresenter.getView().getView());
        addToMyTripsPresenter.create();

        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, RetrieveBookingFragment.newInstance(wireframe, 0, true))
                    .commit();
        }
    }
}
