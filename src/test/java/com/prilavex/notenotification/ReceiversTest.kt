/*
 * Receiver tests. The boot receiver must post only today's notes and only for the boot action, and
 * a notification's dismiss action must cancel that notification alone.
 */
package com.prilavex.notenotification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.data.NoteModel
import com.prilavex.notenotification.broadcast.BootReceiver
import com.prilavex.notenotification.utils.showNotification
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun bootPostsTodaysNotesOnly() {
        val dao = appComponent().getNoteDao()
        runBlocking {
            dao.insert(NoteModel(0, "today high", 2, null, 9))
            // Dated 24 hours back, this note gets id 2 and must never be posted.
            dao.insert(NoteModel(0, "yesterday", 1, Date(System.currentTimeMillis() - 86_400_000L)))
            dao.insert(NoteModel(0, "today low", 0, null, 9))
        }
        // Explicitly addressed but with another action, so BootReceiver returns early; the looper
        // idle and the 200 ms sleep give any stray coroutine time to post before the count is
        // checked.
        app.sendBroadcast(Intent("com.prilavex.notenotification.OTHER").setClass(app, BootReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertEquals(0, shadowOf(manager).size())

        // Sent implicitly, so it reaches BootReceiver through its manifest registration.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor("two notifications") { shadowOf(manager).size() == 2 }
        // Waits a little longer so that a late third post would show in the size check.
        Thread.sleep(200)
        val posted = listOf(1, 3).map { shadowOf(manager).getNotification(it) }
        assertEquals(listOf("today high", "today low"), posted.map { it.extras.getString(Notification.EXTRA_TEXT) })
        // Priority 2 maps to red and 0 to green.
        assertEquals(listOf(app.getColor(R.color.colorRed), app.getColor(R.color.colorGreen)), posted.map { it.color })
        assertEquals(2, shadowOf(manager).size())
    }

    @Test
    fun dismissActionCancelsThatNotificationOnly() {
        app.showNotification(5, "five", R.color.colorBlue, manager)
        app.showNotification(6, "six", R.color.colorRed, manager)
        // Sends the single action's PendingIntent, which carries id 5 and reaches DismissReceiver.
        shadowOf(manager).getNotification(5).actions.single().actionIntent.send()
        waitFor("notification 5 to go") { shadowOf(manager).getNotification(5) == null }
        assertNull(shadowOf(manager).getNotification(5))
        assertNotNull(shadowOf(manager).getNotification(6))
    }
}
