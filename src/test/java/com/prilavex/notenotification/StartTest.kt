/*
 * Start-up check: the app class is AppNoteNotification and the launched activity is injected. The
 * home screen must hold the very same DAO and notification manager that the app component returns.
 */
package com.prilavex.notenotification

import com.prilavex.notenotification.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsOnTheInjectedHomeScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is AppNoteNotification)
        val activity = launchApp()
        assertTrue(activity.injected)
        val home = activity.currentScreen() as HomeFragment
        assertSame(appComponent().getNoteDao(), home.appDatabase)
        assertSame(appComponent().getNotificationManager(), home.notificationManager)

        val shown = texts(activity.window.decorView)
        println("${activity.javaClass.simpleName} shows: $shown")
        // texts walks the view tree depth first, so this list fixes both the on-screen strings and
        // their layout order; the println shows the actual list when it differs.
        assertEquals(
            listOf("", "", "Priority", "High", "Medium", "Low", "Add", "History", "Note Notification"),
            shown
        )
    }
}
