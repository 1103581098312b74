package com.sankuai.erp.waiter.ng.net.service;

import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.erp.waiter.ng.mtguard.bean.FingerPrintParams;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import rx.Observable;

/**
 * Cloud endpoint taking the device fingerprint report (at most once a day, see
 * FingerPrintReportManager); NetworkExceptionInterceptor whitelists its path.
 */
@UniqueKey("rmsAPI")
public interface FingerPrintService {

    @POST("/api/v1/fingerprint")
    Observable<ApiResponse<Boolean>> reportFingerPrint(@Body FingerPrintParams params);
}
