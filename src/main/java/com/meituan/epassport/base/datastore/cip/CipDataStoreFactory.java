/*
 * Hands out one shared instance of each CIP-backed store through the DataStoreProvider interface,
 * using the single enum constant as the provider. Each store sits in its own holder class, so it
 * is built, with its storage opened and migrated, only when its getter is first called. The JVM's
 * class initialisation makes that one-time creation thread-safe.
 */
package com.meituan.epassport.base.datastore.cip;

import com.meituan.epassport.base.datastore.AccountStore;
import com.meituan.epassport.base.datastore.DataStoreProvider;
import com.meituan.epassport.base.datastore.HistoryAccountStore;
import com.meituan.epassport.base.datastore.LoginHistoryStore;
import com.meituan.epassport.base.datastore.RelatedAccountStore;
import com.meituan.epassport.base.datastore.VersionStore;

public enum CipDataStoreFactory implements DataStoreProvider {
    INSTANCE;


    /**
     * Each getter loads only its own holder, so asking for one store never constructs the others.
     */
    private static class AccountStoreHolder {
        static AccountStore instance = new CipAccountStore();
    }


    private static class LoginHistoryStoreHolder {
        static LoginHistoryStore instance = new CipLoginHistoryStore();
    }


    private static class HistoryAccountStoreHolder {
        static HistoryAccountStore instance = new CipHistoryAccountStore();
    }


    private static class RelatedAccountStoreHolder {
        static RelatedAccountStore instance = new CipRelatedAccountStore();
    }


    private static class VersionStoreHolder {
        static VersionStore instance = new CipVersionStore();
    }

    @Override
    public AccountStore getAccountStore() {
        return AccountStoreHolder.instance;
    }

    @Override
    public LoginHistoryStore getLoginHistoryAccountStore() {
        return LoginHistoryStoreHolder.instance;
    }

    @Override
    public HistoryAccountStore getHistoryAccountStore() {
        return HistoryAccountStoreHolder.instance;
    }

    @Override
    public RelatedAccountStore getRelatedAccountStore() {
        return RelatedAccountStoreHolder.instance;
    }

    @Override
    public VersionStore getVersionStore() {
        return VersionStoreHolder.instance;
    }
}
