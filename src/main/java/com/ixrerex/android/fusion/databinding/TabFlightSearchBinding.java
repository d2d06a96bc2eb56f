/*
 * Holds typed references to the views of the flight search tab, using the data binding library.
 * Each static inflate and bind factory ends in the library's inflateInternal or bind helper with
 * R.layout.tab_flight_search. That helper builds the concrete binding, which passes every view
 * into the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use those. The public final fields
 * are set once in the constructor and never reassigned, so they point at the same view objects for
 * the life of the binding.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixrerex.android.fusion.R;
import com.evrevex.android.payment.ui.widget.CenteredIconButton;

/**
 * Abstract, so instances come only from the static factories, which return a concrete subclass
 * whose constructor supplies every view declared below.
 */
public abstract class TabFlightSearchBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewDepartureDate;
    @NonNull
    public final CardView cardViewFieldFromAirport;
    @NonNull
    public final CardView cardViewPassengers;
    @NonNull
    public final LinearLayout departureAirportContainer;
    @NonNull
    public final TextView departureAirportValue;
    @NonNull
    public final LinearLayout departureContainer;
    @NonNull
    public final TextView departureDateLabel;
    @NonNull
    public final TextView departureDateValue;
    @NonNull
    public final LinearLayout destinationAirportContainer;
    @NonNull
    public final TextView destinationAirportLabel;
    @NonNull
    public final TextView destinationAirportValue;
    @NonNull
    public final LinearLayout flightSearchTabRoot;
    @NonNull
    public final RadioGroup flightTypeRadioGroup;
    @NonNull
    public final TextView fromAirportLabel;
    @NonNull
    public final RadioButton oneWayFlightRadioBtn;
    @NonNull
    public final FragmentContainerView paxSelector;
    @NonNull
    public final LinearLayout returnContainer;
    @NonNull
    public final TextView returnDateLabel;
    @NonNull
    public final TextView returnDateValue;
    @NonNull
    public final RadioButton returnFlightRadioBtn;
    @NonNull
    public final CenteredIconButton searchButton;
    @NonNull
    public final ImageView swapAirportsBtn;
    @NonNull
    public final LinearLayout temp;
    @NonNull
    public final View toFromDivider;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The view arguments
     * are matched by position, and many neighbours share a type, such as the runs of TextView and
     * LinearLayout. A swapped pair would still compile but would bind the wrong view to a field.
     */
    protected TabFlightSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewDepartureDate, CardView cardViewFieldFromAirport, CardView cardViewPassengers,
            LinearLayout departureAirportContainer, TextView departureAirportValue,
            LinearLayout departureContainer, TextView departureDateLabel, TextView departureDateValue,
            LinearLayout destinationAirportContainer, TextView destinationAirportLabel,
            TextView destinationAirportValue, LinearLayout flightSearchTabRoot,
            RadioGroup flightTypeRadioGroup, TextView fromAirportLabel, RadioButton oneWayFlightRadioBtn,
            FragmentContainerView paxSelector, LinearLayout returnContainer, TextView returnDateLabel,
            TextView returnDateValue, RadioButton returnFlightRadioBtn, CenteredIconButton searchButton,
            ImageView swapAirportsBtn, LinearLayout temp, View toFromDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewDepartureDate = cardViewDepartureDate;
        this.cardViewFieldFromAirport = cardViewFieldFromAirport;
        this.cardViewPassengers = cardViewPassengers;
        this.departureAirportContainer = departureAirportContainer;
        this.departureAirportValue = departureAirportValue;
        this.departureContainer = departureContainer;
        this.departureDateLabel = departureDateLabel;
        this.departureDateValue = departureDateValue;
        this.destinationAirportContainer = destinationAirportContainer;
        this.destinationAirportLabel = destinationAirportLabel;
        this.destinationAirportValue = destinationAirportValue;
        this.flightSearchTabRoot = flightSearchTabRoot;
        this.flightTypeRadioGroup = flightTypeRadioGroup;
        this.fromAirportLabel = fromAirportLabel;
        this.oneWayFlightRadioBtn = oneWayFlightRadioBtn;
        this.paxSelector = paxSelector;
        this.returnContainer = returnContainer;
        this.returnDateLabel = returnDateLabel;
        this.returnDateValue = returnDateValue;
        this.returnFlightRadioBtn = returnFlightRadioBtn;
        this.searchButton = searchButton;
        this.swapAirportsBtn = swapAirportsBtn;
        this.temp = temp;
        this.toFromDivider = toFromDivider;
    }

    /**
     * Inflates the layout using root. As with LayoutInflater.inflate, when attachToRoot is false
     * the parent only supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static TabFlightSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. The shorter overload reaches this one with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static TabFlightSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabFlightSearchBinding>inflateInternal(inflater, R.layout.tab_flight_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent until the caller adds it to one.
     */
    @NonNull
    public static TabFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabFlightSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parentless overload but with a caller-supplied component: root is null and
        // attachToRoot is false.
        return ViewDataBinding.<TabFlightSearchBinding>inflateInternal(inflater, R.layout.tab_flight_search, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from tab_flight_search instead of inflating a new one.
     */
    public static TabFlightSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabFlightSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the base ViewDataBinding type, hence the cast to this class.
        return (TabFlightSearchBinding)bind(component, view, R.layout.tab_flight_search);
    }
}
