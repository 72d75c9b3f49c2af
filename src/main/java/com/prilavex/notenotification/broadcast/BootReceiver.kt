/*
 * Reposts today's stored notes as notifications after the device finishes booting. goAsync keeps
 * the broadcast alive while a GlobalScope coroutine reads the notes and posts one notification per
 * note. The finally block releases it even if the read or a post throws.
 */
package com.prilavex.notenotification.broadcast

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.broadcast.InjectableBootReceiver
import app.data.NoteDao
import com.prilavex.notenotification.R
import com.prilavex.notenotification.utils.showNotification
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * After the device boots, shows today's notes again.
 */
class BootReceiver : InjectableBootReceiver() {

    lateinit var noteDao: NoteDao

    lateinit var notificationManager: NotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other actions return before goAsync and post nothing.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val pendingResult = goAsync()
        GlobalScope.launch {
            try {
                val notes = noteDao.getTodayNotes()
                for (note in notes) {
                    // Priority 1 maps to blue, 2 to red, and every other value, 0 included, to
                    // green.
                    val color = when (note.priority) {
                        1 -> R.color.colorBlue
                        2 -> R.color.colorRed
                        else -> R.color.colorGreen
                    }
                    context.showNotification(note.noteId.toLong(), note.note ?: "", color, notificationManager)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }
}
