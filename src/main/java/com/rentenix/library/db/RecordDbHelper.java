/*
 * Opens or creates records.db through SQLiteOpenHelper. SQLiteOpenHelper calls onCreate only when
 * the file does not yet exist, and calls onUpgrade when DB_VERSION exceeds the version stored in
 * the file.
 */
package com.rentenix.library.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database of search history: table records(id, name).
 */
public class RecordDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "records.db";
    private static final int DB_VERSION = 1;

    public RecordDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising even after rows are deleted; name has no uniqueness rule,
        // so the same entry can be stored twice.
        db.execSQL("create table records(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
