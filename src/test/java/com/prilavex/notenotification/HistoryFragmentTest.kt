/*
 * Robolectric tests of the history screen. For each test the fields run in declaration order: seed
 * three notes, launch the app, tap History and wait for HistoryFragment, then take its binding.
 * Every test therefore starts on a list of notes with ids 1 to 3. rows() waits for the adapter to
 * fill or the empty text to show, then lays the list out by hand so each row has a view holder.
 */
package com.prilavex.notenotification

import android.app.Notification
import android.content.Context
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import app.data.NoteModel
import app.databinding.FragmentHistoryBinding
import app.ui.history.adapter.HistoryAdapter
import com.prilavex.notenotification.databinding.FragmentHomeBinding
import com.prilavex.notenotification.ui.history.HistoryFragment
import com.prilavex.notenotification.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    private val dao = appComponent().getNoteDao()
    private val activity = run {
        // One fixed date, parsed in local time, so rows can be checked against "Mar 05 2026
        // 02:07:09 PM".
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse("2026-03-05 14:07:09")
        // The index becomes the priority, so low is 0, medium 1 and high 2; insertion order gives
        // ids 1, 2 and 3.
        runBlocking { listOf("low", "medium", "high").forEachIndexed { i, note -> dao.insert(NoteModel(0, note, i, date)) } }
        launchApp()
    }
    private val history = run {
        ((activity.currentScreen() as HomeFragment).binding as FragmentHomeBinding).btnNoteHistory.performClick()
        waitFor("the history screen") { activity.currentScreen() is HistoryFragment }
        activity.currentScreen() as HistoryFragment
    }
    private val binding = history.binding as FragmentHistoryBinding

    private fun rows(): List<HistoryAdapter.NoteViewHolder> {
        waitFor("the list") { history.notesAdapter.itemCount > 0 || binding.tvNonotes.visibility == View.VISIBLE }
        binding.rvNoteHistory.measure(0, 0)
        // Without a layout pass the RecyclerView has created no view holders, and
        // findViewHolderForAdapterPosition would return null.
        binding.rvNoteHistory.layout(0, 0, 480, 800)
        return (0 until history.notesAdapter.itemCount).map {
            binding.rvNoteHistory.findViewHolderForAdapterPosition(it) as HistoryAdapter.NoteViewHolder
        }
    }

    @Test
    fun listsEveryNoteNewestFirstWithDateAndPriority() {
        val rows = rows()
        // Newest first means the highest id first: high (3), medium (2), low (1).
        assertEquals(listOf("high", "medium", "low"), rows.map { it.binding.notesText.text.toString() })
        assertEquals("Mar 05 2026 02:07:09 PM", rows[0].binding.dateText.text.toString())
        assertEquals(listOf("High", "Medium", "Low"), rows.map { it.binding.priorityText.text.toString() })
        // Priority 2 gives red, 1 blue and 0 green, the same colour mapping BootReceiver uses.
        assertEquals(
            listOf(R.drawable.bg_red, R.drawable.bg_blue, R.drawable.bg_green),
            rows.map { shadowOf(it.binding.priorityText.background).createdFromResId }
        )
        assertEquals(View.GONE, binding.tvNonotes.visibility)
    }

    @Test
    fun aNullEntryShowsAsAnEmptyRow() {
        rows()
        // A null appended straight to the adapter's list must bind as some holder other than
        // NoteViewHolder.
        history.notesAdapter.notes.add(null)
        history.notesAdapter.notifyItemInserted(3)
        binding.rvNoteHistory.measure(0, 0)
        binding.rvNoteHistory.layout(0, 0, 480, 800)
        assertTrue(binding.rvNoteHistory.findViewHolderForAdapterPosition(3)!! !is HistoryAdapter.NoteViewHolder)
    }

    @Test
    fun deleteRemovesTheNoteAndShowsTheEmptyTextWhenNoneAreLeft() {
        // Row 1 is medium with id 2, so ids 3 and 1 remain.
        rows()[1].binding.deleteButton.performClick()
        waitFor("the row to go") { history.notesAdapter.itemCount == 2 }
        assertEquals(listOf(3, 1), runBlocking { dao.getAllNotes() }.map { it.noteId })
        assertTrue(history.getString(R.string.delete_msg_note) in texts(activity.window.decorView))
        assertEquals(View.GONE, binding.tvNonotes.visibility)

        for (left in 1 downTo 0) {
            // Moves the looper clock, and with it SystemClock, on by a second so a one-second
            // click guard such as NoteClickListener's cannot drop the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            rows()[0].binding.deleteButton.performClick()
            waitFor("the row to go") { history.notesAdapter.itemCount == left }
        }
        assertEquals(View.VISIBLE, binding.tvNonotes.visibility)
        assertEquals(0, runBlocking { dao.getAllNotes() }.size)
    }

    @Test
    fun notifyAgainPostsTheNotesNotification() {
        // Row 0 is high, with id 3 and priority 2, so notification 3 must carry its text in
        // colorRed.
        rows()[0].binding.notificationButton.performClick()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(3)
        assertEquals("high", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(activity.getColor(R.color.colorRed), notification.color)
    }

    @Test
    fun backReturnsHome() {
        binding.btnBack.performClick()
        waitFor("the home screen") { activity.currentScreen() is HomeFragment }
    }
}
