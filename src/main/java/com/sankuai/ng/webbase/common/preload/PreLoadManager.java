/*
 * Base for managers that keep preloaded web pages in an LRU cache of fixed capacity and decide
 * whether a URL is a preloaded render. Preloading needs three switches at once: the
 * enableWebviewPreload setting, the instance's preloadEnabled field and the subclass's isReady.
 * checkPrerender combines these with a cache lookup by key and the prerender query flag in the
 * URL.
 */
package com.sankuai.ng.webbase.common.preload;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;

/**
 * @desc: web preload abs 管理类
 */
public abstract class PreLoadManager {
    private static final String TAG = "AbsPreLoadManager";
    public static final String ENABLE_WEBVIEW_PRELOAD_KEY = "enableWebviewPreload";
    public static final String DISABLE_PRELOAD_BY_DEVICE_MODEL_KEY = "disableWebviewPreloadByDeviceModel";

    protected LruLinkedHashMap cache;
    public boolean preloadEnabled = false; //默认关闭

    /**
     * @param capicity 最大 web preload 数量
     */
    public PreLoadManager(int capicity) {
        cache = new LruLinkedHashMap(capicity);
    }

    public abstract String getName();

    public Boolean isPreloadEnabled(){
        // The setting is read on every call, is false when absent, and each read is logged.
        boolean isEnablePreload = SettingManager.getInstance().getBoolean(ENABLE_WEBVIEW_PRELOAD_KEY, false);
        LogHelper.info(TAG, "isEnablePreload = ", isEnablePreload);
        return isEnablePreload;
    }

    /**
     * 是否可以预加载
     */
    public boolean canPreload() {
        return isPreloadEnabled() && preloadEnabled && isReady();
    }

    public abstract boolean isReady();

    /**
     * 压入 cache
     */
    public abstract void put(String key, Object preObj);

    /**
     * check key 是否存在 cache
     */
    public abstract boolean contains(String key);

    /**
     * rm cache
     */
    public abstract void remove(String preKey);

    /**
     * clear cache
     */
    public abstract void clear();


    /**
     * 检查并查找对应的 key 是否存在，存在则断言为预加载
     */
    public boolean checkPrerender(String url, String preKey) {
        if (url == null) {
            return false;
        }
        if(!canPreload()) {
            return false;
        }
        // The URL needs a '#' somewhere and the key must be in the cache before the query flag is
        // checked.
        if (url.contains("#") && contains(preKey)) {
            return PreLoadTool.isPrerenderUrl(url);
        }
        return false;
    }



}
