/*
 * Declares the data-binding holder for the fragment_base_onboarding layout, with one final field
 * per view that has an id, each set once through the protected constructor. The static inflate and
 * bind methods only add the default binding component and this layout id, then hand off to
 * ViewDataBinding's inflateInternal or bind. That call creates the concrete subclass and maps
 * views into these fields. Callers keep the returned holder and reach views through its fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.utils.PageIndicatorView;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

public abstract class FragmentBaseOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final PageIndicatorView dots;

  @NonNull
  public final TextView loyaltyUpdateBenefit;

  @NonNull
  public final LinearLayout onboardingButtonsContainer;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final PercentageBasedStateButton onboardingNegativeButton;

  @NonNull
  public final PercentageBasedStateButton onboardingPositiveButton;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. View arguments are
   * stored in this parameter order, so a subclass must pass them in exactly this order.
   */
  protected FragmentBaseOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout benefitsContainer, PageIndicatorView dots, TextView loyaltyUpdateBenefit,
      LinearLayout onboardingButtonsContainer, ImageView onboardingImage,
      PercentageBasedStateButton onboardingNegativeButton,
      PercentageBasedStateButton onboardingPositiveButton, TextView onboardingText,
      TextView onboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.dots = dots;
    this.loyaltyUpdateBenefit = loyaltyUpdateBenefit;
    this.onboardingButtonsContainer = onboardingButtonsContainer;
    this.onboardingImage = onboardingImage;
    this.onboardingNegativeButton = onboardingNegativeButton;
    this.onboardingPositiveButton = onboardingPositiveButton;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
  }

  @NonNull
  public static FragmentBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create for
    // it.
    return ViewDataBinding.<FragmentBaseOnboardingBinding>inflateInternal(inflater, R.layout.fragment_base_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no parent
    // layout params.
    return ViewDataBinding.<FragmentBaseOnboardingBinding>inflateInternal(inflater, R.layout.fragment_base_onboarding, null, false, component);
  }

  public static FragmentBaseOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a general ViewDataBinding, so the result is narrowed here; callers get this
    // abstract type, not the concrete subclass.
    return (FragmentBaseOnboardingBinding)bind(component, view, R.layout.fragment_base_onboarding);
  }
}
