/*
 * Keeps two encrypted records for the current POI: a newest-first login history of at most five
 * accounts, and one password validation record. Both live in the store returned by
 * StoreManager.getPoiPreferences, so switching POI shows a different history. recordLogin writes
 * the validation record first and then merges the new account into the history. getPassword and
 * getAccounts read the history, and getValidatedPassword reads the validation record.
 * removeAccount deletes matches from the history before it deletes the validation record, and
 * clear wipes both keys along with AccountManager2's account data.
 */
package com.sankuai.ng.account.waiter.store;

import com.google.gson.reflect.TypeToken;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.account.waiter.vo.AccountVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.AesCrypto;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 账号相关存储
 * 1、上次登录信息存储
 * 2、历史记录存储，带有登录类型
 * 3、密码验证信息存储
 */
public final class AccountStore {

    private static final String TAG = "AccountStore";

    /**
     * 上次登录类型key
     */
    public static final String LAST_LOGIN_TYPE_KEY = "LoginLastLoginTypeKey";

    /**
     * 用户账号和密码的历史记录
     */
    private static final String PASSWORD_HISTORY_KEY = "account_password_history";

    /**
     * 账号密码验证使用的key
     */
    private static final String PASSWORD_VALIDATION_KEY = "account_password_validation";

    private Preferences2 preferences;

    private AccountStore() {
    }

    /**
     * The store is resolved again on every call, so reads and writes follow whichever POI id
     * UserCenter2 reports at that moment.
     */
    private static Preferences2 getPreferences() {
        return StoreManager.getPoiPreferences();
    }

    /**
     * 记录登录账号，历史记录以加密json存储在一个key中，最多保留5个
     *
     * @param loginReq 登录请求
     */
    public static void recordLogin(LoginReqTO loginReq) {
        if (loginReq == null) {
            return;
        }

        LoginMethod loginMethod = loginReq.getLoginMethod();
        // Verification-code logins are keyed by phone number and all other methods by user name.
        // This value only gates the method; the history entry itself comes from AccountVO.convert.
        String userName = loginMethod == LoginMethod.PHONE_VERIFICATION_CODE
                ? loginReq.getPhone()
                : loginReq.getUserName();

        // The null check on loginMethod comes after the comparison above, which is harmless
        // because comparing with == on a null enum reference just yields false.
        if (StringUtils.isEmpty(userName) || loginMethod == null) {
            return;
        }

        // 保存密码验证信息
        saveValidation(loginReq);

        // 保存历史账户
        String passWordValidationRecordsJson = getHistory();
        List<AccountVO> passwordHistoryList = null;
        AccountVO newAccount = AccountVO.convert(loginReq);

        if (!StringUtils.isEmpty(passWordValidationRecordsJson)) {
            // getHistory returns "" when the key is missing or decryption fails, so this branch
            // runs only for readable history. A null parse result falls back to an empty list.
            passwordHistoryList = GsonUtils.fromJson(passWordValidationRecordsJson, new TypeToken<List<AccountVO>>() {}.getType());
            passwordHistoryList = (passwordHistoryList == null) ? new ArrayList<AccountVO>() : passwordHistoryList;

            // Matching relies on AccountVO's equals. An existing entry is removed and re-inserted
            // at the front, so a repeat login moves to the top instead of duplicating.
            int oldIndex = passwordHistoryList.indexOf(newAccount);
            if (oldIndex >= 0 && oldIndex < passwordHistoryList.size()) {
                passwordHistoryList.remove(oldIndex);
            }

            passwordHistoryList.add(0, newAccount);

            // 最多只保留5个账号的历史记录
            if (passwordHistoryList.size() > 5) {
                passwordHistoryList = passwordHistoryList.subList(0, 5);
            }
        } else {
            // With no readable history, the list starts fresh and the save below overwrites
            // whatever the key held before.
            passwordHistoryList = new ArrayList<>();
            passwordHistoryList.add(0, newAccount);
        }

        saveHistory(GsonUtils.toJson(passwordHistoryList));
    }

    public static String getPassword(LoginMethod loginMethod, String userName) {
        // 校验userName和loginMethod
        if (StringUtils.isEmpty(userName) || loginMethod == null) {
            return "";
        }

        // 获取历史记录
        String passwordHistoryJson = getHistory();
        List<AccountVO> passWordHistoryList = null;
        if (!StringUtils.isEmpty(passwordHistoryJson)) {
            passWordHistoryList = GsonUtils.fromJson(passwordHistoryJson, new TypeToken<List<AccountVO>>() {}.getType());
        }

        if (passWordHistoryList == null) {
            return "";
        }

        // Because the history is stored newest first, the first match is the latest entry for this
        // name and method.
        for (AccountVO accountVO : passWordHistoryList) {
            if (StringUtils.contentEquals(accountVO.getUserName(), userName) && accountVO.getLoginMethod() == loginMethod) {
                return accountVO.getPassword();
            }
        }

        return "";
    }

    /**
     * 删除账号，同时删除账号对应的密码
     */
    public static void removeAccount(AccountVO account) {
        if (account == null) {
            return;
        }

        String userName = account.getUserName();
        LoginMethod loginMethod = account.getLoginMethod();

        if (StringUtils.isEmpty(userName) || loginMethod == null) {
            return;
        }

        String jsonValue = getHistory();
        List<AccountVO> passwordHistoryList = null;

        if (!StringUtils.isEmpty(jsonValue)) {
            passwordHistoryList = GsonUtils.fromJson(jsonValue, new TypeToken<List<AccountVO>>() {}.getType());
        }

        // With no stored history this returns here, so the validation record for the account is
        // left untouched.
        if (CollectionUtils.isEmpty(passwordHistoryList)) {
            return;
        }

        Iterator<AccountVO> iterator = passwordHistoryList.iterator();
        // Every entry matching both method and user name is removed, not just the first one.
        while (iterator.hasNext()) {
            AccountVO accountVO = iterator.next();
            if (accountVO.getLoginMethod() == account.getLoginMethod()
                    && StringUtils.contentEquals(accountVO.getUserName(), account.getUserName())) {
                iterator.remove();
            }
        }

        saveHistory(GsonUtils.toJson(passwordHistoryList));
        removeValidatedAccount(account);
    }

    /**
     * 获取指定登录方式的账号信息
     */
    public static List<AccountVO> getAccounts(LoginMethod loginMethodFilter) {
        if (loginMethodFilter == null) {
            return Collections.emptyList();
        }
        String passwordHistoryJson = getHistory();
        List<AccountVO> passwordHistoryList = null;
        if (!StringUtils.isEmpty(passwordHistoryJson)) {
            passwordHistoryList = GsonUtils.fromJson(passwordHistoryJson, new TypeToken<List<AccountVO>>() {}.getType());
        }

        if (CollectionUtils.isEmpty(passwordHistoryList)) {
            return Collections.emptyList();
        }

        // The filtered list keeps newest-first order and is a fresh mutable list. The empty cases
        // above return an immutable empty list instead.
        List<AccountVO> result = new ArrayList<AccountVO>();
        for (AccountVO accountVO : passwordHistoryList) {
            if (accountVO.getLoginMethod() == loginMethodFilter) {
                result.add(accountVO);
            }
        }

        return result;
    }

    /**
     * 获取密码验证信息中的密码
     *
     * @param loginMethod 登录方式
     * @return 密码
     */
    public static String getValidatedPassword(LoginMethod loginMethod, String userName) {
        if (StringUtils.isEmpty(userName) || loginMethod == null) {
            return "";
        }

        String jsonValue = "";
        try {
            // The validation key holds one AccountVO, not a list. If decryption throws, the error
            // is logged and jsonValue stays "", so the method returns "".
            jsonValue = AesCrypto.decrypt(getPreferences().getString(PASSWORD_VALIDATION_KEY, ""));
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }

        AccountVO passwordValidation = null;
        if (!StringUtils.isEmpty(jsonValue)) {
            passwordValidation = GsonUtils.fromJson(jsonValue, new TypeToken<AccountVO>() {}.getType());
        }

        if (passwordValidation == null) {
            return "";
        }

        if (passwordValidation.getLoginMethod() == loginMethod && StringUtils.contentEquals(passwordValidation.getUserName(), userName)) {
            // The value returned is whatever saveValidation stored, which is the output of
            // AccountHelper.buildValidationCode and not the raw password.
            return passwordValidation.getPassword();
        }

        return "";
    }

    /**
     * 删除密码验证信息
     */
    private static void removeValidatedAccount(AccountVO account) {
        if (account == null) {
            return;
        }

        String userName = account.getUserName();
        LoginMethod loginMethod = account.getLoginMethod();

        if (StringUtils.isEmpty(userName) || loginMethod == null) {
            return;
        }

        String jsonValue = "";
        try {
            jsonValue = AesCrypto.decrypt(getPreferences().getString(PASSWORD_VALIDATION_KEY, ""));
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }

        List<AccountVO> passwordValidationList = null;

        if (!StringUtils.isEmpty(jsonValue)) {
            AccountVO passwordValidation = GsonUtils.fromJson(jsonValue, new TypeToken<AccountVO>() {}.getType());
            if (passwordValidation != null) {
                // The single stored record is wrapped in a mutable list so that the iterator
                // removal below can be used on it.
                passwordValidationList = new ArrayList<>(Collections.singletonList(passwordValidation));
            }
        }

        if (CollectionUtils.isEmpty(passwordValidationList)) {
            return;
        }

        Iterator<AccountVO> iterator = passwordValidationList.iterator();

        while (iterator.hasNext()) {
            AccountVO accountVO = iterator.next();
            if (accountVO.getLoginMethod() == account.getLoginMethod()
                    && StringUtils.contentEquals(accountVO.getUserName(), account.getUserName())) {
                iterator.remove();
            }
        }

        try {
            // If the record matched, the key is deleted. Otherwise the same record is encrypted
            // and written back unchanged.
            if (passwordValidationList.isEmpty()) {
                getPreferences().remove(PASSWORD_VALIDATION_KEY).apply();
                return;
            }
            jsonValue = GsonUtils.toJson(passwordValidationList.get(0));
            getPreferences().putString(PASSWORD_VALIDATION_KEY, AesCrypto.encrypt(jsonValue)).apply();
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }

    }

    /**
     * 保存密码验证内容
     */
    private static void saveValidation(LoginReqTO loginReq) {

        String userName = loginReq.getUserName();
        LoginMethod loginMethod = loginReq.getLoginMethod();
        String rawPassword = loginReq.getPassword();
        LogHelper.monitor(TAG, "userName " + userName + " loginMethod: " + loginMethod);

        // Verification-code logins carry no password, so no validation record is written for them.
        if (loginMethod == LoginMethod.PHONE_VERIFICATION_CODE) {
            return;
        }

        if (StringUtils.isEmpty(userName) || loginMethod == null || StringUtils.isEmpty(rawPassword)) {
            return;
        }

        // Only the code derived from user name and password is stored. An empty result skips the
        // save.
        String password = AccountHelper.buildValidationCode(userName, rawPassword);
        if (StringUtils.isEmpty(password)) {
            return;
        }

        AccountVO passwordValidation = new AccountVO();
        passwordValidation.setLoginMethod(loginMethod);
        passwordValidation.setPassword(password);
        passwordValidation.setUserName(userName);

        // This overwrites the previous record, so only the most recent password login can be
        // validated.
        try {
            String jsonValue = GsonUtils.toJson(passwordValidation);
            getPreferences().putString(PASSWORD_VALIDATION_KEY, AesCrypto.encrypt(jsonValue)).apply();
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }

    }

    /**
     * 保存登录历史记录
     */
    private static void saveHistory(String value) {
        try {
            // If encryption or the write throws, the error is logged and the previously stored
            // history stays as it was.
            getPreferences().putString(PASSWORD_HISTORY_KEY, AesCrypto.encrypt(value)).apply();
        } catch (Exception e) {
            LogHelper.error(TAG, "saveAccountAndPwdToHistory ", e);
        }
    }

    /**
     * 获取登录历史
     */
    private static String getHistory() {
        // Returns the decrypted JSON, or "" when the key is absent or decryption throws. Callers
        // treat "" as no history.
        String passWordValidationRecordsJson = getPreferences().getString(PASSWORD_HISTORY_KEY, "");
        if (!StringUtils.isEmpty(passWordValidationRecordsJson)) {
            try {
                return AesCrypto.decrypt(passWordValidationRecordsJson);
            } catch (Exception e) {
                LogHelper.error(TAG, "getPassWordValidationRecords ", e);
            }
        }
        return "";
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        // Only the current POI's keys are removed here. The AccountManager2 calls then clear that
        // library's own stored accounts.
        getPreferences().remove(PASSWORD_HISTORY_KEY).apply();
        getPreferences().remove(PASSWORD_VALIDATION_KEY).apply();

        AccountManager2.clearAccount();
        AccountManager2.clearHistoryAccounts();
        AccountManager2.clearRelatedAccounts();
    }
}
