/*
 * Declares the POST call that submits a text audit request and emits the ApiResponse-wrapped
 * SensitiveCheckResponse as an Observable; SensitiveCheckManager adds its own timeout and error
 * fallback on top.
 */
package com.sankuai.ng.business.common.sensitive;

import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckReq;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResponse;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.RetryTimes;

import io.reactivex.Observable;

@UniqueKey(value = "rmsAPI")
public interface SensitiveCheckApi {


    @POST("/api/v1/content/audit/text/submit")
    @RetryTimes(-1)
    Observable<ApiResponse<SensitiveCheckResponse>> submitTextAudit(@Body SensitiveCheckReq auditRequest);


}
