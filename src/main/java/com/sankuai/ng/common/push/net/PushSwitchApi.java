/*
 * Declares the two push switch calls under the rmsAPI key: one reads the current switches as a
 * PushSettingTo, the other sets the status of one business type. Both return a Call, so the caller
 * decides between synchronous and queued execution.
 */
package com.sankuai.ng.common.push.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.push.setting.bean.PushSettingTo;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;

@UniqueKey("rmsAPI")
public interface PushSwitchApi {
    /**
     * 推送开关查询接口
     */
    @GET("/api/v2/messages/pushswitches/get")
    Call<ApiResponse<PushSettingTo>> getPushSwitches();

    /**
     * 推送开关状态变更接口
     */
    @POST("/api/v2/messages/pushswitches/changestatus")
    Call<ApiResponse<Object>> changePushStatus(@Query(value = "businessType") Integer serviceType, @Query(value = "status") Integer status);

}
