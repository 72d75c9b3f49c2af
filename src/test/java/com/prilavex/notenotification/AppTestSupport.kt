/*
 * Shared helpers for the Robolectric tests: starting the app as the launcher would, finding the
 * shown navigation screen and the app component, polling for asynchronous work, and gathering
 * on-screen text.
 */
package com.prilavex.notenotification

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.core.AppComponentImpl
import app.core.NoteApplication
import com.prilavex.notenotification.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the launcher activity that the manifest names, as Android would. */
fun launchApp(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
    // setup() drives the activity through create, start and resume; the cast throws if the
    // manifest's launcher is not MainActivity.
    return Robolectric.buildActivity(activityClass, launch).setup().get() as MainActivity
}

/**
 * Assumes R.id.container holds a NavHostFragment, whose primary navigation fragment is the
 * destination on screen.
 */
fun MainActivity.currentScreen() =
    (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

fun appComponent() = (RuntimeEnvironment.getApplication() as NoteApplication).generatedComponent() as AppComponentImpl

/** Runs the main looper, advancing its clock, until the condition holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    // Allows ten seconds of wall time. Each pass sleeps 5 ms so background threads run, then
    // advances the main looper's clock 50 ms so posted and delayed main-thread work runs; a 1 s
    // delay runs after about 20 passes.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** Every text that the views under this one show, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
