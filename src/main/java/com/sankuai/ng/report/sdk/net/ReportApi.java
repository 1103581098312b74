/*
 * Declares the endpoints on the service keyed rmsAPI: one fetch of the common POS report list and
 * three delivery-package calls (list, mark read, close).
 */
package com.sankuai.ng.report.sdk.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.report.sdk.to.ReportTo;
import com.sankuai.ng.report.sdk.to.ResearchTO;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

@UniqueKey("rmsAPI")

public interface ReportApi {
    /**
     * Takes no parameters; the server decides which reports come back.
     */
    @GET("/api/v1/admin/reports/common/pos")
    Observable<ApiResponse<ReportTo>> getCommonPosReport();

    /**
     * 查询资料包列表
     */
    @GET("/api/v1/support/resources/deliveries/list")
    Observable<ApiResponse<List<ResearchTO>>> queryDeliveries(@Query("platform") int appId,@Query("places") String placeId);

    /**
     * 标记为已读
     */
    @POST("/api/v1/support/resources/deliveries/{id}/read")
    Observable<ApiResponse<Boolean>> markDeliveryRead(@Path("id") int id);

    /**
     * 关闭
     */
    @POST("/api/v1/support/resources/deliveries/{id}/close")
    Observable<ApiResponse<Boolean>> closeDelivery(@Path("id") int id);

}
