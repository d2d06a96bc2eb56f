/*
 * Binds the item_button layout: a LinearLayout root holding a PercentageBasedStateButton and an
 * EditText named focusReceiver. inflate creates the tree and passes it to bind. bind requires both
 * children and reports the first missing one by resource name.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

/**
 * A view binding class for the view corresponding to the layout
 * {@code R.layout.item_button}.
 */
public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentageBasedStateButton buttonContinue;

  /**
   * Looked up like any other child. bind only requires it to exist, not to be focusable or
   * visible.
   */
  @NonNull
  public final EditText focusReceiver;

  private ItemButtonBinding(@NonNull LinearLayout rootView,
      @NonNull PercentageBasedStateButton buttonContinue, @NonNull EditText focusReceiver) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.focusReceiver = focusReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards, so a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // buttonContinue is checked before focusReceiver, so when both are absent the exception
      // names button_continue.
      id = R.id.button_continue;
      PercentageBasedStateButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.focus_receiver;
      EditText focusReceiver = ViewBindings.findChildViewById(rootView, id);
      if (focusReceiver == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemButtonBinding((LinearLayout) rootView, buttonContinue, focusReceiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
