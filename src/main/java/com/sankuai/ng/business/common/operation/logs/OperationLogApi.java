/*
 * Declares one POST call that sends a LogOperationReqV2 body to the operation log endpoint and
 * emits the ApiResponse-wrapped result as an Observable; the interface is tagged with the key
 * "lsApi".
 */
package com.sankuai.ng.business.common.operation.logs;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.sjst.rms.ls.operation.model.req.LogOperationReqV2;
import com.sankuai.sjst.rms.ls.operation.model.resp.LogOperationResp;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface OperationLogApi {
    @POST("/api/v1/operations/logs/log")
    Observable<ApiResponse<LogOperationResp>> logOperation(@Body LogOperationReqV2 request);
}
