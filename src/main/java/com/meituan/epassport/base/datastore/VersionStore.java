/*
 * Keeps four version numbers, one overall and one each for the account, history and related
 * stores, all read and written through AccountManager2.
 */
package com.meituan.epassport.base.datastore;

public interface VersionStore extends StoreLifecycle {
    void setVersion(int version);

    int getVersion();

    void setAccountVersion(int version);

    int getAccountVersion();

    void setHistoryVersion(int version);

    int getHistoryVersion();

    void setRelatedVersion(int version);

    int getRelatedVersion();
}
