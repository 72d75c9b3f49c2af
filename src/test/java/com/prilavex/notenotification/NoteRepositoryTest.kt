/*
 * Repository checks against the app's database. The first test runs insert, listing, today's
 * filter and delete in one sequence on a fresh database; the second calls an insert callable
 * directly on the test thread.
 */
package com.prilavex.notenotification

import app.data.InsertNoteCallable
import app.data.NoteDaoImpl
import app.data.NoteModel
import app.data.NoteRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NoteRepositoryTest {

    @Test
    fun notesAreInsertedListedNewestFirstFoundTodayAndDeleted() = runBlocking {
        val dao = appComponent().getNoteDao()
        // Insert returns the new row id; a fresh database gives 1, then 2.
        assertEquals(1L, dao.insert(NoteModel(0, "first", 2, null, 9)))
        assertEquals(2L, dao.insert(NoteModel(0, "second", 0, null, 9)))

        val all = dao.getAllNotes()
        assertEquals(listOf(2, 1), all.map { it.noteId })
        assertEquals(listOf("second" to 0, "first" to 2), all.map { it.note to it.priority })
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // A null date is saved as the current day.
        assertEquals(day.format(Date()), day.format(all[0].createdDate))
        assertEquals(listOf(1, 2), dao.getTodayNotes().map { it.noteId }.sorted())

        dao.delete(1)
        assertEquals(listOf(2), dao.getAllNotes().map { it.noteId })
    }

    @Test
    fun theDatabaseRefusesTheMainThread() {
        // The test thread is the main looper's thread, so running the callable directly, not
        // through b.a's IO dispatcher, must raise the IllegalStateException that h_2.a throws
        // there.
        val daoImpl = (appComponent().getNoteDao() as NoteRepositoryImpl).dao as NoteDaoImpl
        assertThrows(IllegalStateException::class.java) {
            InsertNoteCallable(daoImpl, NoteModel(0, "x", 0, null, 9)).call()
        }
    }
}
