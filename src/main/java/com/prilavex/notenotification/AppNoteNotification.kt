/*
 * Application class; all of its behaviour comes from NoteApplication.
 */
package com.prilavex.notenotification

import app.core.NoteApplication

class AppNoteNotification : NoteApplication()
