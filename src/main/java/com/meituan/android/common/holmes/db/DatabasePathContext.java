/*
 * Decides where the trace database file lives, choosing between the internal database directory
 * and the app's external files directory. An existing file in either place is reused; otherwise
 * the choice depends on which storage has at least MIN_FREE_SPACE_MB free.
 */
package com.meituan.android.common.holmes.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

public class DatabasePathContext extends ContextWrapper {

    public static long MIN_FREE_SPACE_MB = 20;
    Context context;

    public DatabasePathContext(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public File getDatabasePath(String name) {
        // Order of checks: existing internal file, existing external file, internal with enough
        // space, external with enough space, then internal as fallback. Example: no file yet, 10
        // MB free internally and 500 MB externally, so the external path is returned.
        File file = super.getDatabasePath(name);
        if (file.exists()) {
            return file;
        }
        File ext = getExternalDbFile(name);
        if (ext.exists()) {
            return ext;
        }
        if (StorageUtils.getDataFreeMb() >= MIN_FREE_SPACE_MB) {
            return file;
        }
        if (StorageUtils.getExternalFreeMb() >= MIN_FREE_SPACE_MB) {
            return ext;
        }
        return file;
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // Both overloads open the file at the path chosen by getDatabasePath; the mode and
        // error-handler arguments are not passed on.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    private File getExternalDbFile(String name) {
        // When external storage is not mounted, the internal path is returned, so both exists
        // checks in getDatabasePath look at the same file.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return new File(context.getExternalFilesDir(null), name);
        }
        return super.getDatabasePath(name);
    }
}
