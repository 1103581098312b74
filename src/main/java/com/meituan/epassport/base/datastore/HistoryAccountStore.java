/*
 * Store of HistoryAccountInfo entries keyed by login, offering count, lookup, removal and a
 * non-null map of all entries; AccountManager2 lists that map's keys as the history account names.
 */
package com.meituan.epassport.base.datastore;

import android.support.annotation.NonNull;

import java.util.Map;

public interface HistoryAccountStore extends StoreLifecycle {
    int getCount();

    void replaceHistoryAccount(String login, @NonNull HistoryAccountInfo historyAccount);

    void putHistoryAccount(String login, @NonNull HistoryAccountInfo historyAccount);

    @NonNull
    Map<String, HistoryAccountInfo> getHistoryAccounts();

    HistoryAccountInfo getHistoryAccount(String login);

    void removeHistoryAccount(String login);

}
