/*
 * The home tab fragment injects its presenter and view in onCreate and returns the injected view's
 * root as its content. It ties the presenter's start and stop to the fragment's own start and
 * stop.
 */
package com.ixrerex.android.fusion.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.ui.home.builder.DaggerHomeComponent;
import com.ixrerex.android.fusion.ui.home.builder.HomeModule;
import com.ixrerex.android.fusion.ui.home.core.presenter.HomePresenter;
import com.ixrerex.android.fusion.ui.home.core.view.HomeView;

/**
 * The "home" tab: book a flight, the menu, and the partners' offers from the CMS.
 */
public class HomeFragment extends Fragment {

    HomePresenter presenter;
    HomeView view;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here, before onCreateView, means view is ready when the content is asked for;
        // HomeModule takes the activity, so the fragment must already be attached or
        // requireActivity throws.
        DaggerHomeComponent.builder()
                .fusionComponent(FusionApp.component(requireContext()))
                .homeModule(new HomeModule(requireActivity()))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return view.getView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        // The presenter stops before the fragment's own onStop runs, mirroring start running after
        // super.onStart.
        presenter.stop();
        super.onStop();
    }
}
