/*
 * Declares the asynchronous calls the order-taking pages use: paged order lists, one order's
 * detail, an order fetched with oversell and special-price flags, an order check, the control-URL
 * status, the package status and order statistics, each delivered as an RxJava Observable.
 */
package com.sankuai.ng.waiter.ordertaking.model;

import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetail;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.ng.waiter.ordertaking.req.OdcOrderStatisticsReq;
import com.sankuai.ng.waiter.ordertaking.resp.OdcOrderStatisticsResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description 到家订单 Api 服务提供接口
 */
public interface OrderTakingApiService {

    Observable<OdcOrderItemList> getOrderItems(int page, int pageSize, int status);

    /**
     * isShowToast is handed to the error-handling transformer in the implementation; the
     * three-argument form passes true.
     */
    Observable<OdcOrderItemList> getOrderItems(int page, int pageSize, int status, boolean isShowToast);

    Observable<OdcOrderDetail> getOrderDetail(long orderId);

    /**
     * The implementation turns isAllowOversold and specialPrice into server enum codes and passes
     * isCheckOutDated through unchanged.
     */
    Observable<OrderTO> getOrderWithFlags(long orderId, boolean isAllowOversold, boolean isCheckOutDated, boolean specialPrice);

    Observable<Boolean> checkOrderAvailable(long orderId);

    Observable<SaasControlStatus> getControlUrlStatus();

    Observable<Boolean> getPackageStatus();

    Observable<List<OdcOrderStatisticsResult>> getOrderStatistics(OdcOrderStatisticsReq odcOrderStatisticsReq);
}
