/*
 * Cancels the notification whose id showNotification stored in the dismiss intent; an intent
 * without that extra cancels id 0.
 */
package com.prilavex.notenotification.broadcast

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.broadcast.InjectableDismissReceiver

/**
 * Receives a notification's dismiss action and cancels that notification.
 */
class DismissReceiver : InjectableDismissReceiver() {

    lateinit var notificationManager: NotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        notificationManager.cancel(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0))
    }

    companion object {
        /**
         * Key shared with showNotification, which writes the id under it.
         */
        const val EXTRA_NOTIFICATION_ID = "notification_id"
    }
}
