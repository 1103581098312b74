/*
 * Keeps five image-address strings in one named preference file, behind a lazily created
 * singleton. Each address has a setter and a getter, and four of them also have a single-key
 * clear. The getters return an empty string for any key that was never set or was removed.
 * clearAll removes all five keys in one chained edit.
 */
package com.sankuai.ng.account.common.store;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

/**
 * 初始化数据存储管理类
 * 封装初始化相关数据的获取和持久化逻辑
 *
 */
public final class InitializeDataStore {

    /**
     * preference 名称
     */
    private static final String PREF_NAME = "account_initialize_data";

    /**
     * 登录背景图地址 key
     */
    private static final String KEY_LOGIN_BG_URL = "initialize_login_bg_url";

    /**
     * 登录背景图（height）地址 key
     */
    private static final String KEY_LOGIN_BG_HEIGHT_URL = "initialize_login_bg_heigh_url";

    /**
     * Logo 地址 key
     */
    private static final String KEY_LOGO_URL = "initialize_logo_url";

    /**
     * 主页背景图地址 key
     */
    private static final String KEY_LAUNCHER_BG_URL = "initialize_launcher_bg_url";

    /**
     * 下单页背景图地址 key
     */
    private static final String KEY_ORDER_BG_URL = "initialize_order_bg_url";

    /**
     * Assigned in the constructor. getPreferences fetches it again only if it is null.
     */
    private Preferences2 preferences;

    private InitializeDataStore() {
        this.preferences = PreferenceManager2.getInstance().getPreferences(PREF_NAME);
    }


    /**
     * 获取单例实例
     */
    public static InitializeDataStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 懒加载 Preferences
     */
    private Preferences2 getPreferences() {
        // Re-fetching the same named preference file keeps every access on the file named by
        // PREF_NAME.
        if (preferences == null) {
            preferences = PreferenceManager2.getInstance().getPreferences(PREF_NAME);
        }
        return preferences;
    }

    /**
     * 单例持有类
     */
    private static class InstanceHolder {
        /**
         * The holder class is initialised on the first getInstance call, and the JVM runs that
         * initialisation once, so every caller gets the same instance without locking.
         */
        private static final InitializeDataStore INSTANCE = new InitializeDataStore();
    }

    /**
     * 设置登录背景图（height）
     *
     * @param url 地址
     */
    public void setLoginBgHeightUrl(String url) {
        // Writes to the key spelled KEY_LOGIN_BG_HEIGHT_URL. Changing any key string would hide
        // values already stored under the old one.
        getPreferences().putString(KEY_LOGIN_BG_HEIGHT_URL, url).apply();
    }

    /**
     * 获取登录背景图（height）
     *
     * @return 地址，未设置时返回空字符串
     */
    public String getLoginBgHeightUrl() {
        // Returns "" when unset, so callers test for emptiness rather than null.
        return getPreferences().getString(KEY_LOGIN_BG_HEIGHT_URL, "");
    }

    /**
     * 设置登录背景图
     *
     * @param url 地址
     */
    public void setLoginBgUrl(String url) {
        getPreferences().putString(KEY_LOGIN_BG_URL, url).apply();
    }

    /**
     * 获取登录背景图
     *
     * @return 地址，未设置时返回空字符串
     */
    public String getLoginBgUrl() {
        return getPreferences().getString(KEY_LOGIN_BG_URL, "");
    }

    /**
     * 设置 Logo 地址
     *
     * @param url 地址
     */
    public void setLogoUrl(String url) {
        getPreferences().putString(KEY_LOGO_URL, url).apply();
    }

    /**
     * 获取 Logo 地址
     *
     * @return 地址，未设置时返回空字符串
     */
    public String getLogoUrl() {
        return getPreferences().getString(KEY_LOGO_URL, "");
    }

    /**
     * 设置主页背景图地址
     *
     * @param url 地址
     */
    public void setLauncherBgUrl(String url) {
        getPreferences().putString(KEY_LAUNCHER_BG_URL, url).apply();
    }

    /**
     * 获取主页背景图地址
     *
     * @return 地址，未设置时返回空字符串
     */
    public String getLauncherBgUrl() {
        return getPreferences().getString(KEY_LAUNCHER_BG_URL, "");
    }

    /**
     * 设置下单页背景图地址
     *
     * @param url 地址
     */
    public void setOrderBgUrl(String url) {
        getPreferences().putString(KEY_ORDER_BG_URL, url).apply();
    }

    /**
     * 获取下单页背景图地址
     *
     * @return 地址，未设置时返回空字符串
     */
    public String getOrderBgUrl() {
        return getPreferences().getString(KEY_ORDER_BG_URL, "");
    }

    /**
     * 清除所有初始化数据
     */
    public void clearAll() {
        // This is the only method that removes the login background (height) key. There is no
        // single-key clear for it.
        getPreferences()
                .remove(KEY_LOGIN_BG_URL)
                .remove(KEY_LOGO_URL)
                .remove(KEY_LAUNCHER_BG_URL)
                .remove(KEY_ORDER_BG_URL)
                .remove(KEY_LOGIN_BG_HEIGHT_URL)
                .apply();
    }


    /**
     * 清除登录背景图
     */
    public void clearLoginBgUrl() {
        // The height variant of the login background is left in place.
        getPreferences().remove(KEY_LOGIN_BG_URL).apply();
    }

    /**
     * 清除 Logo 地址
     */
    public void clearLogoUrl() {
        getPreferences().remove(KEY_LOGO_URL).apply();
    }

    /**
     * 清除主页背景图地址
     */
    public void clearLauncherBgUrl() {
        getPreferences().remove(KEY_LAUNCHER_BG_URL).apply();
    }

    /**
     * 清除下单页背景图地址
     */
    public void clearOrderBgUrl() {
        getPreferences().remove(KEY_ORDER_BG_URL).apply();
    }
}
