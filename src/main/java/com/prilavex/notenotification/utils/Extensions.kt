/*
 * Feedback helpers. showNotification posts a note with a dismiss action that DismissReceiver
 * handles, and showSnackbar shows a short or long snackbar on a view.
 */
package com.prilavex.notenotification.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.prilavex.notenotification.R
import com.prilavex.notenotification.broadcast.DismissReceiver

private const val CHANNEL_ID = "notes"

/**
 * Posts a note's notification under its id, in the given colour resource, with a dismiss action
 * that DismissReceiver handles.
 */
fun Context.showNotification(id: Long, msg: String, color: Int, notificationManager: NotificationManager) {
    // Runs on every post; Android keeps an existing channel with this id rather than adding
    // another, so repeated calls still leave one channel.
    notificationManager.createNotificationChannel(
        NotificationChannel(CHANNEL_ID, getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT)
    )
    // id.toInt() serves as notification id, dismiss extra and request code. A distinct request
    // code gives each notification its own PendingIntent, so FLAG_UPDATE_CURRENT cannot overwrite
    // one note's extra with another's; in ReceiversTest, dismissing 5 leaves 6.
    val dismissIntent = Intent(this, DismissReceiver::class.java)
        .putExtra(DismissReceiver.EXTRA_NOTIFICATION_ID, id.toInt())
    val dismiss = PendingIntent.getBroadcast(
        this, id.toInt(), dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notification = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(msg)
        .setColor(ContextCompat.getColor(this, color))
        .addAction(0, getString(R.string.dismiss), dismiss)
        .build()
    notificationManager.notify(id.toInt(), notification)
}

fun View.showSnackbar(msg: String, isShort: Boolean) {
    Snackbar.make(this, msg, if (isShort) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG).show()
}
