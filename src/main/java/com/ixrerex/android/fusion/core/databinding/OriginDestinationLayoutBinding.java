/*
 * Gives typed access to the views of origin_destination_layout, which is inflated directly into a
 * required parent so that the parent itself becomes the binding's root. bind looks up the
 * destination text, both containers, the origin text and the separator image in that order and
 * throws on the first one that is absent, naming its resource. Unlike a detached inflate, nothing
 * here is added to the parent separately, and the root is never cast, so any View can be bound.
 * Calling inflate again on the same parent adds a second copy of the views, and bind then returns
 * whichever matching views the lookups find.
 */
package com.ixrerex.android.fusion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.core.R;

import java.util.Objects;

public final class OriginDestinationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final LinearLayout originContainer;

  @NonNull
  public final LinearLayout originDestinationContainer;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final ImageView separator;

  private OriginDestinationLayoutBinding(@NonNull View rootView, @NonNull TextView destinationTv,
      @NonNull LinearLayout originContainer,
      @NonNull LinearLayout originDestinationContainer, @NonNull TextView originTv,
      @NonNull ImageView separator) {
    this.rootView = rootView;
    this.destinationTv = destinationTv;
    this.originContainer = originContainer;
    this.originDestinationContainer = originDestinationContainer;
    this.originTv = originTv;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginDestinationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the parent is both where the inflated views go and the root that
    // bind searches, so a null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent; its return value is not needed
    // because bind is given parent directly.
    inflater.inflate(R.layout.origin_destination_layout, parent);
    // Binding against parent means the lookups can also match views that were already in the
    // parent and share these ids.
    return bind(parent);
  }

  @NonNull
  public static OriginDestinationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The five lookups run in a fixed order, and any one that fails breaks out here with id set to
    // that view.
    missingId: {
      id = R.id.destinationTv;
      TextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.originContainer;
      LinearLayout originContainer = ViewBindings.findChildViewById(rootView, id);
      if (originContainer == null) {
        break missingId;
      }

      id = R.id.originDestinationContainer;
      LinearLayout originDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationContainer == null) {
        break missingId;
      }

      id = R.id.originTv;
      TextView originTv = ViewBindings.findChildViewById(rootView, id);
      if (originTv == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView is kept as passed in, with no cast, so getRoot returns the parent given to
      // inflate.
      return new OriginDestinationLayoutBinding(rootView, destinationTv, originContainer,
          originDestinationContainer, originTv, separator);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
