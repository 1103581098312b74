/*
 * Holds one raw string, which AccountManager2 treats as a JSON array of recent logins.
 */
package com.meituan.epassport.base.datastore;

public interface LoginHistoryStore extends StoreLifecycle {
    void setHistoryJson(String historyJson);

    String getHistoryJson();

}
