/*
 * Persists the signed-in account's profile, token data and pending-change flags as separate keys
 * in the CIP storage named epassport_cip_account. Each setter writes one key straight through
 * cipStorage, and each getter reads it back with a fixed default, so an unset value reads as 0, an
 * empty string or false, never null. Two values are changed on the way: the background source list
 * is kept as JSON, and the access token passes through the base class's getStringValue and
 * getSecureString. The version hooks at the end report version 1 and, from version 0, pull data in
 * from the account_manager_sp SharedPreferences file.
 */
package com.meituan.epassport.base.datastore.cip;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.datastore.AccountStore;
import com.meituan.epassport.base.utils.GsonUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CipAccountStore extends CipBaseStore implements AccountStore {

    /**
     * These key strings are the persisted layout. Renaming one orphans the value already saved
     * under the old name on existing installs, and its getter then returns the default.
     */
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_ACCOUNT_LOGIN = "account_login";
    private static final String KEY_ACCOUNT_MASK_MOBILE = "account_mask_mobile";
    private static final String KEY_ACCOUNT_NAME = "account_name";
    private static final String KEY_ACCOUNT_CONTACT = "account_contact";
    private static final String KEY_BG_SOURCE_LIST = "bg_source_list";
    private static final String KEY_BIZ_TOKEN_ID = "biz_token_id";
    private static final String KEY_ACCOUNT_TOKEN_ENCRYPT = "account_token_encrypt";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRE_IN = "expire_in";
    private static final String KEY_REFRESH_IN = "refresh_in";
    private static final String KEY_NEED_CHANGE_PASSWORD = "need_change_password";
    private static final String KEY_NEED_CHANGE_LOGIN = "need_change_login";
    private static final String KEY_NEED_CHANGE_NAME = "need_change_name";
    private static final String KEY_NEED_CHANGE_CONTACT = "need_change_contact";
    private static final String KEY_NEED_BIND_MOBILE = "need_bind_mobile";
    private static final String KEY_NEED_CHANGE_REPETITION = "need_change_repetition";

    /**
     * Package-private, so only code in this package, such as CipDataStoreFactory, can create one.
     * The super call opens the storage and runs migrate() before the object is returned.
     */
    CipAccountStore() {
        super("epassport_cip_account");
    }

    @Override
    public void setBizAcctId(int id) {
        cipStorage.setInteger(KEY_ACCOUNT_ID, id);
    }

    @Override
    public void setLogin(String login) {
        cipStorage.setString(KEY_ACCOUNT_LOGIN, login);
    }

    @Override
    public void setMaskMobile(String maskMobile) {
        cipStorage.setString(KEY_ACCOUNT_MASK_MOBILE, maskMobile);
    }

    @Override
    public void setName(String name) {
        cipStorage.setString(KEY_ACCOUNT_NAME, name);
    }

    @Override
    public void setContact(String contact) {
        cipStorage.setString(KEY_ACCOUNT_CONTACT, contact);
    }

    @Override
    public void setBgSources(List<Integer> bgSourceList) {
        cipStorage.setString(KEY_BG_SOURCE_LIST,
                GsonUtils2.toJson(bgSourceList));
    }

    @Override
    public void setBizTokenIdValue(int bizTokenIdValue) {
        cipStorage.setInteger(KEY_BIZ_TOKEN_ID, bizTokenIdValue);
    }

    @Override
    public void setAccessToken(String accessToken) {
        // The token is not stored as given: it passes through getStringValue first, and
        // getAccessToken reads it back through getSecureString. The two calls must stay paired, so
        // nothing else should write this key directly.
        cipStorage.setString(KEY_ACCOUNT_TOKEN_ENCRYPT, getStringValue(accessToken));
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        // Unlike the access token, the refresh token is stored exactly as passed in.
        cipStorage.setString(KEY_REFRESH_TOKEN, refreshToken);
    }

    @Override
    public void setExpireIn(int expiredIn) {
        cipStorage.setInteger(KEY_EXPIRE_IN, expiredIn);
    }

    @Override
    public void setRefreshIn(int refreshIn) {
        cipStorage.setInteger(KEY_REFRESH_IN, refreshIn);
    }

    @Override
    public void setNeedChangePassword(boolean needChangePassword) {
        cipStorage.setBoolean(KEY_NEED_CHANGE_PASSWORD, needChangePassword);
    }

    @Override
    public void setNeedChangeLogin(boolean needChangeLogin) {
        cipStorage.setBoolean(KEY_NEED_CHANGE_LOGIN, needChangeLogin);
    }

    @Override
    public void setNeedChangeName(boolean needChangeName) {
        cipStorage.setBoolean(KEY_NEED_CHANGE_NAME, needChangeName);
    }

    @Override
    public void setNeedChangeContact(boolean needChangeContact) {
        cipStorage.setBoolean(KEY_NEED_CHANGE_CONTACT, needChangeContact);
    }

    @Override
    public void setNeedBindMobile(boolean needBindMobile) {
        cipStorage.setBoolean(KEY_NEED_BIND_MOBILE, needBindMobile);
    }

    @Override
    public void setNeedChangeRepetition(boolean needChangeRepetition) {
        cipStorage.setBoolean(KEY_NEED_CHANGE_REPETITION, needChangeRepetition);
    }


    @Override
    public int getBizAcctId() {
        // 0 also means never set, so a real id of 0 cannot be told apart from a missing one.
        return cipStorage.getInteger(KEY_ACCOUNT_ID, 0);
    }

    @Override
    public String getLogin() {
        return cipStorage.getString(KEY_ACCOUNT_LOGIN, "");
    }

    @Override
    public String getMaskMobile() {
        return cipStorage.getString(KEY_ACCOUNT_MASK_MOBILE, "");
    }

    @Override
    public String getName() {
        return cipStorage.getString(KEY_ACCOUNT_NAME, "");
    }

    @Override
    public String getContact() {
        return cipStorage.getString(KEY_ACCOUNT_CONTACT, "");
    }

    @Override
    public List<Integer> getBgSources() {
        // There are three outcomes. Nothing stored gives a new empty ArrayList. Stored JSON such
        // as [1,3] parses to a list holding 1 and 3. A parse that yields null falls back to
        // Collections.emptyList(), which cannot be modified, so callers should not add to the
        // result.
        String bgSource = cipStorage.getString(KEY_BG_SOURCE_LIST, "");
        List<Integer> bgSources = new ArrayList<>();
        if (!TextUtils.isEmpty(bgSource)) {
            // The anonymous TypeToken subclass keeps the generic List<Integer> type, which a plain
            // List.class would lose to erasure.
            Type arrayListType = new TypeToken<List<Integer>>() {
            }.getType();
            bgSources = GsonUtils2.fromJson(bgSource, arrayListType);
        }
        return bgSources == null ? Collections.<Integer>emptyList() : bgSources;
    }

    @Override
    public int getBizTokenID() {
        return cipStorage.getInteger(KEY_BIZ_TOKEN_ID, 0);
    }

    @Override
    public String getAccessToken() {
        // The stored text always goes through getSecureString, even the empty default when nothing
        // was saved.
        return getSecureString(cipStorage.getString(KEY_ACCOUNT_TOKEN_ENCRYPT, ""));
    }

    @Override
    public String getRefreshToken() {
        return cipStorage.getString(KEY_REFRESH_TOKEN, "");
    }

    @Override
    public int getExpireIn() {
        return cipStorage.getInteger(KEY_EXPIRE_IN, 0);
    }

    @Override
    public int getRefreshIn() {
        return cipStorage.getInteger(KEY_REFRESH_IN, 0);
    }

    @Override
    public boolean isNeedChangePassword() {
        return cipStorage.getBoolean(KEY_NEED_CHANGE_PASSWORD, false);
    }

    @Override
    public boolean isNeedChangeLogin() {
        return cipStorage.getBoolean(KEY_NEED_CHANGE_LOGIN, false);
    }

    @Override
    public boolean isNeedChangeName() {
        return cipStorage.getBoolean(KEY_NEED_CHANGE_NAME, false);
    }

    @Override
    public boolean isNeedChangeContact() {
        return cipStorage.getBoolean(KEY_NEED_CHANGE_CONTACT, false);
    }

    @Override
    public boolean isNeedBindMobile() {
        return cipStorage.getBoolean(KEY_NEED_BIND_MOBILE, false);
    }

    @Override
    public boolean isNeedChangeRepetition() {
        return cipStorage.getBoolean(KEY_NEED_CHANGE_REPETITION, false);
    }


    @Override
    public int getOldVersion() {
        // This store's version is kept through AccountManager2, not under a key in this store.
        return AccountManager2.getVersion();
    }

    @Override
    public void onVersionChanged(int version) {
        AccountManager2.setVersion(version);
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // Acts only when the old version is 0. AccountManager2.getLoginAccounts() runs first and
        // its result is discarded. Then migrateSpData imports account_manager_sp and schedules
        // that file's deletion.
        if (oldVersion == 0) {
            AccountManager2.getLoginAccounts();
            migrateSpData("account_manager_sp");
        }
    }

    @Override
    public int getNewVersion() {
        // Version 1 is the only layout handled; onUpgrade has a branch only for an old version of
        // 0.
        return 1;
    }

}
