/*
 * Queries staff role information and updates an employee account's card number, each by POST with
 * a request body.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.EmployeeInfoSuggestReq;
import com.sankuai.ng.business.setting.base.net.bean.EmployeeOperatorReq;
import com.sankuai.ng.business.setting.base.net.bean.EmployeeOperatorResp;
import com.sankuai.ng.business.setting.base.net.bean.EmployeesInfoReq;
import com.sankuai.ng.business.setting.base.net.bean.EmployeesInfoResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 员工相关api
 */
@UniqueKey("rmsAPI")
public interface EmployeeApi {
    /**
     * 查询员工信息
     */
    @POST("/api/v1/staffs/poi-role-owned")
    Observable<ApiResponse<EmployeesInfoResp>> queryEmployeeRoles(@Body EmployeesInfoReq employeesInfoReq);
        /**
         * Posts to the same path as queryEmployeeRoles and expects the same EmployeesInfoResp;
         * only the request type differs, so the server receives whatever fields
         * EmployeeInfoSuggestReq carries instead of those of EmployeesInfoReq.
         */
        @POST("/api/v1/staffs/poi-role-owned")
    Observable<ApiResponse<EmployeesInfoResp>> querySuggestEmployeeRoles(@Body EmployeeInfoSuggestReq employeesInfoReq);

    /**
     * 更新账号卡号
     */
    @POST("/api/v1/permissions/accounts/card/update")
    Observable<ApiResponse<EmployeeOperatorResp>> updateEmployeeCard(@Body EmployeeOperatorReq employeeOperatorReq);
}
