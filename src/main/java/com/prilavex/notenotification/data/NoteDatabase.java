/*
 * SQLite database note_database at schema version 1; its inherited open helper runs
 * createAllTables when the file is first created. It owns one NoteDaoImpl, built with this
 * database, and noteDataSource returns that same instance on every call.
 */
package com.prilavex.notenotification.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.data.NoteDaoImpl;
import app.data.NoteDataSource;

/**
 * The app's database: one table, notes, with the columns NoteDaoImpl's insert and queries name.
 */
public final class NoteDatabase extends e.r.h_2 {

    private final NoteDaoImpl noteDao = new NoteDaoImpl(this);

    public NoteDatabase(Context context) {
        super(context, "note_database", 1);
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT, `note` TEXT, "
                + "`priority` INTEGER NOT NULL, `created_date` TEXT)");
    }

    public NoteDataSource noteDataSource() {
        return noteDao;
    }
}
