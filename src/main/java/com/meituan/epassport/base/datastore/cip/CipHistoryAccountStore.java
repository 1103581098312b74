/*
 * Remembers a password per account name in the epassport_cip_history_account store, using the
 * account name itself as the storage key. Reads rebuild HistoryAccountInfo objects from that name
 * and the stored password. From version 0, the hooks migrate the sp_epassport_history_account
 * SharedPreferences file.
 */
package com.meituan.epassport.base.datastore.cip;

import android.support.annotation.NonNull;

import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.datastore.HistoryAccountInfo;
import com.meituan.epassport.base.datastore.HistoryAccountStore;

import java.util.HashMap;
import java.util.Map;

public class CipHistoryAccountStore extends CipBaseStore implements HistoryAccountStore {
    CipHistoryAccountStore() {
        super("epassport_cip_history_account");
    }

    @Override
    public void putHistoryAccount(String accountName, @NonNull HistoryAccountInfo info) {
        // Only the password is saved, keyed by accountName rather than by any name inside info.
        // For example, put("alice", info) followed by getHistoryAccount("alice") returns a new
        // info built from "alice" and that password.
        cipStorage.setString(accountName, info.getPassword());
    }

    @Override
    public HistoryAccountInfo getHistoryAccount(String accountName) {
        // An unknown name still yields an object, with an empty password, so callers check the
        // password rather than null.
        String password = cipStorage.getString(accountName, "");
        return new HistoryAccountInfo(accountName, password);
    }

    @Override
    public void replaceHistoryAccount(String accountName, @NonNull HistoryAccountInfo info) {
        // setString overwrites an existing key, so replacing is the same write as putting.
        putHistoryAccount(accountName, info);
    }

    @Override
    public void removeHistoryAccount(String accountName) {
        cipStorage.remove(accountName);
    }

    @Override
    public int getCount() {
        // Counts every key, including any non-string value that getHistoryAccounts skips, so the
        // two sizes can differ.
        return cipStorage.getAll().size();
    }

    @Override
    public
    @NonNull
    Map<String, HistoryAccountInfo> getHistoryAccounts() {
        Map<String, ?> rawData = cipStorage.getAll();
        if (rawData == null || rawData.size() == 0) {
            return new HashMap<>(0);
        } else {
            Map<String, HistoryAccountInfo> historyAccounts = new HashMap<>();
            for (Map.Entry<String, ?> entry : rawData.entrySet()) {
                // Non-string values are skipped rather than cast.
                if (entry.getValue() instanceof String) {
                    historyAccounts.put(entry.getKey(),
                            new HistoryAccountInfo(entry.getKey(), (String) entry.getValue()));
                }
            }
            return historyAccounts;
        }
    }

    @Override
    public int getOldVersion() {
        return AccountManager2.getHistoryVersion();
    }

    @Override
    public void onVersionChanged(int version) {
        AccountManager2.setHistoryVersion(version);
    }


    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        if (oldVersion == 0) {
            migrateSpData("sp_epassport_history_account");
        }
    }

    @Override
    public int getNewVersion() {
        return 1;
    }
}
