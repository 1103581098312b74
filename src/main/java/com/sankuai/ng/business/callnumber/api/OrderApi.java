package com.sankuai.ng.business.callnumber.api;

import com.sankuai.ng.business.callnumber.bean.OrderListRequest;
import com.sankuai.ng.business.callnumber.bean.OrderListResponse;
import com.sankuai.ng.business.callnumber.bean.OrderNoListRequest;
import com.sankuai.ng.business.callnumber.bean.OrderNoListResponse;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 本地服务的叫号订单接口
 */
@UniqueKey("lsApi")
public interface OrderApi {

    /**
     * 最近一段时间内的叫号订单 tradeNo 列表
     */
    @POST("/api/v1/kds/call/order/tradeno/list")
    Observable<ApiResponse<OrderNoListResponse>> queryOrderNos(@Body OrderNoListRequest request);

    /**
     * 按 tradeNo 查询订单详情
     */
    @POST("/api/v1/kds/call/order/detail/list")
    Observable<ApiResponse<OrderListResponse>> queryOrders(@Body OrderListRequest request);
}
