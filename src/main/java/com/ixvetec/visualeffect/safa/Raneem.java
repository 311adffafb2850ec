/*
 * Opens or creates "visualeffect.db" at schema version 1. Both callbacks are empty, so the file is
 * created with no tables.
 */
package com.ixvetec.visualeffect.safa;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database helper. No screen here keeps data in it yet, so it holds no tables. */
public class Raneem extends SQLiteOpenHelper {
    public Raneem(Context context) {
        super(context, "visualeffect.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
