/*
 * Retrofit-style service tagged rmsAPI: one GET checks a remark passed as a query parameter, and
 * one POST sends a CommentReq as the body; each emits an ApiResponse through an RxJava Observable.
 */
package com.sankuai.ng.common.posui.widgets.label.service;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.posui.widgets.label.LabelResponseBean;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.order.to.OrderRemarkCheckResp;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface RmsCommentApi {

    @GET("/api/v1/order/remark/check")
    Observable<ApiResponse<OrderRemarkCheckResp>> checkRemark(
            @Query("remark") String remark
    );

    /**
     * The response payload is a LabelResponseBean wrapped in ApiResponse.
     */
    @POST("/api/v1/configs/poi/comments/add-by-pos")
    Observable<ApiResponse<LabelResponseBean>> addCommentByPos(
            @Body CommentReq request
    );
}
