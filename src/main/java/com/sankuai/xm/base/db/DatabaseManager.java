package com.sankuai.xm.base.db;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK keeps its databases. init binds the application context; configure chooses a
 * database per app (the primary app shares the default one) and whether database work runs on
 * its own thread.
 */
public class DatabaseManager {
    private static final String DEFAULT_NAME = "xm_sdk";

    private volatile Context context;
    private volatile boolean separateDb = true;
    private volatile boolean asyncWork = false;

    private static class Holder {
        static final DatabaseManager INSTANCE = new DatabaseManager();
    }

    public static DatabaseManager getInstance() {
        return Holder.INSTANCE;
    }

    private DatabaseManager() {
    }

    public void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }

    public void configure(boolean separateDb, boolean asyncWork) {
        this.separateDb = separateDb;
        this.asyncWork = asyncWork;
    }

    public boolean isAsyncWork() {
        return asyncWork;
    }

    /** Database file name for the app: the shared default, or one per app id. */
    public String getDatabaseName(short appId) {
        return separateDb ? DEFAULT_NAME + "_" + appId + ".db" : DEFAULT_NAME + ".db";
    }

    /** The database file of the app; null before init. */
    public File getDatabaseFile(short appId) {
        Context c = context;
        return c == null ? null : c.getDatabasePath(getDatabaseName(appId));
    }
}
