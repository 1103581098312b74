/*
 * Declares the three POST calls EmisReporter makes: reporting the upload for a pushed log task,
 * reporting a self-initiated upload, and checking a random number for a merchant. Each yields an
 * Observable of ApiResponse wrapping EmisResponseResult.
 */
package com.sankuai.ng.common.log;

import com.sankuai.ng.common.log.bean.EmisGainReportBody;
import com.sankuai.ng.common.log.bean.EmisReportReportBody;
import com.sankuai.ng.common.log.bean.EmisResponseResult;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface EmisApi {

    @POST("/api/v1/support/device-logs/upload")
    Observable<ApiResponse<EmisResponseResult>> uploadDeviceLogs(@Body EmisGainReportBody body);

    @POST("/api/v1/support/device-logs/initiative-upload")
    Observable<ApiResponse<EmisResponseResult>> initiativeUpload(@Body EmisReportReportBody body);

    /**
     * Both values travel as query parameters, and the Java name merchantId is sent as merchantNo.
     */
    @POST("/api/v1/support/device-logs/check-random-num")
    Observable<ApiResponse<EmisResponseResult>> checkRandomNum(@Query("merchantNo") String merchantId, @Query("randomNum") String randomNum);
}
