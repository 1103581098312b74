/*
 * Decides whether a third-party app is authorized, first from a local file-backed cache and then
 * from a cloud check, and removes apps from that cache on deauthorization. init must run with a
 * non-null PropertiesBuilder before the first getInstance call. The lazily built singleton reads
 * the cache file path and network settings once, so a later init does not change an instance
 * already created.
 */
package com.sankuai.sjst.local.server.thirdparty;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.local.server.thirdparty.properties.PropertiesBuilder;
import com.sankuai.sjst.local.server.thirdparty.remote.CloudApi;
import com.sankuai.sjst.local.server.thirdparty.remote.CloudApiProvider;
import com.sankuai.sjst.local.server.thirdparty.remote.to.AppAuthCheckResp;
import com.sankuai.sjst.local.server.thirdparty.store.CacheManager;
import com.sankuai.sjst.local.server.thirdparty.store.domain.ThirdPartyApp;

/**
 * @Description 第三方授权管理
 *
 */
public class ThirdPartyManager {

    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile ThirdPartyManager ThirdPartyManager;
    private static PropertiesBuilder properties;

    private CacheManager cacheManager;

    private CloudApi cloudApi;

    public static void init(PropertiesBuilder properties) {
        if (properties == null) {
            throw new RuntimeException("propertiesBuilder is null");
        }
        ThirdPartyManager.properties = properties;
        LogHelper.info("ThirdPartyManager init finish");
    }

    public static ThirdPartyManager getInstance() {
        if (ThirdPartyManager == null) {
            synchronized (ThirdPartyManager.class) {
                if (ThirdPartyManager == null) {
                    if (properties == null) {
                        throw new RuntimeException("ThirdPartyManager not init");
                    }
                    ThirdPartyManager = new ThirdPartyManager();
                }
            }
        }
        return ThirdPartyManager;
    }

    private ThirdPartyManager() {
        cacheManager = new CacheManager(properties.getCacheFile());
        cloudApi = new CloudApiProvider(properties).getApi();
    }

    public boolean isAppAuthed(ThirdPartyApp app) {
        try {

            // 1、App授权检查（本地缓存）
            ThirdPartyApp localApp = cacheManager.find(app);
            // A cached entry settles the answer without a network call, and an entry marked
            // deleted means not authorized.
            if (localApp != null) {
                return !localApp.isDelete();
            }
            // 2、App授权检查（云端）
            LogHelper.info("app auth from cloud start");
            // Blocks the caller until the cloud reply arrives; any failure, including a network
            // error or an interruption, reaches the catch and yields false.
            AppAuthCheckResp result = cloudApi.appAuthCheck(app.getAppCode(), app.getAuthToken(), app.getSn(), app.getMerchantNo()).toFuture().get();
            LogHelper.info("app auth from cloud complete, resp=" + result);
            if (result != null && result.getCode() == 0) {
                // Only code 0 with data true counts as authorized and is cached, so later checks
                // for the same app skip the cloud.
                if (result.isData()){
                    // 3、写入缓存
                    cacheManager.add(app);
                    return true;
                }else{
                    LogHelper.warn("app is not authed");
                    return false;
                }
            }
            LogHelper.warn("app auth from cloud fail, resp=null");
            return false;
        } catch (Exception e) {
            LogHelper.logError("appAuth error", e);
            return false;
        }
    }

    public void appDeauth(ThirdPartyApp app) {
        cacheManager.delete(app);
    }

}
