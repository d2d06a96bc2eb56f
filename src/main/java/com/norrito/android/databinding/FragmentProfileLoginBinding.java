/*
 * Gives typed access to the views of the fragment_profile_login layout. inflate builds the view
 * tree from the layout, attaches it to a parent only when asked, and passes the root to bind. bind
 * checks backgroundLogo, imageView2, loginButton and logo in that order, and returns the binding
 * only when every one is found. A missing view ends the search and raises NullPointerException
 * with that view's resource name. The root must be a ConstraintLayout, because bind casts it.
 */
package com.norrito.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrito.android.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

public final class FragmentProfileLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backgroundLogo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final PercentageBasedStateButton loginButton;

  @NonNull
  public final ImageView logo;

  private FragmentProfileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backgroundLogo, @NonNull ImageView imageView2,
      @NonNull PercentageBasedStateButton loginButton, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.backgroundLogo = backgroundLogo;
    this.imageView2 = imageView2;
    this.loginButton = loginButton;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds a detached view tree with no parent to supply layout params; the caller adds it
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view to parent. Attaching is left to the step
    // below, so it happens once and only on request.
    View root = inflater.inflate(R.layout.fragment_profile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first one that returns null decides which id the
      // error reports.
      id = R.id.backgroundLogo;
      ShapeableImageView backgroundLogo = rootView.findViewById(id);
      if (backgroundLogo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loginButton;
      PercentageBasedStateButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      return new FragmentProfileLoginBinding((ConstraintLayout) rootView, backgroundLogo,
          imageView2, loginButton, logo);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view, not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
