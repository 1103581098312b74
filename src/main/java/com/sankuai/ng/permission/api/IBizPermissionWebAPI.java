package com.sankuai.ng.permission.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.sjst.rms.ls.permission.model.AssignBizPermissionReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionResp;
import com.sankuai.sjst.rms.ls.permission.model.AuthRegisterReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthRegisterResp;

import io.reactivex.Observable;

/**
 * 业务权限接口
 */
@UniqueKey("lsApi")
public interface IBizPermissionWebAPI {

    /**
     * 分配业务权限
     */
    @POST("/api/v1/permission/biz-permission/assign")
    Observable<ApiResponse<AuthBizPermissionResp>> assignBizPermission(@Body AssignBizPermissionReq bizRequest);

    /**
     * 验证权限接口
     */
    @POST("/api/v1/permission/biz-permission/auth")
    Observable<ApiResponse<AuthBizPermissionResp>> authBizPermission(@Body AuthBizPermissionReq bizRequest);

    /**
     * 注册权限接口
     */
    @POST("/api/v1/permission/auth/register")
    Observable<ApiResponse<AuthRegisterResp>> registerAuth(@Body AuthRegisterReq authRequest);
}
