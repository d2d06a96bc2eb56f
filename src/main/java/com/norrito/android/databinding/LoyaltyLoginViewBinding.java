/*
 * Gives typed access to the views of the loyalty_login_view layout: username and password fields,
 * their input layouts, logos, and the login, register and forgot-password controls. inflate builds
 * the view tree, may attach it to a parent, and passes the root to bind. bind looks up each view
 * by id in a fixed order and builds the binding only if all are present. Otherwise it throws
 * NullPointerException naming the first id not found. The root must be a FrameLayout, because bind
 * casts it. loginContainer is that root itself, not a separate child.
 */
package com.norrito.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.norrito.android.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;
import com.dalsalor.android.compasswidget.edittextfield.AutoClearEditText;

public final class LoyaltyLoginViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button idnLoginForgotPasswordButton;

  @NonNull
  public final TextInputLayout idnLoginPasswordTextInputLayout;

  @NonNull
  public final TextInputLayout idnLoginUserNameTextInputLayout;

  @NonNull
  public final ImageView ivBackgroundLogo;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This holds the same FrameLayout as getRoot, because bind takes it from the root rather than by
   * id.
   */
  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final TextView loginRegisterButton;

  @NonNull
  public final PercentageBasedStateButton loyaltyLoginLoginButton;

  @NonNull
  public final EditText loyaltyPassword;

  @NonNull
  public final AutoClearEditText loyaltyUsername;

  @NonNull
  public final ScrollView scrollableView;

  /**
   * This is private, so instances come only from bind, after every required view has been found.
   * That is why each field can be marked NonNull.
   */
  private LoyaltyLoginViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button idnLoginForgotPasswordButton,
      @NonNull TextInputLayout idnLoginPasswordTextInputLayout,
      @NonNull TextInputLayout idnLoginUserNameTextInputLayout, @NonNull ImageView ivBackgroundLogo,
      @NonNull ImageView ivLogo, @NonNull FrameLayout loginContainer,
      @NonNull TextView loginRegisterButton, @NonNull PercentageBasedStateButton loyaltyLoginLoginButton,
      @NonNull EditText loyaltyPassword, @NonNull AutoClearEditText loyaltyUsername,
      @NonNull ScrollView scrollableView) {
    this.rootView = rootView;
    this.idnLoginForgotPasswordButton = idnLoginForgotPasswordButton;
    this.idnLoginPasswordTextInputLayout = idnLoginPasswordTextInputLayout;
    this.idnLoginUserNameTextInputLayout = idnLoginUserNameTextInputLayout;
    this.ivBackgroundLogo = ivBackgroundLogo;
    this.ivLogo = ivLogo;
    this.loginContainer = loginContainer;
    this.loginRegisterButton = loginRegisterButton;
    this.loyaltyLoginLoginButton = loyaltyLoginLoginButton;
    this.loyaltyPassword = loyaltyPassword;
    this.loyaltyUsername = loyaltyUsername;
    this.scrollableView = scrollableView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached tree with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the view to parent. The step below does that once, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyLoginViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that failed. Later
    // views in the order are never searched.
    missingId: {
      id = R.id.idn_login_ForgotPasswordButton;
      Button idnLoginForgotPasswordButton = rootView.findViewById(id);
      if (idnLoginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.idn_login_PasswordTextInputLayout;
      TextInputLayout idnLoginPasswordTextInputLayout = rootView.findViewById(id);
      if (idnLoginPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.idn_login_UserNameTextInputLayout;
      TextInputLayout idnLoginUserNameTextInputLayout = rootView.findViewById(id);
      if (idnLoginUserNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ivBackgroundLogo;
      ImageView ivBackgroundLogo = rootView.findViewById(id);
      if (ivBackgroundLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is used directly, so this entry has no id check. A root of another type fails at
      // this cast with ClassCastException rather than the missing-view error.
      FrameLayout loginContainer = (FrameLayout) rootView;

      id = R.id.loginRegisterButton;
      TextView loginRegisterButton = rootView.findViewById(id);
      if (loginRegisterButton == null) {
        break missingId;
      }

      id = R.id.loyalty_login_LoginButton;
      PercentageBasedStateButton loyaltyLoginLoginButton = rootView.findViewById(id);
      if (loyaltyLoginLoginButton == null) {
        break missingId;
      }

      id = R.id.loyaltyPassword;
      EditText loyaltyPassword = rootView.findViewById(id);
      if (loyaltyPassword == null) {
        break missingId;
      }

      id = R.id.loyaltyUsername;
      AutoClearEditText loyaltyUsername = rootView.findViewById(id);
      if (loyaltyUsername == null) {
        break missingId;
      }

      id = R.id.scrollableView;
      ScrollView scrollableView = rootView.findViewById(id);
      if (scrollableView == null) {
        break missingId;
      }

      // Both rootView and loginContainer receive the same object here.
      return new LoyaltyLoginViewBinding((FrameLayout) rootView, idnLoginForgotPasswordButton,
          idnLoginPasswordTextInputLayout, idnLoginUserNameTextInputLayout, ivBackgroundLogo,
          ivLogo, loginContainer, loginRegisterButton, loyaltyLoginLoginButton, loyaltyPassword,
          loyaltyUsername, scrollableView);
    }
    // This runs only after a break. getResourceName turns the integer id into its resource name so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
