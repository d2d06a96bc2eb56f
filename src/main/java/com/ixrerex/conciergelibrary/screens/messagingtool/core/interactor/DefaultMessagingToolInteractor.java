/*
 * Supplies the messaging-tool screen's configuration by reading it back from the extras of the
 * Intent that started the host activity.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.core.interactor;

import android.app.Activity;

import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolConfiguration;

public class DefaultMessagingToolInteractor implements MessagingToolInteractor {

    /**
     * The activity whose launching Intent holds the configuration; it is read on each
     * getConfiguration call, not cached.
     */
    private Activity activity;

    public DefaultMessagingToolInteractor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MessagingToolConfiguration getConfiguration() {
        // Returns null when the Intent has no "extra_configuration" extra; the cast fails if that
        // extra holds another Serializable type.
        return (MessagingToolConfiguration) activity.getIntent().getSerializableExtra("extra_configuration");
    }
}
