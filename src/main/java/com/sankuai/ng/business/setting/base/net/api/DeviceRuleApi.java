/*
 * Posts device-rule checks for unbinding a POS and for switching a POS to another point, each
 * returning a DeviceRuleCheckRespTO.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.DeviceRuleCheckReqTO;
import com.sankuai.ng.business.setting.base.net.bean.DeviceRuleCheckRespTO;
import com.sankuai.ng.business.setting.base.net.bean.UpdateDeviceRuleCheckReqTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * The two unbind methods take the same DeviceRuleCheckReqTO but hit different paths: the New
 * variant uses the admin/new prefix and the other the plain admin prefix, so the caller picks
 * which server route runs the check.
 */
@UniqueKey("rmsAPI")
public interface DeviceRuleApi {
    //负责人/管理员解绑
    @POST("/api/v1/admin/new/devicerule/pos/unbind")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> unbindPosDeviceRuleNew(@Body DeviceRuleCheckReqTO deviceRuleReqBean);

    //解绑前校验设备规则
    @POST("/api/v1/admin/devicerule/pos/unbind")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> unbindPosDeviceRule(@Body DeviceRuleCheckReqTO deviceRuleReqBean);

    //pos点位切换
    @POST("/api/v1/admin/devicerule/pos/update-device")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> updatePosDeviceRule(@Body UpdateDeviceRuleCheckReqTO updateDeviceRuleCheckReqTO);

}
