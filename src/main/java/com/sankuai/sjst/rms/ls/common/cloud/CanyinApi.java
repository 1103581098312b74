/*
 * Declares a cloud endpoint registered under the CAN_YIN_API key, the same value as
 * CanyinApiProvider.URL_UNIQUE_KEY. It returns a plain Call, so the ApiCall envelope handling does
 * not apply.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.sjst.rms.ls.common.cloud.response.TicketDetailReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.TicketDetailResp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 云端接口
 */
@UniqueKey("CAN_YIN_API")
public interface CanyinApi {

    /**
     * 查询评价
     * 详情
     * @param ticketDetailReq 详情请求参数
     * @return 结果
     */
    @POST("/api/review/intelligence/getReviewMessage")
    Call<TicketDetailResp> getReviewMessage (@Body TicketDetailReq ticketDetailReq);

    /**
     * Dagger module that exposes one NetworkManager-built CanyinApi as a singleton; the generated
     * factory enum calls its static method.
     */
    @Module
    class ApiModule {
        @Provides
        @Singleton
        public synchronized static CanyinApi provideCloudApiService() {
            return NetworkManager.getService(CanyinApi.class);
        }
    }
}
