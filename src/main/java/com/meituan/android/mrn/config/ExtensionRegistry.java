/*
 * Resolves ErrorHandler instances in two ways. Handlers placed by register under a key take
 * priority. Otherwise a handler is found by source through ServiceLoaderManager and kept in a
 * per-source cache. Every public method locks on the class, so both maps are only touched under
 * that lock.
 */
package com.meituan.android.mrn.config;

import android.text.TextUtils;

import com.sankuai.meituan.serviceloader.ServiceLoaderManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拓展点Map 管理者
 */
public class ExtensionRegistry {

    /**
     * Filled only by getService, and unregister never clears it, so a source keeps its first
     * loaded handler.
     */
    private static Map<String, ErrorHandler> serviceCache = new HashMap<>();//从ServiceLoaderManager加载的处理器
    private static Map<String, ErrorHandler> registeredServices = new HashMap<>();//已注册的处理器

    /**
     * 注册处理器
     *
     * @param key     键
     * @param service 处理器
     */
    public static synchronized void register(String key, ErrorHandler service) {
        if (TextUtils.isEmpty(key) || service == null) {
            return;
        }
        // A second register with the same key replaces the earlier handler.
        registeredServices.put(key, service);
    }

    /**
     * 反注册处理器, 删除指定key的处理器。
     *
     * @param key 键
     */
    public static synchronized void unregister(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        registeredServices.remove(key);
    }

    /**
     * @param key    键
     * @param source 数据的来源
     * @return 根据key和来源获取handler
     */
    public static synchronized ErrorHandler getService(String key, String source) {
        if (!TextUtils.isEmpty(key) && registeredServices.containsKey(key)) {
            return registeredServices.get(key);
        }

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        ErrorHandler theHandler = null;

        if (serviceCache.containsKey(source)) {
            theHandler = serviceCache.get(source);
        } else if (ServiceLoaderManager.isInitialized()) {
            //通过ServiceLoaderManager加载service并缓存
            List<ErrorHandler> list = ServiceLoaderManager.getServices(ErrorHandler.class, source);
            // An empty result or an uninitialized ServiceLoaderManager caches nothing, so a later
            // call for the same source tries again; when several handlers come back, the first is
            // used.
            if (list != null && list.size() > 0) {
                theHandler = list.get(0);
                serviceCache.put(source, theHandler);
            }
        }

        return theHandler;
    }
}
