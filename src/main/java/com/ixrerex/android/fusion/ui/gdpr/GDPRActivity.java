/*
 * Hosts the policy review screen. On creation it builds its Dagger component from the app's
 * component, injects the view and presenter fields, and shows the view's root. It then hands
 * control to the presenter, which it also tells when the activity is destroyed.
 */
package com.ixrerex.android.fusion.ui.gdpr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.ui.gdpr.builder.DaggerGDPRComponent;
import com.ixrerex.android.fusion.ui.gdpr.builder.GDPRModule;
import com.ixrerex.android.fusion.ui.gdpr.core.presenter.GDPRPresenter;
import com.ixrerex.android.fusion.ui.gdpr.core.view.GDPRView;

/**
 * The policy review screen: accept goes on, reject shows its consequences first; the privacy
 * policy and the terms open in the in-app browser.
 */
public class GDPRActivity extends AppCompatActivity {

    GDPRView view;
    GDPRPresenter presenter;

    public static Intent getIntent(Context context) {
        return new Intent(context, GDPRActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: view and presenter stay null until inject runs, and the next
        // two lines use both.
        DaggerGDPRComponent.builder()
                .fusionComponent(FusionApp.component(this))
                .gDPRModule(new GDPRModule(this))
                .build()
                .inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
