/*
 * Declares two cloud calls. queryPipes fetches the list of Pipe entries for a poi id, and
 * sendMessage posts a MessageSendReq as the body. ApiModule hands out the implementation that
 * NetworkManager.getService builds from this interface, marked singleton for the dependency graph.
 * Both calls send the delayed-token header, and sendMessage also sets check-net-status to false.
 */
package com.sankuai.sjst.rms.ls.push.cloud;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.common.cloud.ApiCall;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

/**
 * push服务api
 *
 */
@UniqueKey(value = "CLOUD_API")
public interface PushCloudApi {

    @Module
    class ApiModule {
        @Provides
        @Singleton
        public static synchronized PushCloudApi provideCloudApiService() {
            return NetworkManager.getService(PushCloudApi.class);
        }
    }

    /**
     * 查询云端通道
     *
     * @param poiId the poi id
     * @return the api call
     */
    @Headers("delayed-token: true")
    @GET("/api/v1/devices/poi-to-poi/pipe/query")
    ApiCall<List<Pipe>> queryPipes(@Query("poiId") Integer poiId);

    /**
     * 发送消息
     */
    @Headers({"delayed-token: true", "check-net-status: false"})
    @POST("/api/v1/devices/poi-to-poi/send-message")
    ApiCall<Void> sendMessage(@Body MessageSendReq sendReq);



}
