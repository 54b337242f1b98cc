/*
 * A started, unbound service. Each start command makes sure its notification channel exists,
 * builds a notification with the app name, and moves the service to the foreground. onBind returns
 * null, so clients cannot bind to it.
 */
package com.pelvoza.audio.common.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.magic.sound.box.R

// The service startSyncService starts: it runs in the foreground under its notification.
class DataSyncService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from Android 8 onward. Creating a channel again with
        // the same id does not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // The channel id must match the one created above, or Android 8 and later cannot post the
        // notification.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(getString(R.string.app_name))
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // START_STICKY asks the system to start the service again after it is killed, possibly
        // with a null intent. The intent is not used here.
        return START_STICKY
    }

    companion object {
        const val CHANNEL_ID = "data_sync"
        const val NOTIFICATION_ID = 1
    }
}
