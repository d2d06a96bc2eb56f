/*
 * Menu screen started through init with a BuildInfo extra. onCreate reads the extra back, has the
 * provider's injector fill presenter and view, shows the view and then starts the presenter. The
 * presenter is stopped again in onDestroy.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.dynamicmenu.DynamicMenuProvider;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.presenter.DynamicMenuPresenter;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.DynamicMenuView;

import javax.inject.Inject;

public class DynamicMenuActivity extends AppCompatActivity {

    private static final String EXTRA_BUILD_INFO = "build_Info";

    @Inject
    DynamicMenuPresenter presenter;

    @Inject
    DynamicMenuView view;

    public static void init(Context context, BuildInfo buildInfo) {
        Intent dynamicMenuActivityIntent = new Intent(context, DynamicMenuActivity.class);
        // BuildInfo travels as a Serializable extra and is read back with the same key in
        // onCreate.
        dynamicMenuActivityIntent.putExtra(EXTRA_BUILD_INFO, buildInfo);

        context.startActivity(dynamicMenuActivityIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildInfo buildInfo = (BuildInfo) getIntent().getSerializableExtra(EXTRA_BUILD_INFO);

        // Must come before setContentView and presenter.onCreate, since both use fields that stay
        // null until injection. It throws if DynamicMenuProvider.init was never called.
        DynamicMenuProvider.get().inject(this, buildInfo);

        setContentView(view.getView());

        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

}
