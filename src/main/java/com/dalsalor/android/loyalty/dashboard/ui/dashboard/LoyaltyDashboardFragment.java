/*
 * Hosts the loyalty dashboard screen. On creation it asks LoyaltyDashboardProvider to inject the
 * presenter and view, then starts the presenter. Its layout comes from the injected view, and
 * onDestroy is forwarded to the presenter.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalsalor.android.loyalty.dashboard.LoyaltyDashboardProvider;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.presenter.DefaultLoyaltyDashboardPresenter;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.LoyaltyDashboardView;

import javax.inject.Inject;

public class LoyaltyDashboardFragment extends Fragment {

    public static final String LOYALTY_EDIT_URL = "loyaltyEditUrl";

    @Inject DefaultLoyaltyDashboardPresenter presenter;
    @Inject LoyaltyDashboardView view;


    /**
     * Arguments are attached right after construction, before the fragment is added anywhere.
     */
    public static LoyaltyDashboardFragment newInstance(Bundle args) {
        final LoyaltyDashboardFragment fragment = new LoyaltyDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: presenter is null until this runs, and onCreateView later
        // reads view.
        LoyaltyDashboardProvider.get().inject(this);
        presenter.onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view object supplies its own root, so the inflater and container are not used here.
        return view.getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
