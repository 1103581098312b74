/*
 * Declares two POST endpoints under the rmsAPI unique key, each returning an RxJava Observable of
 * ApiResponse. One lists breakage reasons and takes a paging request body. The other creates a
 * breakage receipt from its request body and yields a Status.
 */
package com.sankuai.ng.business.stock.damage.api;

import com.sankuai.ng.business.stock.damage.to.BreakageReasonListResp;
import com.sankuai.ng.business.stock.damage.to.BreakageReceiptReq;
import com.sankuai.ng.business.stock.damage.to.PageReqBase;
import com.sankuai.ng.business.stock.damage.to.Status;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface BreakageApi {
    @POST("/api/v1/admin/breakage/breakage-reason/list-all")
    Observable<ApiResponse<BreakageReasonListResp>> listBreakageReasons(@Body PageReqBase pageReqBase);

    @POST("/api/v1/admin/breakage/breakage-receipt/create")
    Observable<ApiResponse<Status>> createBreakageReceipt(@Body BreakageReceiptReq breakageReceiptReq);
}
