/*
 * Runs a background service that polls the fused location provider and checks stored geofences
 * against each fix. onCreate builds a GoogleApiClient and starts connecting, and onConnected then
 * requests balanced-power updates. Each onLocationChanged clears expired message packs and
 * measures the distance to every current geofence on a background thread. A hit removes the
 * geofence from storage and broadcasts its id to GeofenceReceiver, which delivers the
 * notification. The companion's start schedules the service through an alarm, cancel stops it, and
 * isServiceStarted tracks whether onCreate has run without a matching onDestroy.
 */
package com.ixrerex.android.engage.internal.geofence

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.external.MessagePackService
import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceStorage
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceTransitionStorage
import com.ixrerex.android.engage.utils.isCurrent
import com.ixrerex.android.engage.utils.GeofenceUtils

import timber.log.Timber

internal class GeofenceService : Service(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var locationRequest: LocationRequest

    private lateinit var engageGeofenceTransitionStorage: FileEngageGeofenceTransitionStorage
    private lateinit var engageGeofenceStorage: FileEngageGeofenceStorage
    private lateinit var messagePackService: MessagePackService

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * On Oreo and later the service enters the foreground before any other setup. The storages,
     * the message pack service and the client must be assigned here because every later callback
     * uses them.
     */
    override fun onCreate() {
        super.onCreate()
        if (IS_ANDROID_OREO) {
            startForegroundNotification()
        }
        val engage = Engage.get()
        engageGeofenceStorage = engage.engageGeofenceStorage()
        engageGeofenceTransitionStorage = engage.engageGeofenceTransitionStorage()
        messagePackService = engage.messagePackService()

        googleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()
        if (googleApiClient.isConnected && googleApiClient.isConnecting) {
            Timber.e("unable to connect to google play services.")
        } else {
            // connect() is asynchronous: location updates are requested only in onConnected, and a
            // failed connection ends the service through onConnectionFailed.
            googleApiClient.connect()
        }
        engageGeofenceStorage.addLocationLogs(LocationLog.from(GEOFENCE_LOG, "BACKGROUND SERVICE STARTED"))
        isServiceStarted = true
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startForegroundNotification() {
        createNotificationChannel()
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
        // The channel must exist before this call, which is why createNotificationChannel runs
        // first; 101 is the id of the ongoing notification.
        this.startForeground(101, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH,
        )
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(serviceChannel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand")
        if (!GeofenceUtils.isGooglePlayServicesAvailable(this, GoogleApiAvailability.getInstance())) {
            Timber.e("no Play Services available")
            stopLocationUpdates()
            stopSelf()
        }

        // START_STICKY asks the system to recreate the service if its process is killed. Without
        // Play Services, the client is disconnected and stopSelf leads to onDestroy.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy")
        // Disconnecting ends the updates requested in onConnected, and the flag is reset so
        // callers of isServiceStarted see the service as stopped.
        stopLocationUpdates()
        engageGeofenceStorage.addLocationLogs(LocationLog.from(GEOFENCE_LOG, "BACKGROUND SERVICE DESTROYED"))
        isServiceStarted = false
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Timber.e("onTaskRemoved")
    }

    override fun onLocationChanged(location: Location) {
        if (location == null) {
            return
        }
        val log = String.format("Lat/Long: %s, %s accuracy: %s", location.latitude, location.longitude, location.accuracy)
        Timber.e(log)
        engageGeofenceStorage.addLocationLogs(LocationLog.from(GPS_COORDINATES_LOG, log))
        // clearExpired and the geofence checks run in one background task, in that order, keeping
        // storage work off the main thread.
        AsyncTask.execute {
            messagePackService.clearExpired()
            checkGeofences(location)
        }
    }

    /**
     * Only geofences for which isCurrent() holds are measured, and each is checked on its own
     * against the same fix.
     */
    private fun checkGeofences(currentLocation: Location) {
        engageGeofenceStorage.getAllGeofences()
            .filter { it.isCurrent() }
            .forEach { geofence ->
                Timber.e(geofence.toString())
                checkGeofence(currentLocation, geofence)
            }
    }

    private fun checkGeofence(currentLocation: Location, geofence: EngageGeofence?) {
        if (geofence == null) {
            return
        }
        val latitude = geofence.latitude ?: return
        val longitude = geofence.longitude ?: return
        val radius = geofence.radius ?: return

        val geofenceLocation = Location("geofence").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
        // distanceTo returns metres, so radius is compared as metres. Example: with radius 100, a
        // distance of 80 counts as inside and a distance of 150 as outside.
        val distance = currentLocation.distanceTo(geofenceLocation)
        if (distance <= radius) {
            // An ENTER geofence fires once: it is removed from storage before the broadcast, so
            // later fixes no longer see it.
            if (geofence.transitions?.contains("ENTER") == true) { // the user is within the fence send the notification
                Timber.e("User in geofence")
                val geofenceId = geofence.geofenceId!!
                engageGeofenceStorage.removeGeofences(listOf(geofenceId))
                broadcastPush(geofenceId)
            }
            // For an EXIT geofence, being inside only records an enter transition, at most once,
            // which arms the exit.
            if (geofence.transitions?.contains("EXIT") == true) {
                if (!engageGeofenceTransitionStorage.hasEnterTransition(geofence.geofenceId)) {
                    engageGeofenceTransitionStorage.addTransition(geofence.geofenceId)
                    Timber.e("Added enter transition")
                }
            }
        } else {
            // An exit fires only after an earlier inside fix. Example: a fix 80 m from a 100 m
            // fence records the entry; a later fix 150 m away removes the geofence and its
            // transition and then broadcasts.
            if (geofence.transitions?.contains("EXIT") == true) {
                if (engageGeofenceTransitionStorage.hasEnterTransition(geofence.geofenceId)) {
                    Timber.e("User not in geofence")
                    val geofenceId = geofence.geofenceId!!
                    engageGeofenceStorage.removeGeofences(listOf(geofenceId))
                    engageGeofenceTransitionStorage.removeTransition(geofence.geofenceId)
                    broadcastPush(geofenceId)
                }
            }
        }
    }

    private fun stopLocationUpdates() {
        if (googleApiClient.isConnected) {
            googleApiClient.disconnect()
        }
    }

    /**
     * setClass addresses the broadcast to GeofenceReceiver, which reads the id back from
     * EXTRA_GEOFENCE_ID.
     */
    private fun broadcastPush(geofenceId: String) {
        val broadcast = Intent(GeofenceReceiver.GEOFENCE_ACTION).apply {
            setClass(this@GeofenceService, GeofenceReceiver::class.java)
            putExtra(GeofenceReceiver.EXTRA_GEOFENCE_ID, geofenceId)
        }
        sendBroadcast(broadcast)
    }

    @SuppressLint("MissingPermission")
    override fun onConnected(bundle: Bundle?) {
        Timber.e("onConnected")

        // Updates come about every 300000 ms (5 min) and no faster than every 120000 ms (2 min).
        locationRequest = LocationRequest.create().apply {
            interval = 5 * 60 * 1000L // 5min
            fastestInterval = 2 * 60 * 1000L // 2 min
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        // Location permission is not checked beforehand. A refused request is caught and only
        // logged, so the service keeps running without updates.
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient,
                locationRequest,
                this,
            )
        } catch (ex: Exception) {
            Timber.e("Missing Location Permission.")
        }
    }

    override fun onConnectionSuspended(i: Int) {
        Timber.e("GoogleApiClient connection has been suspended.")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.e("onConnectionFailed")
        stopLocationUpdates()
        stopSelf()
    }

    companion object {
        const val GEOFENCE_LOG = "Geofence log"
        const val GPS_COORDINATES_LOG = "GPS coordinates"
        /**
         * Set in onCreate and cleared in onDestroy. It is an in-memory static, so it starts as
         * false in every new process.
         */
        var isServiceStarted = false

        private const val CHANNEL_ID = "com.ixrerex.android.engage.internal.geofence.channel"
        private const val CHANNEL_NAME = "Geofence Channel"
        private val IS_ANDROID_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        /**
         * startService is an epoch time in milliseconds for RTC_WAKEUP. For example,
         * System.currentTimeMillis() + 60000 starts the service about a minute later and wakes the
         * device if needed. AlarmManager.set replaces an earlier alarm with a matching
         * PendingIntent. Above R, a PendingIntent must state its mutability, hence FLAG_IMMUTABLE.
         */
        fun start(context: Context, startService: Long) {
            val pendingIntent = PendingIntent.getService(
                context,
                1,
                Intent(
                    context,
                    GeofenceService::class.java,
                ),
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT
                },
            )
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarm.set(AlarmManager.RTC_WAKEUP, startService, pendingIntent)
        }

        /**
         * Stops the service if it is running, which runs onDestroy and its cleanup.
         */
        fun cancel(context: Context) {
            context.stopService(
                Intent(
                    context,
                    GeofenceService::class.java,
                ),
            )
        }
    }
}
