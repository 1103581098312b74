/*
 * Persists two lists of ad addresses, for the login page and for the logo, as JSON strings in one
 * named preference file behind a singleton. Each setter serialises its list with GsonUtils. Each
 * getter parses the stored text back and turns a missing or empty result into an empty list.
 * clearAll removes both keys; the other clear methods remove one each.
 */
package com.sankuai.ng.account.common.store;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * 会员广告数据存储
 * 封装会员广告相关的本地存储逻辑
 *
 */
public final class VipAdStore {

    private static final String TAG = "VIStoreManager";

    /**
     * preference 名称
     */
    private static final String PREF_NAME = "account_vi_data";

    /**
     * 登录页广告地址 key
     */
    private static final String KEY_VIP_AD_LOGIN_URL = "vip_ad_login_url";

    /**
     * logo广告地址 key
     */
    private static final String KEY_VIP_AD_LOGO_URL = "vip_ad_logo_url";

    /**
     * Assigned in the constructor. getPreferences fetches it again only if it is null.
     */
    private Preferences2 preferences;

    /**
     * 单例持有类
     */
    private static class InstanceHolder {
        /**
         * Created on the first getInstance call; JVM class initialisation runs this once, so the
         * singleton needs no locking.
         */
        private static final VipAdStore INSTANCE = new VipAdStore();
    }

    private VipAdStore() {
        this.preferences = PreferenceManager2.getInstance().getPreferences(PREF_NAME);
    }

    public static VipAdStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 保存登录页广告地址
     */
    public void setLoginAdUrls(List<String> urls) {
        // The whole list replaces any earlier value under this key. The lists are not merged.
        String newUrls = GsonUtils.toJson(urls);
        this.getPreferences().putString(KEY_VIP_AD_LOGIN_URL, newUrls).apply();
    }

    /**
     * 保存logo广告地址
     */
    public void setLogoAdUrls(List<String> urls) {
        String newUrls = GsonUtils.toJson(urls);
        this.getPreferences().putString(KEY_VIP_AD_LOGO_URL, newUrls).apply();
    }

    /**
     * 懒加载 Preferences
     */
    private Preferences2 getPreferences() {
        if (preferences == null) {
            preferences = PreferenceManager2.getInstance().getPreferences(PREF_NAME);
        }
        return preferences;
    }

    /**
     * 获取登录页广告地址
     */
    public List<String> getLoginAdUrls() {
        // An unset or removed key yields "", which returns the empty list before any parsing.
        String urlsString = this.getPreferences().getString(KEY_VIP_AD_LOGIN_URL, "");
        if (StringUtils.isEmpty(urlsString)) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the generic List<String> type, so the JSON array
        // parses into strings, e.g. ["a","b"] becomes a two-element list.
        List<String> loadUrls = GsonUtils.fromJson(urlsString, new TypeToken<List<String>>() {
        }.getType());
        // Covers both a null parse result and a stored empty array such as "[]".
        // Collections.emptyList is immutable, so callers must not add to the result.
        if (CollectionUtils.isEmpty(loadUrls)) {
            return Collections.emptyList();
        }
        return loadUrls;
    }

    /**
     * 获取logo广告地址
     */
    public List<String> getLogoAdUrls() {
        String urlsString = this.getPreferences().getString(KEY_VIP_AD_LOGO_URL, "");
        if (StringUtils.isEmpty(urlsString)) {
            return Collections.emptyList();
        }
        // Same parse path as getLoginAdUrls, but it reads the logo key.
        List<String> loadUrls = GsonUtils.fromJson(urlsString, new TypeToken<List<String>>() {
        }.getType());
        if (CollectionUtils.isEmpty(loadUrls)) {
            return Collections.emptyList();
        }
        return loadUrls;
    }

    /**
     * 清除所有广告地址
     */
    public void clearAll() {
        // Both keys are removed in one edit, so one apply persists them together.
        this.getPreferences()
                .remove(KEY_VIP_AD_LOGIN_URL)
                .remove(KEY_VIP_AD_LOGO_URL)
                .apply();
    }

    /**
     * 清除登录页广告地址
     */
    public void clearLoginAdUrls() {
        this.getPreferences()
                .remove(KEY_VIP_AD_LOGIN_URL)
                .apply();
    }

    /**
     * 清除logo广告地址
     */
    public void clearLogoAdUrls() {
        this.getPreferences()
                .remove(KEY_VIP_AD_LOGO_URL)
                .apply();
    }
}
