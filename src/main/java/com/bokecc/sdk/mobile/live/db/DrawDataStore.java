/*
 * Persists replay drawing records as rows of the SQLite table "draws", using a database helper
 * built from the live engine's context. One store instance is created on first use of getInstance.
 * Each insert call opens a writable database, writes at most one row for a ReplayDrawData value
 * and closes the database again. Null and other argument types write nothing.
 */
package com.bokecc.sdk.mobile.live.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;

public class DrawDataStore {
    public static final String TABLE_NAME = "draws";

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_DATA = "data";
    private static final String COLUMN_PAGE_NUM = "pageNum";
    private static final String COLUMN_DRAW_DATA = "drawData";
    /**
     * The id column auto-increments, so every insert adds a new row, even when the draw data
     * repeats.
     */
    public static final String CREATE_TABLE_SQL =
            "create table " + TABLE_NAME + "("
                    + COLUMN_ID + " integer primary key autoincrement,"
                    + COLUMN_TIME + " integer,"
                    + COLUMN_DATA + " text,"
                    + COLUMN_PAGE_NUM + " PAGE_NUM,"
                    + COLUMN_DRAW_DATA + " text)";

    private DrawDatabaseHelper dbHelper;

    /**
     * Private so that only the holder below creates the store; the engine context is read at that
     * moment.
     */
    private DrawDataStore() {
        dbHelper = new DrawDatabaseHelper(DWLiveEngine.getInstance().getContext());
    }

    /**
     * The JVM loads the holder only when getInstance first touches it, so the store and its helper
     * are created lazily and only once.
     */
    public static class InstanceHolder {
        public static DrawDataStore instance = new DrawDataStore();
    }

    public static DrawDataStore getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * synchronized keeps inserts from several threads from opening and closing the database at the
     * same time.
     */
    public synchronized <T> void insert(T t) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            if (t != null) {
                if (t instanceof ReplayDrawData) {
                    ReplayDrawData data = (ReplayDrawData) t;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(COLUMN_TIME, data.getTime());
                    contentValues.put(COLUMN_DATA, data.getData());
                    contentValues.put(COLUMN_PAGE_NUM, data.getPageNum());
                    // Besides the separate time, data and page fields, the object's string form is
                    // kept in its own column.
                    contentValues.put(COLUMN_DRAW_DATA, data.toString());
                    db.insert(TABLE_NAME, null, contentValues);
                }
            }
        } catch (Exception e) {
            // The error is printed and swallowed, so the caller is not told that the row was not
            // written.
            e.printStackTrace();
        } finally {
            // Runs in finally, so the database is closed whether the row was written, skipped or
            // failed.
            db.close();
        }
    }
}
