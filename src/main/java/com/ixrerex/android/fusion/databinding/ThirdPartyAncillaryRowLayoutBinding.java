/*
 * Holds the icon, title and subtitle views of one third-party ancillary row, using plain view
 * binding rather than data binding. Both inflate methods lead into bind, which looks up each
 * required child by id. It constructs the object only once all three are found; otherwise it
 * throws an exception naming the missing id. The fields are final, so a binding stays tied to the
 * views it was built with.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.R;

public final class ThirdPartyAncillaryRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ancillaryIcon;

  @NonNull
  public final TextView fusionAncillariesSubtitle;

  @NonNull
  public final TextView fusionAncillariesTitle;

  private ThirdPartyAncillaryRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ancillaryIcon, @NonNull TextView fusionAncillariesSubtitle,
      @NonNull TextView fusionAncillariesTitle) {
    this.rootView = rootView;
    this.ancillaryIcon = ancillaryIcon;
    this.fusionAncillariesSubtitle = fusionAncillariesSubtitle;
    this.fusionAncillariesTitle = fusionAncillariesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdPartyAncillaryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdPartyAncillaryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters while the root view itself is returned; it is added afterwards. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.third_party_ancillary_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdPartyAncillaryRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup records its id before searching, so a break leaves id naming the
    // first view not found. For example, a missing title leaves id set to
    // R.id.fusionAncillariesTitle.
    missingId: {
      id = R.id.ancillaryIcon;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView ancillaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryIcon == null) {
        break missingId;
      }

      id = R.id.fusionAncillariesSubtitle;
      TextView fusionAncillariesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fusionAncillariesSubtitle == null) {
        break missingId;
      }

      id = R.id.fusionAncillariesTitle;
      TextView fusionAncillariesTitle = ViewBindings.findChildViewById(rootView, id);
      if (fusionAncillariesTitle == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new ThirdPartyAncillaryRowLayoutBinding((LinearLayout) rootView, ancillaryIcon,
          fusionAncillariesSubtitle, fusionAncillariesTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
