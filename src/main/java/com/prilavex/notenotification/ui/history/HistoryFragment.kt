/*
 * Shows the stored notes in a list. onCreate loads them from the note DAO on a background
 * coroutine and posts them through LiveData, and the observer copies them into the adapter's list.
 * One inner click listener handles the back button and each row's delete and notification buttons.
 * Delete removes the note in the DAO off the main thread, then updates the adapter, the
 * empty-state label and a snackbar on the main thread. The adapter is built in onCreate so it
 * already exists when initViews attaches it.
 */
package com.prilavex.notenotification.ui.history

import android.app.NotificationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.data.NoteDao
import app.data.NoteModel
import app.databinding.FragmentHistoryBinding
import app.hilt.history.BaseHistoryFragment
import app.ui.history.adapter.HistoryAdapter
import app.util.listener.NoteClickListener
import com.prilavex.notenotification.R
import com.prilavex.notenotification.utils.showNotification
import com.prilavex.notenotification.utils.showSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HistoryFragment : BaseHistoryFragment<FragmentHistoryBinding>() {

  /**
   * postValue lets the background load hand its result to the main thread, and the observer
   * receives it only while the view lifecycle is active.
   */
  private val notesLiveData = MutableLiveData<List<NoteModel>>()
  private val singleClickListener = SingleClickListener()

  lateinit var notesAdapter: HistoryAdapter

  lateinit var notificationManager: NotificationManager

  /**
   * This must be set before onCreate runs, because the load coroutine reads it and an unset
   * lateinit throws when read.
   */
  lateinit var appDatabase: NoteDao

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentHistoryBinding = FragmentHistoryBinding.inflate(inflater, container, false)

  override fun initViews() {
    binding.rvNoteHistory.adapter = notesAdapter
  }

  override fun setupListeners() {
    binding.btnBack.setOnClickListener(singleClickListener)
  }

  override fun setupObservers() {
    notesLiveData.observe(viewLifecycleOwner, object : Observer<List<NoteModel>> {
      override fun onChanged(notes: List<NoteModel>?) {
        notes?.let {
          notesAdapter.notes.clear()
          notesAdapter.notes.trimToSize()
          notesAdapter.notifyDataSetChanged()
          notesAdapter.notes.addAll(it)
          notesAdapter.notifyItemRangeChanged(
            notesAdapter.notes.lastIndex - it.lastIndex,
            1,
            notesAdapter.notes.lastIndex
          )
          // The empty-state label is visible only when the adapter reports zero items.
          binding.tvNonotes.isVisible = !(this@HistoryFragment.notesAdapter.itemCount > 0)
        }
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    notesAdapter = HistoryAdapter(null, singleClickListener, 1)

    // GlobalScope is not tied to the fragment, so the query keeps running even if the fragment
    // goes away first.
    GlobalScope.launch {
      val allNotes = appDatabase.getAllNotes()
      notesLiveData.postValue(allNotes)
    }
  }

  inner class SingleClickListener : NoteClickListener() {
    override fun onSingleClick(view: View) {
      when (view.id) {
        R.id.btnBack -> requireActivity().onBackPressed()
        R.id.iBtnDelete -> {
          // Each row carries its NoteModel in the view tag, and a missing or other-typed tag makes
          // this null so the click does nothing.
          val mData = view.tag as? NoteModel
          mData?.let {
            GlobalScope.launch {
              appDatabase.delete(it.noteId)
              // The adapter and views must be changed on the main thread, so this update starts
              // only after the delete has returned.
              GlobalScope.launch(Dispatchers.Main) {
                notesAdapter.apply {
                  // remove(it) finds the row by NoteModel equality, not by position.
                  notes.remove(it)
                  notifyDataSetChanged()
                }
                binding.tvNonotes.isVisible = !(notesAdapter.itemCount > 0)
                binding.root.showSnackbar(getString(R.string.delete_msg_note), true)
              }
            }
          }
        }
        R.id.iBtnNotification -> {
          val mData = view.tag as? NoteModel
          mData?.let {
            // Priority 1 gives blue and 2 gives red; any other value, such as 0 or 3, falls
            // through to green.
            val color = when (it.priority) {
              1 -> R.color.colorBlue
              2 -> R.color.colorRed
              else -> R.color.colorGreen
            }
            requireActivity().showNotification(
              id = it.noteId.toLong(),
              msg = it.note ?: "",
              color = color,
              notificationManager = notificationManager
            )
          }
        }
      }
    }
  }
}
