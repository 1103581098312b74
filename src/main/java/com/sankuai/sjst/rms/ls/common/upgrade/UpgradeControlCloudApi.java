/*
 * Declares the cloud endpoint that returns the latest local-server component versions, along with
 * a module that supplies one shared implementation obtained from NetworkManager.
 */
package com.sankuai.sjst.rms.ls.common.upgrade;

import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.common.cloud.ApiCall;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@UniqueKey("CLOUD_API")
public interface UpgradeControlCloudApi {
    /**
     * 查询local-server最新版本
     *
     * @param version 环境测试版本
     * @param md5 本地jar包md5
     * @return 最新的版本信息
     */
    @GET("/api/v1/support/localserver-upgrade/latestversion")
    ApiCall<LatestLocalServerVersionResp> queryLocalServerLatestVersion(@Query("version") String version,
                                                                        @Query("md5") String md5);

    @Module
    class ApiModule {
        /**
         * The provider method is static and synchronized, so concurrent calls run one at a time,
         * and the Singleton scope keeps the graph at one instance.
         */
        @Singleton
        @Provides
        public static synchronized UpgradeControlCloudApi provideCloudApiService() {
            return NetworkManager.getService(UpgradeControlCloudApi.class);
        }
    }
}
