/*
 * Holds typed references to the fragment_inspireme_widget layout's views and to a bindable
 * InspireMeWidgetViewModel. The views are two Compose hosts, one for the loading state and one for
 * the failure state, a category RecyclerView, label and description text, and the root container.
 * The static inflate and bind overloads pass this layout id to the data binding library, using
 * DataBindingUtil's default component when the caller gives none. setViewModel is abstract; the
 * subclass uses the model to switch which of the loading, failure and category views is shown.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModel;

public abstract class FragmentInspiremeWidgetBinding extends ViewDataBinding {

  /**
   * Compose host the subclass binds to the FAILURE resource state.
   */
  @NonNull public final ComposeView failure;

  /**
   * Bound by the subclass to the SUCCESS resource state.
   */
  @NonNull public final RecyclerView inspireMeCategories;

  @NonNull public final TextView inspireMeDescription;

  @NonNull public final TextView inspireMeLabel;

  @NonNull public final ConstraintLayout inspireMeWidgetMainContainer;

  /**
   * Bound by the subclass to the LOADING resource state.
   */
  @NonNull public final ComposeView loading;

  /**
   * Bindable field that the subclass reads in executeBindings; getViewModel returns it, and it is
   * null until set.
   */
  @Bindable
  protected InspireMeWidgetViewModel mViewModel;

  /**
   * The int tells the base class how many observable fields the subclass watches; the subclass
   * passes 1, for the model's resource state LiveData.
   */
  protected FragmentInspiremeWidgetBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ComposeView failure, RecyclerView inspireMeCategories,
      TextView inspireMeDescription, TextView inspireMeLabel,
      ConstraintLayout inspireMeWidgetMainContainer, ComposeView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failure = failure;
    this.inspireMeCategories = inspireMeCategories;
    this.inspireMeDescription = inspireMeDescription;
    this.inspireMeLabel = inspireMeLabel;
    this.inspireMeWidgetMainContainer = inspireMeWidgetMainContainer;
    this.loading = loading;
  }

  public abstract void setViewModel(@Nullable InspireMeWidgetViewModel viewModel);

  @Nullable
  public InspireMeWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInspiremeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so all attaching inflation shares the path that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspiremeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when asked, and returns
    // the binding built for it.
    return ViewDataBinding.<FragmentInspiremeWidgetBinding>inflateInternal(inflater, R.layout.fragment_inspireme_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspiremeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspiremeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentInspiremeWidgetBinding>inflateInternal(inflater, R.layout.fragment_inspireme_widget, null, false, component);
  }

  public static FragmentInspiremeWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspiremeWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view by this layout id and casts it.
    return (FragmentInspiremeWidgetBinding)bind(component, view, R.layout.fragment_inspireme_widget);
  }
}
