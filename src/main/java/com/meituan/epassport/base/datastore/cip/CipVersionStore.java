/*
 * Holds the stored layout versions of the four other CIP stores as integers in the
 * cip_epassport_version store, each reading 0 when unset. Key names do not match getter names one
 * to one. getVersion reads account_store_version, getAccountVersion reads
 * login_history_account_store_version, and getHistoryVersion and getRelatedVersion read the
 * history and relative keys. Each setter writes the same key its matching getter reads.
 */
package com.meituan.epassport.base.datastore.cip;

import com.meituan.epassport.base.datastore.VersionStore;

public class CipVersionStore extends CipBaseStore implements VersionStore {

    private static final String KEY_STORE_NAME = "cip_epassport_version";

    private static final String KEY_ACCOUNT_STORE_VERSION = "account_store_version";
    private static final String KEY_LOGIN_HISTORY_ACCOUNT_STORE_VERSION = "login_history_account_store_version";
    private static final String KEY_HISTORY_ACCOUNT_STORE_VERSION = "history_account_store_version";
    private static final String KEY_RELATIVE_ACCOUNT_STORE_VERSION = "relative_account_store_version";

    CipVersionStore() {
        super(KEY_STORE_NAME);
    }

    @Override
    public int getVersion() {
        return cipStorage.getInteger(KEY_ACCOUNT_STORE_VERSION, 0);
    }

    @Override
    public int getAccountVersion() {
        return cipStorage.getInteger(KEY_LOGIN_HISTORY_ACCOUNT_STORE_VERSION, 0);
    }

    @Override
    public int getHistoryVersion() {
        return cipStorage.getInteger(KEY_HISTORY_ACCOUNT_STORE_VERSION, 0);
    }

    @Override
    public int getRelatedVersion() {
        return cipStorage.getInteger(KEY_RELATIVE_ACCOUNT_STORE_VERSION, 0);
    }

    @Override
    public void setVersion(int version) {
        cipStorage.setInteger(KEY_ACCOUNT_STORE_VERSION, version);
    }

    @Override
    public void setAccountVersion(int version) {
        cipStorage.setInteger(KEY_LOGIN_HISTORY_ACCOUNT_STORE_VERSION, version);
    }

    @Override
    public void setHistoryVersion(int version) {
        cipStorage.setInteger(KEY_HISTORY_ACCOUNT_STORE_VERSION, version);
    }

    @Override
    public void setRelatedVersion(int version) {
        cipStorage.setInteger(KEY_RELATIVE_ACCOUNT_STORE_VERSION, version);
    }

    @Override
    public void onVersionChanged(int version) {

    }

    /**
     * Old and new versions are both 0, so this store reports no version change of its own.
     */
    @Override
    public int getOldVersion() {
        return 0;
    }

    @Override
    public int getNewVersion() {
        return 0;
    }
}
