/*
 * Gives typed access to the child views of the R.layout.activity_seat_map layout so callers need
 * no id lookups of their own. inflate builds the layout and passes its root to bind. bind looks up
 * each of the twenty required children by id. It then either returns one binding holding them all
 * or throws, naming the first id it could not find. The private constructor only stores what bind
 * found, so every public field of an existing binding is non-null. getRoot hands out the
 * LinearLayout root for display.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;
import com.dalsalor.android.compasswidget.tab.CustomTabLayout;
import com.dalsalor.android.compasswidget.view.ErrorView;
import com.evrevex.android.seatmaps.seatmaps.R;
import com.evrevex.android.seatmaps.ui.seatselection.core.view.widget.CodeShareInfoView;

/**
 * Final and only built by bind, so each instance stands for one lookup in which every child view
 * was found.
 */
public final class ActivitySeatMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot. bind casts the given
   * view to LinearLayout, so a layout with another root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final GridLayout cabinHeader;

  @NonNull
  public final CodeShareInfoView codeShareView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View elevationShadow;

  @NonNull
  public final PercentageBasedStateButton nextFlightButton;

  @NonNull
  public final CustomTabLayout passengersTabLayout;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Bound from the id scroll_container, not a camel-case id, so search the layout XML for the
   * underscore spelling.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * A second AppBarLayout, separate from appbar. The two are told apart only by their ids.
   */
  @NonNull
  public final AppBarLayout seatLegendContainer;

  /**
   * Bound from the id seat_map_container.
   */
  @NonNull
  public final RelativeLayout seatMapContainer;

  @NonNull
  public final ErrorView seatMapError;

  @NonNull
  public final GridLayout seatMapLegend;

  @NonNull
  public final FrameLayout seatMapLoader;

  @NonNull
  public final RecyclerView seatMapRecyclerView;

  /**
   * Bound from select_seat_back; selectSeatHeader below likewise comes from select_seat_header.
   */
  @NonNull
  public final ImageView selectSeatBack;

  @NonNull
  public final ImageView selectSeatHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button toolbarCloseButton;

  /**
   * Called only from bind after every lookup has returned non-null. It runs no checks of its own,
   * so any new caller must supply non-null views.
   */
  private ActivitySeatMapBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull GridLayout cabinHeader, @NonNull CodeShareInfoView codeShareView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View elevationShadow,
      @NonNull PercentageBasedStateButton nextFlightButton,
      @NonNull CustomTabLayout passengersTabLayout, @NonNull LinearLayout rootContainer,
      @NonNull NestedScrollView scrollContainer, @NonNull AppBarLayout seatLegendContainer,
      @NonNull RelativeLayout seatMapContainer, @NonNull ErrorView seatMapError,
      @NonNull GridLayout seatMapLegend, @NonNull FrameLayout seatMapLoader,
      @NonNull RecyclerView seatMapRecyclerView, @NonNull ImageView selectSeatBack,
      @NonNull ImageView selectSeatHeader, @NonNull Toolbar toolbar,
      @NonNull Button toolbarCloseButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cabinHeader = cabinHeader;
    this.codeShareView = codeShareView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.elevationShadow = elevationShadow;
    this.nextFlightButton = nextFlightButton;
    this.passengersTabLayout = passengersTabLayout;
    this.rootContainer = rootContainer;
    this.scrollContainer = scrollContainer;
    this.seatLegendContainer = seatLegendContainer;
    this.seatMapContainer = seatMapContainer;
    this.seatMapError = seatMapError;
    this.seatMapLegend = seatMapLegend;
    this.seatMapLoader = seatMapLoader;
    this.seatMapRecyclerView = seatMapRecyclerView;
    this.selectSeatBack = selectSeatBack;
    this.selectSeatHeader = selectSeatHeader;
    this.toolbar = toolbar;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so its
    // XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root's layout params match that container. Passing false
    // means the inflater itself never attaches. Attaching happens in the addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same checks apply to both
    // paths.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first null, so the error names only that
   * view even if later ones are also absent. A root that is not a LinearLayout can pass every
   * lookup and still fail at the cast when the binding is built, with ClassCastException.
   */
  @NonNull
  public static ActivitySeatMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed check breaks to the code after the block, with id still holding the lookup that
    // failed. Reaching the return inside means all twenty views were found.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when nothing matches, or when rootView holds no children; that null is what each
      // check tests.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cabinHeader;
      GridLayout cabinHeader = ViewBindings.findChildViewById(rootView, id);
      if (cabinHeader == null) {
        break missingId;
      }

      id = R.id.codeShareView;
      CodeShareInfoView codeShareView = ViewBindings.findChildViewById(rootView, id);
      if (codeShareView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.elevationShadow;
      View elevationShadow = ViewBindings.findChildViewById(rootView, id);
      if (elevationShadow == null) {
        break missingId;
      }

      id = R.id.nextFlightButton;
      PercentageBasedStateButton nextFlightButton = ViewBindings.findChildViewById(rootView, id);
      if (nextFlightButton == null) {
        break missingId;
      }

      id = R.id.passengersTabLayout;
      CustomTabLayout passengersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengersTabLayout == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.seatLegendContainer;
      AppBarLayout seatLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatLegendContainer == null) {
        break missingId;
      }

      id = R.id.seat_map_container;
      RelativeLayout seatMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatMapContainer == null) {
        break missingId;
      }

      id = R.id.seatMapError;
      ErrorView seatMapError = ViewBindings.findChildViewById(rootView, id);
      if (seatMapError == null) {
        break missingId;
      }

      id = R.id.seatMapLegend;
      GridLayout seatMapLegend = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLegend == null) {
        break missingId;
      }

      id = R.id.seatMapLoader;
      FrameLayout seatMapLoader = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLoader == null) {
        break missingId;
      }

      id = R.id.seatMapRecyclerView;
      RecyclerView seatMapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seatMapRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_seat_back;
      ImageView selectSeatBack = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatBack == null) {
        break missingId;
      }

      id = R.id.select_seat_header;
      ImageView selectSeatHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCloseButton;
      Button toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      // The root is cast only here, so its type is checked after all the children have been found.
      return new ActivitySeatMapBinding((LinearLayout) rootView, appbar, cabinHeader, codeShareView,
          collapsingToolbarLayout, coordinatorLayout, elevationShadow, nextFlightButton,
          passengersTabLayout, rootContainer, scrollContainer, seatLegendContainer, seatMapContainer,
          seatMapError, seatMapLegend, seatMapLoader, seatMapRecyclerView, selectSeatBack,
          selectSeatHeader, toolbar, toolbarCloseButton);
    }
    // getResourceName turns the int id back into its full resource name. For example, if toolbar
    // is the first missing view, the message ends in ":id/toolbar", which points at the layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a missing view never shows up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
