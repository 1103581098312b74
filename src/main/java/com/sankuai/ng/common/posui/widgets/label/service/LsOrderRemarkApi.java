/*
 * Retrofit-style service, tagged with key lsApi, whose single GET checks a remark string and emits
 * the wrapped OrderRemarkCheckResp through an RxJava Observable.
 */
package com.sankuai.ng.common.posui.widgets.label.service;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.order.to.OrderRemarkCheckResp;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface LsOrderRemarkApi {

    @GET("/api/v1/order/remark/check")
    Observable<ApiResponse<OrderRemarkCheckResp>> checkRemark(
            @Query("remark") String remark
    );
}
