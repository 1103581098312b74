package com.meituan.epassport.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.AccountSavingInfo;
import com.meituan.epassport.modules.login.model.RefreshToken;
import com.meituan.epassport.modules.login.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in account and the login history, kept in the app's shared preferences.
 * Token times are stored as absolute seconds (now + the server's expire_in / refresh_in).
 * clearUser drops the session only; login names and remembered accounts stay for the login form.
 */
public class UserStore {
    private static final String PREFS = "epassport_user_store";
    private static final String KEY_USER = "user";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRE_TIME = "expire_time";
    private static final String KEY_REFRESH_AFTER = "refresh_after_time";
    private static final String KEY_WEAK_PASSWORD = "weak_password";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_LOGIN_NAMES = "login_names";
    private static final String KEY_ACCOUNTS = "saved_accounts";
    private static final String KEY_LAST_PART_KEY = "last_part_key";
    private static final String KEY_TENANT_BOUND = "tenant_bound";
    private static final int MAX_LOGIN_NAMES = 5;
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static void saveUser(Context context, User user) {
        if (user == null) {
            return;
        }
        long now = nowSeconds();
        SharedPreferences.Editor editor = prefs(context).edit()
                .putString(KEY_USER, GSON.toJson(user))
                .putString(KEY_ACCESS_TOKEN, user.getAccessToken())
                .putString(KEY_REFRESH_TOKEN, user.getRefreshToken())
                .putLong(KEY_EXPIRE_TIME, now + user.getExpireIn())
                .putLong(KEY_REFRESH_AFTER, now + user.getRefreshIn())
                .putInt(KEY_WEAK_PASSWORD, user.getIsWeakPassword());
        if (!TextUtils.isEmpty(user.getPartKey())) {
            editor.putString(KEY_LAST_PART_KEY, user.getPartKey());
        }
        editor.apply();
    }

    public static void save(Context context, User user) {
        saveUser(context, user);
        saveLogin(context, user == null ? null : user.getLogin());
    }

    public static User getUser(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, User.class);
    }

    public static void clearUser(Context context) {
        prefs(context).edit()
                .remove(KEY_USER)
                .remove(KEY_ACCESS_TOKEN)
                .remove(KEY_REFRESH_TOKEN)
                .remove(KEY_EXPIRE_TIME)
                .remove(KEY_REFRESH_AFTER)
                .remove(KEY_WEAK_PASSWORD)
                .apply();
    }

    public static String getAccessToken(Context context) {
        return prefs(context).getString(KEY_ACCESS_TOKEN, "");
    }

    public static String getRefreshToken(Context context) {
        return prefs(context).getString(KEY_REFRESH_TOKEN, "");
    }

    /** Seconds after which the token should be renewed. */
    public static long getRefreshAfterTime(Context context) {
        return prefs(context).getLong(KEY_REFRESH_AFTER, 0L);
    }

    /** Seconds after which the token is no longer valid. */
    public static long getExpireTime(Context context) {
        return prefs(context).getLong(KEY_EXPIRE_TIME, 0L);
    }

    /** Stores a renewed token pair, in the session and in the saved user. */
    public static void saveRefreshToken(Context context, RefreshToken token) {
        if (token == null) {
            return;
        }
        long now = nowSeconds();
        prefs(context).edit()
                .putString(KEY_ACCESS_TOKEN, token.getAccessToken())
                .putString(KEY_REFRESH_TOKEN, token.getRefreshToken())
                .putLong(KEY_EXPIRE_TIME, now + token.getExpireIn())
                .putLong(KEY_REFRESH_AFTER, now + token.getRefreshIn())
                .apply();
        User user = getUser(context);
        if (user != null) {
            user.setAccessToken(token.getAccessToken());
            user.setRefreshToken(token.getRefreshToken());
            user.setExpireIn(token.getExpireIn());
            user.setRefreshIn(token.getRefreshIn());
            prefs(context).edit().putString(KEY_USER, GSON.toJson(user)).apply();
        }
    }

    public static void saveWeakPasswordFlag(Context context, int flag) {
        prefs(context).edit().putInt(KEY_WEAK_PASSWORD, flag).apply();
    }

    public static int getWeakPasswordFlag(Context context) {
        return prefs(context).getInt(KEY_WEAK_PASSWORD, 0);
    }

    /** Makes login the current one and the first of the login history. */
    public static void saveLogin(Context context, String login) {
        if (TextUtils.isEmpty(login)) {
            return;
        }
        List<String> names = getLoginNames(context);
        names.remove(login);
        names.add(0, login);
        while (names.size() > MAX_LOGIN_NAMES) {
            names.remove(names.size() - 1);
        }
        prefs(context).edit()
                .putString(KEY_LOGIN, login)
                .putString(KEY_LOGIN_NAMES, GSON.toJson(names))
                .apply();
    }

    public static void saveLoginName(Context context, String login) {
        saveLogin(context, login);
    }

    public static String getLogin(Context context) {
        return prefs(context).getString(KEY_LOGIN, "");
    }

    /** Login names used on this device, the latest first. */
    public static List<String> getLoginNames(Context context) {
        String json = prefs(context).getString(KEY_LOGIN_NAMES, null);
        List<String> names = TextUtils.isEmpty(json) ? null
                : GSON.<List<String>>fromJson(json, new TypeToken<List<String>>() { }.getType());
        return names == null ? new ArrayList<>() : names;
    }

    public static List<String> getAccountNames(Context context) {
        return getLoginNames(context);
    }

    public static List<String> getSavedUsers(Context context) {
        return getLoginNames(context);
    }

    private static Map<String, AccountSavingInfo> getAccounts(Context context) {
        String json = prefs(context).getString(KEY_ACCOUNTS, null);
        Map<String, AccountSavingInfo> accounts = TextUtils.isEmpty(json) ? null
                : GSON.<Map<String, AccountSavingInfo>>fromJson(json, new TypeToken<Map<String, AccountSavingInfo>>() { }.getType());
        return accounts == null ? new HashMap<>() : accounts;
    }

    /** Remembers the form of a successful account login (its password only if asked to). */
    public static void saveAccount(Context context, AccountLoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getLogin())) {
            return;
        }
        Map<String, AccountSavingInfo> accounts = getAccounts(context);
        accounts.put(info.getLogin(), new AccountSavingInfo(info));
        SharedPreferences.Editor editor = prefs(context).edit().putString(KEY_ACCOUNTS, GSON.toJson(accounts));
        if (!TextUtils.isEmpty(info.getPartKey())) {
            editor.putString(KEY_LAST_PART_KEY, info.getPartKey());
        }
        editor.apply();
        saveLogin(context, info.getLogin());
    }

    /** The account's login name was changed: the new name becomes the current login. */
    public static void saveAccount(Context context, String newLogin) {
        String old = getLogin(context);
        if (!TextUtils.isEmpty(old) && !TextUtils.equals(old, newLogin)) {
            Map<String, AccountSavingInfo> accounts = getAccounts(context);
            if (accounts.remove(old) != null) {
                prefs(context).edit().putString(KEY_ACCOUNTS, GSON.toJson(accounts)).apply();
            }
            List<String> names = getLoginNames(context);
            names.remove(old);
            prefs(context).edit().putString(KEY_LOGIN_NAMES, GSON.toJson(names)).apply();
        }
        User user = getUser(context);
        if (user != null) {
            user.setLogin(newLogin);
            prefs(context).edit().putString(KEY_USER, GSON.toJson(user)).apply();
        }
        saveLogin(context, newLogin);
    }

    public static void saveAccountLoginInfo(Context context, AccountLoginInfo info) {
        saveAccount(context, info);
    }

    public static AccountSavingInfo getAccountSavingInfo(Context context, String login) {
        if (TextUtils.isEmpty(login)) {
            return null;
        }
        return getAccounts(context).get(login);
    }

    /** Tenant (business id) of the last login on this device. */
    public static String getLastPartKey(Context context) {
        return prefs(context).getString(KEY_LAST_PART_KEY, "");
    }

    public static String getErpPartKey(Context context) {
        return getPartKey(context);
    }

    /** Tenant of the signed-in user, else of the last login. */
    public static String getPartKey(Context context) {
        User user = getUser(context);
        if (user != null && !TextUtils.isEmpty(user.getPartKey())) {
            return user.getPartKey();
        }
        return getLastPartKey(context);
    }

    /** The tenant to prefill: the last one while the device is bound to it, else empty. */
    public static String getTenant(Context context) {
        return prefs(context).getBoolean(KEY_TENANT_BOUND, false) ? getLastPartKey(context) : "";
    }

    public static void bindTenantId(Context context) {
        prefs(context).edit().putBoolean(KEY_TENANT_BOUND, true).apply();
    }

    public static void unbindTenantId(Context context) {
        prefs(context).edit().putBoolean(KEY_TENANT_BOUND, false).remove(KEY_LAST_PART_KEY).apply();
    }
}
