/*
 * Builds the trip list screen for either upcoming or past trips: a RecyclerView of trip cards plus
 * an empty-state panel, and the constructor removes the panel meant for the other mode. swapData
 * passes trips to the adapter and, when the list is empty, shows the panel and starts its animated
 * icon. While attached, the view follows the signed-in first name from ProfileUtil and switches
 * the empty-state greeting and login button to match. Clicks on trip cards, the import button and
 * the copy-email button are exposed as rx Observables, and login clicks run a list of listeners
 * that callers can extend.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.common.widget.OnSubscribeRecyclerViewOnClick;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.EmailForwardingViewModel;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripCardViewModelBuilder;
import com.ixrerex.conciergelibrary.utils.DefaultInternetConnectionErrorDialog;
import com.ixrerex.conciergelibrary.utils.GreetingTextFormatter;
import com.ixrerex.conciergelibrary.utils.InternetConnectionErrorDialog;
import com.ixrerex.conciergelibrary.utils.ViewListeners;
import com.ixrerex.tripstore.client.Trip;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;
import com.dalsalor.android.loyalty.common.utils.DefaultAppConnectivityManager;
import com.dalsalor.android.loyalty.dashboard.utils.ProfileUtil;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Lint is silenced because this view needs constructor arguments beyond Context, so it can only be
 * created in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class TripsListView extends FrameLayout {

    private final TripsListAdapter listAdapter;
    private final RecyclerView recyclerView;
    private final View noTripsEmailParsingContainer;
    private final Button importTripBtn;
    private final Button copyEmailBtn;
    private final EmailForwardingViewModel emailForwardingViewModel;
    private final ImageView noTripsIcon;
    private final ImageView noPastTripsIcon;
    private final Button logInBtn;
    private final AppConnectivityManager appConnectivityManager;
    private final InternetConnectionErrorDialog errorDialog;
    private final LinearLayout noPastTripsContainer;
    /**
     * Chooses which empty-state panel is kept and which image view receives the animated icon.
     */
    private final boolean pastTrips;
    @Nullable
    private Animatable animatableDrawable;
    /**
     * The first entry is the connectivity-checking login handler added in the constructor;
     * addLoginBtnClickListener appends more after it.
     */
    private List<View.OnClickListener> loginBtnClickListeners = new ArrayList<>();
    private final LifecycleOwner lifecycleOwner;
    private final Observer<String> firstNameObserver;

    public TripsListView(Context context, TripImageLoader tripImageLoader, boolean pastTrips,
                         TripCardViewModelBuilder viewModelBuilder, EmailForwardingViewModel emailForwardingViewModel,
                         Activity activity, @Nullable Bundle bundle) {
        super(context);
        this.pastTrips = pastTrips;
        this.emailForwardingViewModel = emailForwardingViewModel;
        // Inflates the layout with this view as parent, so every findViewById below searches
        // inside it; it has to run before those lookups.
        inflate(getContext(), R.layout.con_fragment_trips_list, this);
        listAdapter = new TripsListAdapter(tripImageLoader, viewModelBuilder);
        recyclerView = findViewById(R.id.con_trips_list_recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(listAdapter);
        noTripsEmailParsingContainer = findViewById(R.id.no_trips_container_scroll_view);
        noPastTripsContainer = findViewById(R.id.no_past_trips_container);
        importTripBtn = findViewById(R.id.importTripButton);
        copyEmailBtn = findViewById(R.id.copyEmailButton);
        noTripsIcon = findViewById(R.id.noTripsIcon);
        noPastTripsIcon = findViewById(R.id.animated_frames_view);
        logInBtn = findViewById(R.id.loginToProfile);
        TextView noTripText = findViewById(R.id.noTripTitle);
        TextView noTripLabel = findViewById(R.id.importTripInfoLabel);

        appConnectivityManager = new DefaultAppConnectivityManager(context);
        errorDialog = new DefaultInternetConnectionErrorDialog(context);

        // Must run after the icon views are found and pastTrips is assigned, since it reads the
        // flag to pick which icon view gets the drawable.
        setupIconVectorDrawable();
        String loyaltyProgramName = getResources().getString(R.string.loyalty_program_name);

        // These starting texts match the signed-out branch of firstNameObserver and stay until the
        // observer first reports.
        noTripText.setText(getResources().getString(R.string.tripList_noUpcomingTrips_message));
        noTripLabel.setText(getResources().getString(R.string.tripList_noTrips_signIn_message_text, loyaltyProgramName));

        // Throws ClassCastException if the activity does not implement LifecycleOwner.
        lifecycleOwner = (LifecycleOwner) activity;
        // A non-null name swaps in a greeting and hides the login button; null restores the
        // signed-out texts and shows the button, so a later sign-out switches the panel back.
        firstNameObserver = firstName -> {
            String title, label;
            if (firstName != null) {
                title = new GreetingTextFormatter(context).formatGreetingWithName(firstName);
                label = getResources().getString(R.string.tripList_noUpcomingTrips_message);
                logInBtn.setVisibility(View.GONE);
            } else {
                title = getResources().getString(R.string.tripList_noUpcomingTrips_message);
                label = getResources().getString(R.string.tripList_noTrips_signIn_message_text, loyaltyProgramName);
                logInBtn.setVisibility(View.VISIBLE);
            }
            noTripText.setText(title);
            noTripLabel.setText(label);
        };

        copyEmailBtn.setText(emailForwardingViewModel.getEmail());

        // Clicks are disabled for the duration of the handler and re-enabled at its end. Without a
        // connection the error dialog shows instead of the login screen, and with a connection but
        // a null bundle nothing opens.
        loginBtnClickListeners.add(v -> {
            logInBtn.setClickable(false);
            if (appConnectivityManager.isConnectionAvailable()) {
                if (bundle != null) {
                    ProfileLoginWebActivity.Companion.init(activity, bundle);
                }
            } else {
                errorDialog.show();
            }
            logInBtn.setClickable(true);
        });

        ViewListeners.INSTANCE.setOnClickListeners(logInBtn, loginBtnClickListeners);

        // Upcoming trips keep the email-parsing panel and past trips keep the past-trips panel.
        if (pastTrips) {
            removeView(noTripsEmailParsingContainer);
        } else {
            removeView(noPastTripsContainer);
        }
    }

    public void addLoginBtnClickListener(OnClickListener clickListener) {
        loginBtnClickListeners.add(clickListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observing on attach and removing on detach limits greeting updates to while the view is
        // in a window; since the LiveData is also bound to the activity, it delivers nothing while
        // that lifecycle is inactive.
        ProfileUtil.INSTANCE.getFirstNameLiveData().observe(lifecycleOwner, firstNameObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super runs so that no name update reaches a view that is being detached.
        ProfileUtil.INSTANCE.getFirstNameLiveData().removeObserver(firstNameObserver);
        super.onDetachedFromWindow();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setupIconVectorDrawable() {
        Drawable drawable;
        final int iconId = CompassThemes.getDrawableResFrom(getContext(), R.attr.mainTripsNoTripsAnimation);

        // API 21 and above load the animated vector through resources with the current theme;
        // older versions try the compat animated vector and fall back to a plain drawable if that
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(iconId, getContext().getTheme());
        } else {
            try {
                drawable = AnimatedVectorDrawableCompat.create(getContext(), iconId);
            } catch (Exception e) {
                drawable = ContextCompat.getDrawable(getContext(), iconId);
            }
        }

        if (drawable instanceof Animatable) {
            animatableDrawable = ((Animatable) drawable);
        }

        if (pastTrips) {
            noPastTripsIcon.setImageDrawable(drawable);
        } else {
            noTripsIcon.setImageDrawable(drawable);
        }
    }

    public void swapData(List<Trip> tripList) {
        // null is treated as an empty list, so the empty state shows instead of failing.
        if (tripList == null) {
            tripList = Collections.emptyList();
        }

        // Both panels get the same visibility, shown for an empty list and hidden otherwise.
        // Example: an empty list shows the panel and starts the animation, while a list of three
        // trips hides it and the adapter shows three cards.
        noTripsEmailParsingContainer.setVisibility(tripList.isEmpty() ? VISIBLE : GONE);
        noPastTripsContainer.setVisibility(!tripList.isEmpty() ? GONE : VISIBLE);

        if (tripList.isEmpty() && animatableDrawable != null) {
            animatableDrawable.start();
        }

        listAdapter.swapData(tripList);
    }

    public Observable<RecyclerClickEvent<Trip>> observeListItemClicks() {
        // The adapter keeps a single listener, so whatever OnSubscribeRecyclerViewOnClick passes
        // to setListener replaces any listener set before.
        return Observable.create(new OnSubscribeRecyclerViewOnClick<>(listAdapter::setListener));
    }

    /**
     * Observe when user clicks on a button to import their first trip
     */
    public Observable<Void> observeImportTripClick() {
        return RxView.clicks(importTripBtn);
    }

    /**
     * Observe when user clicks on a button to copy the Trip Forwarding email to clipboard
     */
    public Observable<String> observeCopyEmailClick() {
        // The email is read from the view model at each click rather than at subscription, so a
        // changed address is the one emitted.
        return RxView.clicks(copyEmailBtn).flatMap(aVoid -> Observable.just(emailForwardingViewModel.getEmail()));
    }
}
