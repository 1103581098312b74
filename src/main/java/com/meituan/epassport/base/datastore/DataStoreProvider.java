/*
 * Supplies the five stores AccountManager2 works with: current account, history accounts, login
 * history, related accounts and versions.
 */
package com.meituan.epassport.base.datastore;

public interface DataStoreProvider {

    AccountStore getAccountStore();

    HistoryAccountStore getHistoryAccountStore();

    LoginHistoryStore getLoginHistoryAccountStore();

    RelatedAccountStore getRelatedAccountStore();

    VersionStore getVersionStore();

}
