/*
 * Lifecycle extended by each store interface here: version hooks used by BaseDataStore.migrate,
 * plus save and clear.
 */
package com.meituan.epassport.base.datastore;

public interface StoreLifecycle {

    void onVersionChanged(int newVersion);

    void onUpgrade(int oldVersion, int newVersion);

    int getOldVersion();

    int getNewVersion();

    void save();

    void clear();
}
