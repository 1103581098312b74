/*
 * Process-wide registry that maps a URL key to an IConfigProvider class, created lazily by the
 * synchronized getInstance. Registration keeps the first class given for a key and logs an error
 * for empty or repeated keys. Lookup builds a fresh provider through the class's no-argument
 * constructor on every call.
 */
package com.sankuai.ng.business.common.mrnbridge.network;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 接口对应的ConfigProvider管理
 **/
public class NetProviderManager {
    private Map<String, Class<? extends IConfigProvider>> mProviderMap;
    private static final String TAG = "NetProviderManager";

    private static NetProviderManager INSTANCE;

    public static synchronized NetProviderManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NetProviderManager();
        }
        return INSTANCE;
    }

    private NetProviderManager() {
        this.mProviderMap = new HashMap<>();
    }

    /**
     * 注册ConfigProvider
     */
    public void registProvider(String urlKey, Class<? extends IConfigProvider> configProviderClazz) {
        if (StringUtils.isEmpty(urlKey)) {
            LogHelper.error(TAG, "urlKey is null");
            return;
        }
        // Duplicate keys are rejected rather than overwritten, so the first registration for a URL
        // key stays in effect.
        if (mProviderMap.containsKey(urlKey)) {
            LogHelper.error(TAG, urlKey, " has put");
            return;
        }

        mProviderMap.put(urlKey, configProviderClazz);
    }

    /**
     * 获取ConfigProvider
     */
    public IConfigProvider getProvider(String urlKey) {
        if (StringUtils.isEmpty(urlKey)) {
            return null;
        }
        if (!mProviderMap.containsKey(urlKey)) {
            return null;
        }
        Class<? extends IConfigProvider> providerClazz = mProviderMap.get(urlKey);
        try {
            // Each call returns a new instance. Reflection failures are printed and fall through
            // to the null return below, the same result as an empty or unknown key.
            return providerClazz.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

}
