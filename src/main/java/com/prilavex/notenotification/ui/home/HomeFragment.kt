/*
 * Screen where the user types a note, picks a priority and saves it, which stores the note and
 * posts a notification for it. setupObservers hooks a text watcher that keeps the character
 * counter current and attaches one SingleClickListener to both buttons. On add, the listener
 * rejects blank input, cleans up the text, maps the checked radio button to a priority and color,
 * and inserts the note in a coroutine. It then shows a notification keyed by the returned id and
 * resets the form on the main thread. The history button navigates to the history screen.
 */
package com.prilavex.notenotification.ui.home

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.findNavController
import app.data.NoteDao
import app.data.NoteModel
import com.prilavex.notenotification.databinding.FragmentHomeBinding
import app.hilt.home.BaseHomeFragment
import app.util.listener.NoteClickListener
import com.prilavex.notenotification.utils.showNotification
import com.prilavex.notenotification.utils.showSnackbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.prilavex.notenotification.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class HomeFragment : BaseHomeFragment<FragmentHomeBinding>() {

    /**
     * This throws if it is read while the base binding is null.
     */
    private val binding get() = super.binding!!

    /**
     * Both are lateinit and are read only inside the add coroutine, so they must be assigned
     * before the first note is saved; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appDatabase: NoteDao
    lateinit var notificationManager: NotificationManager

    /**
     * One instance serves both buttons and picks the action from the clicked view's id.
     */
    val singleClickListener = SingleClickListener(this@HomeFragment)

    override fun setupObservers() {
        binding.apply {
            edtNotes.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.apply {
                        // The counter shows the trimmed length, so "  hi " is formatted into
                        // R.string.maxchar as 2.
                        binding.tvCharCount.text = getString(R.string.maxchar, "${this.trim().length}")
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            btnAdd.setOnClickListener(singleClickListener)
            btnNoteHistory.setOnClickListener(singleClickListener)
        }
    }

    /**
     * Focus starts on the note field so the user can type at once.
     */
    override fun initViews(){
        binding.edtNotes.also{
            it.requestFocus()
        }
    }

    /**
     * Builds the binding by hand from R.layout.fragment_home; the root is cast to ScrollView, so a
     * layout with another root type throws ClassCastException.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = with(inflater.inflate(R.layout.fragment_home, container, false)){
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun <T : View> requiredView(id: Int): T = findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        FragmentHomeBinding(
            this as ScrollView,
            requiredView<MaterialButton>(R.id.btnAdd),
            requiredView<MaterialButton>(R.id.btnNoteHistory),
            requiredView<AppCompatEditText>(R.id.edtNotes),
            requiredView<LinearLayoutCompat>(R.id.llPriority),
            requiredView<MaterialRadioButton>(R.id.rbHigh),
            requiredView<MaterialRadioButton>(R.id.rbLow),
            requiredView<MaterialRadioButton>(R.id.rbMedium),
            requiredView<RadioGroup>(R.id.rgPriority),
            requiredView<MaterialTextView>(R.id.tvCharCount),
            requiredView<MaterialTextView>(R.id.tvTitlePriority)
        )
    }

    override fun setupListeners() { }

    class SingleClickListener(private val fragment: HomeFragment): NoteClickListener(){
        override fun onSingleClick(view: View) {
            when(view.id){
                R.id.btnAdd ->{
                    // Whitespace-only input counts as empty: a snackbar is shown, focus returns to
                    // the field, and nothing is saved.
                    if (fragment.binding.edtNotes.text?.trim()?.isEmpty() == true) {
                        fragment.binding.apply {
                            root.showSnackbar(fragment.getString(R.string.error_msg_note), true)
                            edtNotes.requestFocus()
                        }
                    }
                    else {
                        fragment.binding.apply {

                            val color: Int
                            // rbHigh maps to 2 with red, rbMedium to 1 with blue, and rbLow or no
                            // selection to 0 with green; color is only passed to the notification.
                            val priority =  when(rgPriority.checkedRadioButtonId){
                                R.id.rbHigh -> {
                                    color = R.color.colorRed
                                    2
                                }
                                R.id.rbMedium -> {
                                    color = R.color.colorBlue
                                    1
                                }
                                R.id.rbLow -> {
                                    color = R.color.colorGreen
                                    0
                                }
                                else  -> {
                                    color = R.color.colorGreen
                                    0
                                }
                            }

                            // The outer passes repeat the inner scan, so runs longer than two
                            // shrink to one; "Hi\n\n\nyo" ends as "Hi\nyo" after two passes.
                            var text = edtNotes.text.toString().trim()
                            // Collapse repeated line breaks and repeated spaces
                            for (i in 0 until text.length - 1) {
                                for (j in i until text.length - 1) {
                                    if (text.length > j + 1 && (text[j] == '\n' && text[j + 1] == '\n'
                                                || text[j] == ' ' && text[j + 1] == ' ')) {
                                        text = text.substring(0, j) + text.substring(j + 1, text.length)
                                    }
                                }
                            }
                            // Upper-cases only the first character, using the device's default
                            // locale.
                            text = text.capitalize(Locale.getDefault())

                            val noteModel = NoteModel(0, text, priority, null, 9)

                            // The insert runs off the main thread, and the id it returns becomes
                            // the notification id, so each saved note gets its own notification
                            // slot.
                            GlobalScope.launch {
                                val id = fragment.appDatabase.insert(noteModel)

                                fragment.requireActivity().showNotification(id, noteModel.note?: "", color, fragment.notificationManager)

                                // View changes must run on the main thread. The form resets to low
                                // priority and an empty field only after the insert and
                                // notification have finished.
                                GlobalScope.launch(Dispatchers.Main) {
                                    fragment.binding.rbLow.isChecked = true
                                    fragment.binding.edtNotes.setText("")
                                }
                            }

                            // The keyboard is hidden right away, without waiting for the
                            // coroutine, using the clicked button's window token.
                            val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }
                // Passes an empty Bundle, so the history screen gets no arguments from here.
                R.id.btnNoteHistory -> fragment.findNavController().navigate(R.id.action_homeFragment_to_historyFragment, Bundle())
            }
        }
    }
}
