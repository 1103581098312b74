/*
 * Static facade over the data stores supplied by a DataStoreProvider, which defaults to
 * CipDataStoreFactory.INSTANCE. It keeps the current account in the AccountStore, other accounts
 * keyed by login in the RelatedAccountStore, and history entries in the HistoryAccountStore. A
 * JSON list of recent logins goes in the LoginHistoryStore and version numbers in the
 * VersionStore. Save methods copy network models or a User into the current-account store and the
 * build methods copy them back out; switchAccount combines both. Every method fetches its store
 * from the provider at call time rather than caching it.
 */
package com.meituan.epassport.base.datastore;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.epassport.base.datastore.cip.CipDataStoreFactory;
import com.meituan.epassport.base.network.model.AccessToken;
import com.meituan.epassport.base.network.model.AccountInfo;
import com.meituan.epassport.base.network.model.NeedChangeModel;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.utils.EpassportLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AccountManager2 {

    /**
     * Read on each call, so every method below works against the same provider; nothing in this
     * class reassigns it.
     */
    private static DataStoreProvider storeFactory = CipDataStoreFactory.INSTANCE;

    public static String getLogin2() {
        return storeFactory.getAccountStore().getLogin();
    }

    public static String getAccessToken() {
        return storeFactory.getAccountStore().getAccessToken();
    }

    public static String getRefreshToken() {
        return storeFactory.getAccountStore().getRefreshToken();
    }

    public static String getName() {
        return storeFactory.getAccountStore().getName();
    }

    public static String getContact() {
        return storeFactory.getAccountStore().getContact();
    }

    public static String getMaskMobile() {
        return storeFactory.getAccountStore().getMaskMobile();
    }

    public static List<Integer> getBgSources() {
        return storeFactory.getAccountStore().getBgSources();
    }

    public static int getRefreshIn() {
        return storeFactory.getAccountStore().getRefreshIn();
    }

    public static int getExpireIn() {
        return storeFactory.getAccountStore().getExpireIn();
    }

    /**
     * The single-field setters and saveAccessToken do not call store.save(); whether such writes
     * persist without a later save depends on the store implementation.
     */
    public static void setLogin(String login) {
        storeFactory.getAccountStore().setLogin(login);
    }

    public static void setName(String name) {
        storeFactory.getAccountStore().setName(name);
    }

    public static void setContact(String contact) {
        storeFactory.getAccountStore().setContact(contact);
    }

    public static void setBgSources(List<Integer> bgSources) {
        storeFactory.getAccountStore().setBgSources(bgSources);
    }

    public static void setAccessToken(String accessToken) {
        storeFactory.getAccountStore().setAccessToken(accessToken);
    }

    /**
     * Copies all five token fields and leaves account fields and need-change flags as they are.
     * accessToken must be non-null, since it is dereferenced directly.
     */
    public static void saveAccessToken(final AccessToken accessToken) {
        AccountStore store = storeFactory.getAccountStore();
        store.setBizTokenIdValue(accessToken.getBizTokenID());
        store.setAccessToken(accessToken.getAccessToken());
        store.setRefreshToken(accessToken.getRefreshToken());
        store.setExpireIn(accessToken.getExpireIn());
        store.setRefreshIn(accessToken.getRefreshIn());
    }

    /**
     * Each section of the model is written only when present, so a model without a bizAcct keeps
     * the stored identity while still updating tokens. A present login is also pushed onto the
     * recent-logins list, which lives in a separate store, before this store's save().
     */
    public static void saveAccountInfo(TokenBaseModel model) {
        if (model == null) return;
        AccountStore store = storeFactory.getAccountStore();
        final AccountInfo bizAcct = model.getBizAcct();
        if (bizAcct != null) {
            store.setBizAcctId(bizAcct.getId());
            store.setLogin(bizAcct.getLogin());
            store.setMaskMobile(bizAcct.getMaskMobile());
            store.setName(bizAcct.getName());
            store.setContact(bizAcct.getContact());
            store.setBgSources(bizAcct.getBgSources());
            saveLoginAccount(bizAcct.getLogin());
        }
        AccessToken accessToken = model.getAccessToken();
        if (accessToken != null) {
            store.setBizTokenIdValue(accessToken.getBizTokenID());
            store.setAccessToken(accessToken.getAccessToken());
            store.setRefreshToken(accessToken.getRefreshToken());
            store.setExpireIn(accessToken.getExpireIn());
            store.setRefreshIn(accessToken.getRefreshIn());
        }
        NeedChangeModel needChange = model.getNeedChange();
        if (needChange != null) {
            store.setNeedChangePassword(needChange.isNeedChangePassword());
            store.setNeedChangeLogin(needChange.isNeedChangeLogin());
            store.setNeedChangeName(needChange.isNeedChangeName());
            store.setNeedChangeContact(needChange.isNeedChangeContact());
            store.setNeedBindMobile(needChange.isNeedBindMobile());
            store.setNeedChangeRepetition(needChange.isNeedChangeRepetition());
        }
        store.save();
    }

    /**
     * Unlike saveAccountInfo, this writes every identity and token field unconditionally, so null
     * values from the user overwrite stored ones; need-change flags are not touched. The
     * recent-logins list is updated after save().
     */
    public static void saveUser(User user) {
        if (user == null) return;
        AccountStore store = storeFactory.getAccountStore();
        store.setBizAcctId(user.getBizAcctId());
        store.setLogin(user.getLogin());
        store.setMaskMobile(user.getMaskMobile());
        store.setName(user.getName());
        store.setContact(user.getContact());
        store.setBgSources(user.getBgSources());

        store.setBizTokenIdValue(user.getBizTokenID());
        store.setAccessToken(user.getAccessToken());
        store.setRefreshToken(user.getRefreshToken());
        store.setExpireIn(user.getExpireIn());
        store.setRefreshIn(user.getRefreshIn());
        store.save();
        saveLoginAccount(user.getLogin());
    }

    /**
     * Rebuilds a full TokenBaseModel from the store. All three sections are always non-null
     * objects, even when the store is empty, so a null section cannot signal a missing account.
     */
    public static TokenBaseModel buildTokenBaseModel() {
        AccountStore store = storeFactory.getAccountStore();
        AccountInfo bizAcct = new AccountInfo();
        bizAcct.setId(store.getBizAcctId());
        bizAcct.setLogin(store.getLogin());
        bizAcct.setMaskMobile(store.getMaskMobile());
        bizAcct.setName(store.getName());
        bizAcct.setContact(store.getContact());
        bizAcct.setBgSources(store.getBgSources());
        AccessToken accessToken = new AccessToken(store.getAccessToken(), store.getRefreshToken(), store.getExpireIn(), store.getRefreshIn());
        accessToken.setBizTokenID(store.getBizTokenID());
        NeedChangeModel needChange = new NeedChangeModel();
        needChange.setNeedChangePassword(store.isNeedChangePassword());
        needChange.setNeedChangeLogin(store.isNeedChangeLogin());
        needChange.setNeedChangeName(store.isNeedChangeName());
        needChange.setNeedChangeContact(store.isNeedChangeContact());
        needChange.setNeedBindMobile(store.isNeedBindMobile());
        needChange.setNeedChangeRepetition(store.isNeedChangeRepetition());
        TokenBaseModel tokenBaseModel = new TokenBaseModel();
        tokenBaseModel.setBizAcct(bizAcct);
        tokenBaseModel.setAccessToken(accessToken);
        tokenBaseModel.setNeedChange(needChange);
        return tokenBaseModel;
    }

    /**
     * Reads the store the same way as buildTokenBaseModel, but into a User, which carries no
     * need-change flags.
     */
    public static User buildUser() {
        User user = new User();
        AccountStore store = storeFactory.getAccountStore();
        user.setBizAcctId(store.getBizAcctId());
        user.setLogin(store.getLogin());
        user.setMaskMobile(store.getMaskMobile());
        user.setName(store.getName());
        user.setContact(store.getContact());
        user.setBgSources(store.getBgSources());

        user.setBizTokenID(store.getBizTokenID());
        user.setAccessToken(store.getAccessToken());
        user.setRefreshToken(store.getRefreshToken());
        user.setExpireIn(store.getExpireIn());
        user.setRefreshIn(store.getRefreshIn());
        return user;
    }

    /**
     * Save the model of an account to the related account store, keyed by its login
     *
     * @param model the token base model
     */
    public static void saveRelatedAccount(@NonNull TokenBaseModel model) {
        // The login is the store key, so models without a bizAcct or with an empty login are
        // skipped.
        final String login = model.getBizAcct() != null ? model.getBizAcct().getLogin() : null;
        if (TextUtils.isEmpty(login)) {
            return;
        }
        storeFactory.getRelatedAccountStore().putTokenModel(login, model);
    }

    /**
     * Save the user to the related account store, keyed by its login
     *
     * @param user the user
     */
    public static void saveRelatedUser(@NonNull User user) {
        // Unlike saveRelatedAccount, there is no login check here; a user with an empty login is
        // passed to the store as is.
        storeFactory.getRelatedAccountStore().putUser(user.getLogin(), user);
    }

    public static User getRelatedUser(String login) {
        return storeFactory.getRelatedAccountStore().getUser(login);
    }

    public static void removeRelatedUser(String login) {
        storeFactory.getRelatedAccountStore().removeUser(login);
    }

    public static Map<String, User> getAllRelatedUsers() {
        Map<String, User> allAccounts = storeFactory.getRelatedAccountStore().getAllUsers();
        User user = buildUser();
        // The current account is put under its own login, replacing any related entry with the
        // same login.
        allAccounts.put(user.getLogin(), user);
        return allAccounts;
    }

    /**
     * Order matters: the current account is copied into the related store before user overwrites
     * it, and reversing the steps would lose the old account. The incoming user is not removed
     * from the related store.
     */
    public static void switchAccount(User user) {
        saveRelatedUser(buildUser());
        saveUser(user);
    }

    public static HistoryAccountInfo getHistoryAccount(String login) {
        return storeFactory.getHistoryAccountStore().getHistoryAccount(login);
    }

    public static List<String> getHistoryAccountNames() {
        // The keys are copied into a new list whose order follows the map's iteration order.
        return new ArrayList<>(storeFactory.getHistoryAccountStore().getHistoryAccounts().keySet());
    }

    public static void saveHistoryAccount(String account, String name) {
        HistoryAccountInfo historyAccountInfo = new HistoryAccountInfo(account, name);
        storeFactory.getHistoryAccountStore().putHistoryAccount(account, historyAccountInfo);
    }

    public static void removeHistoryAccount(String account) {
        storeFactory.getHistoryAccountStore().removeHistoryAccount(account);
    }

    /**
     * Keeps up to five recent logins, newest first. Example: with [a,b,c,d,e] stored, saving c
     * gives [c,a,b,d,e]. Saving f instead gives [f,a,b,c,d,e], which is trimmed to [f,a,b,c,d]. An
     * empty or null account is ignored.
     */
    public static void saveLoginAccount(String account) {
        if(TextUtils.isEmpty(account)){
            return;
        }
        String accountsJson = storeFactory.getLoginHistoryAccountStore().getHistoryJson();
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        try {
            List<String> accounts = gson.fromJson(accountsJson, type);
            // Gson returns null for null or empty JSON, so a missing history starts a fresh list.
            if (accounts == null) {
                accounts = new LinkedList<>();
            }
            if (accounts.contains(account)) {
                accounts.remove(account);
            }
            accounts.add(0, account);
            final int maxHistoryAccountNum = 5;
            String json = gson.toJson(accounts.size() > maxHistoryAccountNum ? accounts.subList(0, maxHistoryAccountNum) : accounts);
            storeFactory.getLoginHistoryAccountStore().setHistoryJson(json);
        } catch (Exception e) {
            EpassportLogger.logError("saveLoginAccountToHistory", e);
        }
    }

    /**
     * Returns logins newest first, or null when nothing is stored or the JSON cannot be parsed, so
     * callers must handle null as well as an empty list.
     */
    public static List<String> getLoginAccounts() {
        String accountsJson = storeFactory.getLoginHistoryAccountStore().getHistoryJson();
        if (TextUtils.isEmpty(accountsJson)) {
            return null;
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        try {
            Gson gson = new Gson();
            return gson.fromJson(accountsJson, type);
        } catch (Exception e) {
            EpassportLogger.logError("getAllHistoryAccounts", e);
        }
        return null;
    }

    public static void clearHistoryAccounts() {
        storeFactory.getHistoryAccountStore().clear();
    }

    public static void clearLoginAccounts() {
        storeFactory.getLoginHistoryAccountStore().clear();
    }

    /**
     * Clears only the current account; related accounts and both history stores survive, and each
     * has its own clear method.
     */
    public static void clearAccount() {
        storeFactory.getAccountStore().clear();
    }

    public static void clearRelatedAccounts() {
        storeFactory.getRelatedAccountStore().clear();
    }

    public static int getVersion() {
        return storeFactory.getVersionStore().getVersion();
    }

    public static void setVersion(int version) {
        storeFactory.getVersionStore().setVersion(version);
    }

    public static int getAccountVersion() {
        return storeFactory.getVersionStore().getAccountVersion();
    }

    public static void setAccountVersion(int version) {
        storeFactory.getVersionStore().setAccountVersion(version);
    }

    public static int getHistoryVersion() {
        return storeFactory.getVersionStore().getHistoryVersion();
    }

    public static void setHistoryVersion(int version) {
        storeFactory.getVersionStore().setHistoryVersion(version);
    }

    public static int getRelatedVersion() {
        return storeFactory.getVersionStore().getRelatedVersion();
    }

    public static void setRelatedVersion(int version) {
        storeFactory.getVersionStore().setRelatedVersion(version);
    }
}
