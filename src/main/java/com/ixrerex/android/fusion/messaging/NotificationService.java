/*
 * Turns an incoming push message into a system notification on a background worker. start packs
 * the message into an intent and enqueues it, and onCreate injects the NotificationManager and
 * Picasso through a per-service Dagger component. onHandleWork then makes sure the notification
 * channel exists, builds the notification, reloads trips when the push targets the trips page, and
 * shows it. A push without an image is posted at once; a push with one is posted from a Picasso
 * callback on the main thread, with or without the bitmap. Both paths take notification IDs from
 * one process-wide counter.
 */
package com.ixrerex.android.fusion.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.android.fusion.messaging.builder.DaggerNotificationServiceComponent;
import com.ixrerex.android.fusion.messaging.builder.NotificationServiceModule;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationService extends JobIntentService {

    private static final int JOB_ID = 74541;

    private static final String NOTIFICATION_SERVICE_BUNDLE_KEY = "NotificationServiceBundle";
    private static final String NOTIFICATION_CHANNEL_ID = "fusion_default_channel";

    /**
     * Starts at 0 and is incremented before each use, so the first notification gets ID 1 and each
     * later one a new ID. Notifications therefore stack instead of replacing one another, and the
     * count restarts with the process.
     */
    private static final AtomicInteger NOTIFICATION_ID = new AtomicInteger(0);

    /**
     * Picasso holds targets weakly, so each pending target is kept here until one of its
     * callbacks posts the notification.
     */
    private static final Set<Target> PENDING_TARGETS = Collections.synchronizedSet(new HashSet<>());

    @Inject
    NotificationManager notificationManager;
    @Inject
    Picasso picasso;

    /**
     * Can be called with any Context; the work runs later on the JobIntentService worker thread,
     * one queued intent at a time.
     */
    public static void start(Context context, PushMessage pushMessage) {
        Intent notificationServiceIntent = new Intent(context, NotificationService.class);
        // onHandleWork reads this extra back with getParcelableExtra, so the message must travel
        // as a Parcelable.
        notificationServiceIntent.putExtra(NOTIFICATION_SERVICE_BUNDLE_KEY, pushMessage);

        enqueueWork(context, NotificationService.class, JOB_ID, notificationServiceIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The component is built per service instance, and the injected fields are only usable
        // once this injection has run after super.onCreate.
        DaggerNotificationServiceComponent.builder()
                .fusionComponent(FusionApp.component(this))
                .notificationServiceModule(new NotificationServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // getParcelableExtra returns null when the extra is absent, and getNotificationBuilder
        // would then throw on pushMessage.title().
        PushMessage pushMessage = intent.getParcelableExtra(NOTIFICATION_SERVICE_BUNDLE_KEY);
        // The channel is created before anything is posted, because on API 26 and above a
        // notification must name an existing channel.
        createNotificationChannel();

        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(pushMessage);
        evaluatePushIsTripAdded(pushMessage);
        showNotification(pushMessage, notificationBuilder);
    }

    /**
     * An empty or null image URL posts the notification immediately on the worker thread.
     * Otherwise posting is deferred to one of NotificationTarget's callbacks, and the builder is
     * handed over to it.
     */
    private void showNotification(final PushMessage pushMessage, final NotificationCompat.Builder notificationBuilder) {
        final String imageUrl = pushMessage.imageUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID.incrementAndGet(), notificationBuilder.build());
        } else {
            final Target target = new NotificationTarget(NotificationManagerCompat.from(this), notificationBuilder);
            // Added before the load starts, so the target stays strongly reachable until a
            // callback removes it; the set is synchronized because this worker thread adds while
            // the main thread removes.
            PENDING_TARGETS.add(target);

            // Picasso requires Handler to run on Main Thread
            Handler handler = new Handler(Looper.getMainLooper());
            // Width is capped at 400 pixels and the height is left as 0 so Picasso keeps the
            // aspect ratio; onlyScaleDown leaves images narrower than that at their own size.
            handler.post(() -> picasso.load(imageUrl)
                    .resize(400, 0)
                    .centerCrop()
                    .onlyScaleDown()
                    .into(target));
        }
    }

    private void evaluatePushIsTripAdded(final PushMessage pushMessage) {
        // getPageId strips quotes and surrounding spaces, so a pageId stored as "my.trips" wrapped
        // in quotes still matches. A push carrying only a web link yields web_link and does not
        // match.
        if ("my.trips".equals(NotificationHelper.getPageId(pushMessage))) {
            ConciergeItinerary.component().rxTripsLoader().loadTrips(false, "", null);
        }
    }

    private NotificationCompat.Builder getNotificationBuilder(PushMessage pushMessage) {
        // A blank or missing title falls back to the application name.
        String notificationTitle = !StringUtils.isBlank(pushMessage.title()) ? pushMessage.title() : getString(R.string.applicationName);
        String notificationSubtitle = pushMessage.subtitle();
        String notificationText = pushMessage.text();

        // Auto-cancel dismisses the notification when it is tapped, and the tap action comes from
        // PendingIntentFactory for this message. BigTextStyle lets long text expand, and it is
        // replaced by a picture style if an image loads later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setColor(ContextCompat.getColor(this, R.color.category1Color))
                .setContentTitle(notificationTitle)
                .setContentText(notificationText)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setNumber(0)
                .setGroupSummary(true)
                .setContentIntent(PendingIntentFactory.getActionPendingIntent(this, pushMessage))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText));

        // The subtitle is set only when it is not blank, so an empty one adds no sub-text line.
        if (!StringUtils.isBlank(notificationSubtitle)) {
            notificationBuilder.setSubText(notificationSubtitle);
        }

        return notificationBuilder;
    }

    /**
     * Runs for every push. Android leaves an existing channel's importance, lights and vibration
     * unchanged when a channel with the same ID is created again.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Fusion Default Channel", importance);
            channel.setDescription("Default Channel");
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            // Values are milliseconds, starting with a delay: no wait, vibrate 1000, pause 500,
            // vibrate 1000.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            channel.setShowBadge(false);

            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts the prepared builder once Picasso finishes: with the image if it loaded, and without
     * it if loading failed. As an inner class it also keeps the service instance reachable while
     * it is pending.
     */
    public class NotificationTarget implements Target {

        private final NotificationManagerCompat notificationManager;
        private final NotificationCompat.Builder builder;

        NotificationTarget(NotificationManagerCompat notificationManager, NotificationCompat.Builder builder) {
            this.notificationManager = notificationManager;
            this.builder = builder;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Timber.e(e, "NotificationService | Picasso onBitmapFailed");
            // A failed image load still posts the text-only notification, so the push is not
            // dropped.
            showNotification();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // NOP
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            builder.setLargeIcon(bitmap);
            // bigLargeIcon(null) hides the large icon while the notification is expanded, so the
            // picture does not appear twice.
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon((Bitmap) null));
            showNotification();
        }

        /**
         * Both completion callbacks end here, while onPrepareLoad does not. Removing the target
         * after posting releases it from the pending set.
         */
        private void showNotification() {
            notificationManager.notify(NOTIFICATION_ID.incrementAndGet(), builder.build());
            PENDING_TARGETS.remove(this);
        }
    }
}
