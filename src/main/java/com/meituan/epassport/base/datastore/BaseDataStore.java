/*
 * Base class giving stores a version-migration hook and string helpers built on AesCipherUtils.
 * Subclasses supply versions by overriding getOldVersion and getNewVersion; both return 0 here, so
 * migrate does nothing by default.
 */
package com.meituan.epassport.base.datastore;

import android.text.TextUtils;

import com.meituan.epassport.base.utils.AesCipherUtils;

public abstract class BaseDataStore implements StoreLifecycle {

    /**
     * Migrate data from old version store to the new version store
     */
    protected void migrate() {
        // onUpgrade runs before onVersionChanged, so the new version is reported only after the
        // upgrade step. A new version that is equal or lower triggers neither.
        int oldVersion = getOldVersion(), newVersion = getNewVersion();
        if (newVersion > oldVersion) {
            onUpgrade(oldVersion, newVersion);
            onVersionChanged(newVersion);
        }
    }

    /**
     * Returns key passed through AesCipherUtils.encrypt with a fixed literal as the first
     * argument; a null or empty result becomes "".
     */
    protected String getStringValue(String key) {
        String value = AesCipherUtils.encrypt("Epassport", key);
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Decrypts with the same fixed literal; a null or empty result becomes "".
     */
    protected String getSecureString(String key) {
        String value = AesCipherUtils.decrypt("Epassport", key);
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public void onVersionChanged(int newVersion) {

    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {

    }

    @Override
    public int getOldVersion() {
        return 0;
    }

    @Override
    public int getNewVersion() {
        return 0;
    }

}
