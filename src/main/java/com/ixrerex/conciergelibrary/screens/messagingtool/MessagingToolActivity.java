/*
 * Hosts the messaging tool screen. It gets its view and presenter injected, shows the view's root,
 * and forwards creation, destruction and back presses to them. buildIntent packs the configuration
 * and any flags a caller needs to launch it.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.presenter.MessagingToolPresenter;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.view.MessagingToolView;
import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolConfiguration;

import javax.inject.Inject;

public class MessagingToolActivity extends AppCompatActivity {

    public static final String EXTRA_CONFIGURATION = "extra_configuration";

    @Inject
    MessagingToolView view;

    @Inject
    MessagingToolPresenter presenter;


    public static Intent buildIntent(Context context, MessagingToolConfiguration configuration, int... flags) {
        Intent intent = new Intent(context, MessagingToolActivity.class);
        intent.putExtra(EXTRA_CONFIGURATION, configuration);

        // Each flag is added to the intent; passing none leaves the intent's flags unchanged.
        for (int flag : flags) {
            intent.addFlags(flag);
        }

        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the view or presenter is used, otherwise both fields are
        // still null here.
        ConciergeItinerary.get().inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The view gets the first chance to handle back. Only when navigateBack returns false does
        // the default behaviour close the activity.
        if (!view.navigateBack()) {
            super.onBackPressed();
        }
    }

}
