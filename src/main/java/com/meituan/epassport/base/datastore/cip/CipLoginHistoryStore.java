/*
 * Keeps the login history as a single JSON string under history_list in its own CIP store. Callers
 * build and parse that JSON themselves.
 */
package com.meituan.epassport.base.datastore.cip;

import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.datastore.LoginHistoryStore;

public class CipLoginHistoryStore extends CipBaseStore implements LoginHistoryStore {

    private static final String KEY_HISTORY_LIST = "history_list";

    CipLoginHistoryStore() {
        super("epassport_cip_login_history_account");
    }

    @Override
    public void setHistoryJson(String historyJson) {
        cipStorage.setString(KEY_HISTORY_LIST, historyJson);
    }

    @Override
    public String getHistoryJson() {
        // Returns an empty string, not null, when nothing has been saved.
        return cipStorage.getString(KEY_HISTORY_LIST, "");
    }

    @Override
    public int getOldVersion() {
        return AccountManager2.getAccountVersion();
    }

    @Override
    public void onVersionChanged(int version) {
        AccountManager2.setAccountVersion(version);
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // Imports account_manager_sp, the same file CipAccountStore migrates, but schedules no
        // deletion of it.
        if (oldVersion == 0) {
            cipStorage.importSharedPreferences("account_manager_sp");
        }
    }

    @Override
    public int getNewVersion() {
        return 1;
    }
}
