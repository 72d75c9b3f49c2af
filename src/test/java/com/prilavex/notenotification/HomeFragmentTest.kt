/*
 * Robolectric tests of the home form. Each test launches the app and works on the HomeFragment
 * shown first, covering the live length count, refusal of blank input, saving with a notification
 * and reset, and opening history.
 */
package com.prilavex.notenotification

import android.app.Notification
import android.content.Context
import android.app.NotificationManager
import androidx.navigation.fragment.findNavController
import com.prilavex.notenotification.ui.history.HistoryFragment
import com.prilavex.notenotification.ui.home.HomeFragment
import com.prilavex.notenotification.databinding.FragmentHomeBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val activity = launchApp()
    private val home = activity.currentScreen() as HomeFragment
    private val binding = home.binding as FragmentHomeBinding

    @Test
    fun typingShowsTheTrimmedLength() {
        // Only the ends are trimmed: "buy   milk" keeps its three inner spaces and counts 10.
        binding.edtNotes.setText("  buy   milk")
        assertEquals(home.getString(R.string.maxchar, "10"), binding.tvCharCount.text.toString())
    }

    @Test
    fun addingABlankNoteShowsTheErrorAndStoresNothing() {
        // Blank input must show error_msg_note, refocus the field and store no row.
        binding.edtNotes.setText("   ")
        binding.btnAdd.performClick()
        waitFor("the error snackbar") { home.getString(R.string.error_msg_note) in texts(activity.window.decorView) }
        assertTrue(binding.edtNotes.hasFocus())
        assertEquals(0, runBlocking { home.appDatabase.getAllNotes() }.size)
    }

    @Test
    fun addingANoteStoresItPostsItsNotificationAndResetsTheForm() {
        // Expected to be stored as "Buy milk\nand bread": ends trimmed, each run of spaces or of
        // newlines cut to one, first letter capitalised.
        binding.edtNotes.setText("  buy   milk\n\n\nand bread ")
        // Medium is priority 1, which gives colorBlue.
        binding.rgPriority.check(R.id.rbMedium)
        binding.btnAdd.performClick()
        // The cleared field marks the end of the save, so the checks below run after it.
        waitFor("the form to reset") { binding.edtNotes.text.isNullOrEmpty() }

        val stored = runBlocking { home.appDatabase.getAllNotes() }.single()
        assertEquals("Buy milk\nand bread" to 1, stored.note to stored.priority)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(stored.noteId)
        assertEquals("Buy milk\nand bread", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(activity.getColor(R.color.colorBlue), notification.color)
        assertEquals(1, shadowOf(manager).size())
        assertEquals(R.id.rbLow, binding.rgPriority.checkedRadioButtonId)
    }

    @Test
    fun historyButtonOpensTheHistoryScreen() {
        binding.btnNoteHistory.performClick()
        waitFor("the history screen") { activity.currentScreen() is HistoryFragment }
        // Navigation must also have moved the NavController to historyFragment, not only swapped
        // the fragment.
        assertEquals(R.id.historyFragment, home.findNavController().currentDestination!!.id)
    }
}
