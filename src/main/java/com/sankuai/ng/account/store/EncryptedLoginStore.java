/*
 * Keeps login data through StoreManager, always as AES-encrypted Gson JSON. One record maps
 * account names to full LoginReqTO objects; rememberAccount adds to it and getPasswordFor reads
 * from it. Two more records each hold a single object: the last login request and the last cached
 * user. Decrypt failures are logged and treated like missing data.
 */
package com.sankuai.ng.account.store;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.account.to.CacheUserTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.AesCrypto;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 加密缓存账号密码的帮助类。
 */
public final class EncryptedLoginStore {

    private static final String TAG = "EncryptStoreManager";

    private EncryptedLoginStore() {
    }

    /**
     * Saves only when the request asks to remember the password and both user name and password
     * are non-empty. The new entry replaces any previous one for that account, so each account
     * keeps its latest request.
     */
    public static void rememberAccount(LoginReqTO loginReqTO) {
        if (null == loginReqTO || !loginReqTO.isRememberPwd()) {
            return;
        }

        String account = loginReqTO.getUserName();
        String pwd = loginReqTO.getPassword();

        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(pwd)) {
            return;
        }

        // An unreadable record yields "" here, so the else branch starts a fresh map and the old
        // entries are overwritten on save.
        String accountsJson = loadAccountRecords();
        Map<String, LoginReqTO> accountMap = null;
        if (!StringUtils.isEmpty(accountsJson)) {
            accountMap = GsonUtils.fromJson(accountsJson,
                    new TypeToken<Map<String, LoginReqTO>>() {
                    }.getType());
            // A record whose JSON parses to null is treated as empty.
            if (accountMap == null) {
                accountMap = new HashMap<>();
            }
            if (accountMap.containsKey(account)) {
                accountMap.remove(account);
            }
            accountMap.put(account, loginReqTO);
        } else {
            accountMap = new HashMap<>();
            accountMap.put(account, loginReqTO);
        }

        // The whole map, including each stored password, is re-encrypted and written back as one
        // string; if encryption throws, the error is logged and nothing is saved.
        String json = GsonUtils.toJson(accountMap);
        try {
            StoreManager.getInstance().savePasswordHistory(AesCrypto.encrypt(json));
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory error", e);
        }

    }


    /**
     * 查询帐号密码
     */
    public static String getPasswordFor(String account) {
        if (StringUtils.isEmpty(account)) {
            return null;
        }
        String accountsJson = loadAccountRecords();
        Map<String, LoginReqTO> accountMap = null;
        if (!StringUtils.isEmpty(accountsJson)) {
            accountMap = GsonUtils.fromJson(accountsJson, new TypeToken<Map<String, LoginReqTO>>() {
            }.getType());
        }
        if (accountMap == null) {
            return "";
        }
        LoginReqTO accountReqTO = accountMap.get(account);
        if (accountReqTO == null) {
            return "";
        }
        return accountReqTO.getPassword();
    }

    /**
     * Returns the decrypted JSON, or "" when nothing is stored or decryption throws; callers treat
     * "" as no records.
     */
    private static String loadAccountRecords() {
        String accountHistory = StoreManager.getInstance().getPasswordHistory();

        if (!StringUtils.isEmpty(accountHistory)) {
            try {
                return AesCrypto.decrypt(accountHistory);
            } catch (Exception e) {
                LogHelper.error(TAG, "getAccountJsonRecords error ", e);
            }
        }
        return "";
    }

    /**
     * Overwrites the single last-login record; unlike rememberAccount, it does not check the
     * remember flag.
     */
    public static void saveLastLoginReq(LoginReqTO loginReqTO) {
        String loginTo = GsonUtils.toJson(loginReqTO);
        try {
            StoreManager.getInstance().saveLastAccountInfo(AesCrypto.encrypt(loginTo));
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    /**
     * Returns null when nothing is stored, when decryption fails or when the JSON does not parse.
     */
    public static LoginReqTO getLastLoginReq() {
        String lastLoginInfo = StoreManager.getInstance().getLastAccountInfo();
        String json = "";
        if (!StringUtils.isEmpty(lastLoginInfo)) {
            try {
                json = AesCrypto.decrypt(lastLoginInfo);
            } catch (Exception e) {
                LogHelper.error(TAG, "getLastLoginReqTO error1 ", e);
            }
        }
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        LoginReqTO loginReqTO = null;
        try {
            loginReqTO = GsonUtils.fromJson(json, LoginReqTO.class);
        } catch (Exception e) {
            LogHelper.error(TAG, "getLastLoginReqTO error2 ", e);
        }
        return loginReqTO;
    }

    /**
     * Overwrites the single last-user record that getLastUser reads back.
     */
    public static void saveLastUser(CacheUserTO cacheUserTO) {
        String cacheTo = GsonUtils.toJson(cacheUserTO);

        try {
            StoreManager.getInstance().saveLastUserInfo(AesCrypto.encrypt(cacheTo));
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    /**
     * Clears both the last-login and the last-user records but leaves the remembered-account map
     * intact.
     */
    public static void clearLastUser() {
        try {
            LogHelper.error(TAG, "clearLastUserTO");
            StoreManager.getInstance().clearLastAccountInfo();
            StoreManager.getInstance().clearLastUserInfo();
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    /**
     * Follows the same decrypt-then-parse path as getLastLoginReq and returns null on any failure
     * or when nothing is stored.
     */
    public static CacheUserTO getLastUser() {
        String lastUserInfo = StoreManager.getInstance().getLastUserInfo();
        String json = "";
        if (!StringUtils.isEmpty(lastUserInfo)) {
            try {
                json = AesCrypto.decrypt(lastUserInfo);
            } catch (Exception e) {
                LogHelper.error(TAG, "getLastLoginReqTO error1 ", e);
            }
        }
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        CacheUserTO user = null;
        try {
            user = GsonUtils.fromJson(json, CacheUserTO.class);
        } catch (Exception e) {
            LogHelper.error(TAG, "getLastLoginReqTO error2 ", e);
        }
        return user;
    }
}
