package com.sankuai.erp.waiter.ng.member.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import rx.Observable;

/**
 * Local server endpoints of an order's member (login, logout, discounts, member pays), RxJava 1
 * form. The Integer answers are the order's new version.
 */
@UniqueKey("lsApi")
public interface VipOrderApi {

    @POST("/api/v1/orders/vip/login")
    Observable<ApiResponse<Integer>> login(@Body VipLoginReq req);

    @POST("/api/v1/orders/vip/logout")
    Observable<ApiResponse<Integer>> logout(@Query("orderId") String orderId, @Query("orderVersion") int orderVersion);

    @POST("/api/v1/orders/vip/discount")
    Observable<ApiResponse<Integer>> discount(@Body VipDiscountReq req);

    @POST("/api/v1/orders/vip/prepay")
    Observable<RestThriftResponse<VipPrePayResp>> prepay(@Body VipPrePayReq req);

    @POST("/api/v2/orders/vip/pay")
    Observable<ApiResponse<Integer>> pay(@Body VipPayReqV2 req);

    @POST("/api/v2/orders/vip/pay/cancel")
    Observable<RestThriftResponse<VipPayBackResp>> payCancel(@Body VipPayBackReq req);
}
