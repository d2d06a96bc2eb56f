/*
 * Receives pushes from the Engage library. A visible push is logged and handed to
 * NotificationService.start, which queues the background work that displays it. A silent push is
 * only logged with its correlation ID and shows nothing to the user.
 */
package com.ixrerex.android.fusion.messaging;

import android.content.Context;

import com.ixrerex.android.engage.EngagePushReceiver;
import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.android.engage.model.SilentPushMessage;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class FusionPushReceiver extends EngagePushReceiver {

    @Override
    public void onEngagePushReceived(@NotNull Context context, @NotNull PushMessage message) {
        Timber.i("Engage: Engage Push Received");
        NotificationService.start(context, message);
    }

    @Override
    public void onSilentPushReceived(@NotNull Context context, @NotNull SilentPushMessage message) {
        Timber.i("Engage: Silent Push Received: %s", message.correlationID());
    }
}
