/*
 * Binds the activity_ideal_flow layout so callers reach its root LinearLayout and its RecyclerView
 * through fields instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * the new root to bind, which finds the list child once and builds the immutable binding. bind can
 * also wrap a view inflated elsewhere, and it throws rather than return a partial binding.
 */
package com.evrevex.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.payment.R;

public final class ActivityIdealFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idealBanksList;

  private ActivityIdealFlowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idealBanksList) {
    this.rootView = rootView;
    this.idealBanksList = idealBanksList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdealFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdealFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // returned view stays the inflated root that bind needs. Attaching is then done by hand, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_ideal_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdealFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ideal_banks_list;
      RecyclerView idealBanksList = ViewBindings.findChildViewById(rootView, id);
      if (idealBanksList == null) {
        // A missing child breaks out of the labelled block to the shared error path below.
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityIdealFlowBinding((LinearLayout) rootView, idealBanksList);
    }
    // The message names the absent view by its resource name instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
