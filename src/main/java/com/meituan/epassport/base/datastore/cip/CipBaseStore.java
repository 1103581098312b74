/*
 * Gives each store its own CIP storage area, chosen by name, plus shared helpers for clearing it
 * and for moving an old SharedPreferences file into it. The constructor opens the storage and only
 * then calls migrate(), so cipStorage is already assigned when migrate() runs.
 */
package com.meituan.epassport.base.datastore.cip;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.meituan.android.cipstorage.CIPStorageCenter;
import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.datastore.BaseDataStore;
import com.meituan.epassport.base.datastore.StoreLifecycle;
import com.meituan.epassport.base.utils.AppConfig;

import java.io.File;

public class CipBaseStore extends BaseDataStore implements StoreLifecycle {
    protected final CIPStorageCenter cipStorage;


    public CipBaseStore(String storeName) {
        // The mode argument is picked from EPassport.isSecureMode() at construction, so a store
        // keeps the mode it was opened with.
        cipStorage = CIPStorageCenter.instance(EPassport.getContext(),
                storeName,
                EPassport.isSecureMode() ? 2 : 1);
        migrate();
    }

    @Override
    public void save() {
    }

    @Override
    public void clear() {
        // Removes every key in this store only; each other store has its own storage name.
        cipStorage.clear();
    }

    // Moves the old SharedPreferences data into CIP storage, then deletes the old file in the background.
    @SuppressLint("StaticFieldLeak")
    protected void migrateSpData(final String spName) {
        try {
            AppConfig.logInfo(this.getClass().getSimpleName(), "sp 数据迁移到 cip");
            // The import runs on the calling thread before deletion is scheduled, so the file is
            // removed only after its data was copied. If the import throws, the catch below skips
            // the deletion silently.
            cipStorage.importSharedPreferences(spName);
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // Builds <app data dir>/shared_prefs/<spName>.xml from the parent of the files
                    // directory.
                    File spFile = new File(EPassport.getContext().getFilesDir().getParent(), "shared_prefs/"
                            + spName + ".xml");
                    if (spFile.exists()) {
                        spFile.delete();
                    }
                    return null;
                }
            }.execute();
        } catch (Throwable ignored) {
        }
    }
}
