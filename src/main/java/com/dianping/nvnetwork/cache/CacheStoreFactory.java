package com.dianping.nvnetwork.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Cache stores kept in one SQLite database of the app ("nvnetwork_cache.db"), one table per
 * store name.
 */
public class CacheStoreFactory {
    private static final String DB_NAME = "nvnetwork_cache.db";
    private static final int DB_VERSION = 1;

    private static Helper helper;

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * The store called name (letters, digits and '_' only); its table is created when missing.
     */
    public static synchronized CacheStore create(Context context, String name) {
        if (!name.matches("[A-Za-z0-9_]+")) {
            throw new IllegalArgumentException("bad cache store name: " + name);
        }
        if (helper == null) {
            helper = new Helper(context.getApplicationContext());
        }
        final String table = "cache_" + name;
        helper.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + table
                + " (k TEXT PRIMARY KEY, body BLOB, time INTEGER, headers TEXT)");
        final SQLiteOpenHelper db = helper;
        return new CacheStore() {
            @Override
            public int insert(Entry cache) {
                ContentValues values = new ContentValues();
                values.put("k", cache.key);
                values.put("body", cache.body);
                values.put("time", cache.timestamp);
                values.put("headers", cache.headers);
                long row = db.getWritableDatabase().insertWithOnConflict(table, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                return row == -1 ? 0 : 1;
            }

            @Override
            public Entry get(String key) {
                try (Cursor c = db.getReadableDatabase().query(table, new String[]{"body", "time", "headers"},
                        "k = ?", new String[]{key}, null, null, null)) {
                    if (c.moveToFirst()) {
                        return new Entry(key, c.getBlob(0), c.getLong(1), c.getString(2));
                    }
                }
                return null;
            }

            @Override
            public void clear() {
                db.getWritableDatabase().delete(table, null, null);
            }

            @Override
            public void remove(String key) {
                db.getWritableDatabase().delete(table, "k = ?", new String[]{key});
            }
        };
    }
}
