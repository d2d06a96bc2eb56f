package com.ixrerex.android.fusion;

/**
 * Ids of the data-binding variables of the app's layouts, as the bindings and DataBinderMapperImpl name them.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
