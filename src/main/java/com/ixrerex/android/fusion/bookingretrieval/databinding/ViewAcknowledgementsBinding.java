/*
 * Binds the view_acknowledgements layout, a ConstraintLayout root with an app bar, toolbar, scroll
 * view, checkbox and accept button, to typed fields. Both inflate overloads inflate the layout and
 * hand the root to bind, which can also be called on a view inflated elsewhere. bind looks up the
 * five children in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException with that id's resource name. An instance is therefore built only when
 * every child is present.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

public final class ViewAcknowledgementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PercentageBasedStateButton buttonAccept;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ScrollView scrollableView;

  @NonNull
  public final Toolbar toolbar;

  private ViewAcknowledgementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PercentageBasedStateButton buttonAccept,
      @NonNull AppCompatCheckBox checkbox, @NonNull ScrollView scrollableView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAccept = buttonAccept;
    this.checkbox = checkbox;
    this.scrollableView = scrollableView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a null parent works only when
    // attachToParent is false; with true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_acknowledgements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcknowledgementsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order is appbar, button_accept, checkbox, scrollableView, toolbar; if several views
      // are missing, only the earliest in this order is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_accept;
      PercentageBasedStateButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.scrollableView;
      ScrollView scrollableView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // root of another type passes all lookups and then fails with ClassCastException.
      return new ViewAcknowledgementsBinding((ConstraintLayout) rootView, appbar, buttonAccept,
          checkbox, scrollableView, toolbar);
    }
    // getResourceName turns the failing id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
