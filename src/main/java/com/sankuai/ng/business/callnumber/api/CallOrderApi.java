package com.sankuai.ng.business.callnumber.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;

import io.reactivex.Flowable;

/**
 * 本地服务的叫号配置接口
 */
@UniqueKey("lsApi")
public interface CallOrderApi {

    @GET("/api/v1/kds/setting/callorder/query")
    Flowable<ApiResponse<CallOrderSetting>> fetchCallOrderSetting();
}
