/*
 * Declares the order data contract. Every operation except registerListener returns an RxJava
 * Observable, so results and failures reach the caller by subscribing rather than as return values
 * or checked exceptions. Callers may also hand in their own OrderLoader through registerListener,
 * which gives the contract a second way to obtain Order objects.
 */
package com.sankuai.ng.deal.data.sdk.service;

import android.support.annotation.NonNull;

import com.sankuai.ng.consants.enums.PrintTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;
import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.ng.deal.data.sdk.bean.order.QueryOrderReq;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildResp;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildTable;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateTO;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;

import java.util.List;

import io.reactivex.Observable;

public interface OrderDataService {

    Observable<Order> getOrderById(long id);

    Observable<Order> getOrderByNo(String orderNo);

    Observable<Order> placeOrder(PlaceOrderReq chargeReq);

    Observable<Order> updateOrder(Order order, @NonNull OrderReqParam reqParam);

    /**
     * Emits a Boolean outcome rather than the saved Order, with failIfExist passed in beside the
     * order.
     */
    Observable<Boolean> saveOrder(Order order, boolean failIfExist);

    Observable<Boolean> updateOrderStatus(String orderNo, int status);

    Observable<Order> settleOrder(Order order, boolean immediately, int transTypeId);

    Observable<Order> refreshOrder(Order order);

    Observable<Order> queryOrder(QueryOrderReq queryOrderReq);

    Observable<OrderTO> queryOrderDetailByReq(QueryOrderReq queryOrderReq);

    /**
     * Deprecated, so callers get a compiler warning. queryOrderDetailByReq emits the same OrderTO
     * type from a single QueryOrderReq instead of three positional boolean flags.
     */
    @Deprecated
    Observable<OrderTO> queryOrderDetail(String orderNo, boolean withDetail, boolean withTrade, boolean buildTrade);

    Observable<OrderTO> getOrderDetail(String orderNo);

    Observable<Order> queryOrderWithFlags(String orderNo, boolean fastQuery, boolean buildTrade);

    /**
     * Deprecated. Its two boolean flags are positional, so swapping queryTradeResult and fastQuery
     * still compiles.
     */
    @Deprecated
    Observable<OrderTO> queryOrderDetailLegacy(String orderNo, boolean queryTradeResult, boolean fastQuery);

    Observable<Order> closeOrder(String orderNo);

    Observable<Order> getOrderInfo(String orderNo);

    Observable<Order> saveOrderV3(Order order);

    Observable<Integer> getOrderItemCount(String orderNo);

    Observable<List<Order>> listOrders(String token);

    Observable<Boolean> hasUnpaidOrder(String token);

    Observable<OrderBase> getOrderBase(String orderNo);

    Observable<Order> getOrderByTableNo(String tableNo);

    Observable<Order> createOrder(PlaceOrderReq reqDTO);

    Observable<Boolean> isOrderPaid(String orderNo);

    Observable<Boolean> isOrderLocked(String orderNo);

    Observable<Order> getLatestOrder(String token);

    Observable<Order> finishOrder(Order order);

    Observable<Order> prepareOrder(PlaceOrderReq placeOrderReq);

    Observable<Order> validateOrder(Order order, @NonNull OrderReqParam orderReqParam);

    Observable<Boolean> verifyOrder(Order order);

    Observable<OrderBase> queryCurrentOrderBase();

    /**
     * saasTenantId is a long while tableId is an int, so a tenant id must not be narrowed to int
     * when passed.
     */
    Observable<Integer> getOrderCount(String orderNo, int tableId, long saasTenantId);

    Observable<Integer> countOrdersSince(String orderNo, int checkResult, long time);

    Observable<Boolean> reprintOrder(String platformOrderNo, PrintTypeEnum printTypeEnum);

    /**
     * Deprecated. reprintOrder takes the same parameter types, a String order number and a
     * PrintTypeEnum.
     */
    @Deprecated
    Observable<Boolean> printOrderByType(String orderNo, PrintTypeEnum printTypeEnum);

    Observable<Boolean> setOrderFlag(String orderNo, Boolean flag);

    Observable<OrderTO> initAdjustOrder(AdjustOrderInitReq adjustOrderinitReq);

    Observable<Integer> operateServiceFee(String orderNo, List<ServiceFeeOperateTO> serviceFeeOperateTOS, String operateUser);

    /**
     * eventKey, oldDinnerNum and eventType are all ints in a row, so passing them in the wrong
     * order compiles without complaint.
     */
    Observable<OrderTO> adjustOrderDetail(String platformOrderNo, int eventKey, int oldDinnerNum, String eventValue, int eventType, boolean isPlatform);

    Observable<Boolean> printOrder(OrderPrintReq printReq);

    Observable<Boolean> isSupportedBusinessType(String orderNo, OrderBusinessTypeEnum orderBusinessTypeEnum);

    Observable<UpdateDinnerOrderResp> updateDinnerOrderGuests(String orderNo, int updateDinnerNum, int dealId);

    /**
     * Takes the same first three arguments as updateDinnerOrderGuests plus a remark string, and
     * emits the same response type.
     */
    Observable<UpdateDinnerOrderResp> updateDinnerOrderGuestsRemark(String orderNo, int updateDinnerNum, int dealId, String remark);

    Observable<UpdateDinnerOrderResp> updateDinnerOrderRemark(String orderNo, int dinnerNum, String remark);

    /**
     * Table ids are passed as one String, tableIdsStr, not as a list.
     */
    Observable<UpdateDinnerOrderResp> updateDinnerOrderTable(String orderNo, int dinnerNum, String tableIdsStr, int userId);

    Observable<Integer> saveServiceFeeTables(String orderNo, int dinnerNum, List<ServiceFeeBuildTable> dealIds);

    Observable<Integer> checkOrderStatus(String orderNo, int source, boolean finished, boolean systemSupport);

    Observable<ServiceFeeBuildResp> buildServiceFee(ServiceFeeBuildReq serviceFeeBuildReq);

    /**
     * Nested callback contract that supplies Order objects either by order number alone or from an
     * existing Order plus request parameters.
     */
    interface OrderLoader {

        Observable<Order> loadOrder(String orderNo);

        Observable<Order> loadOrderWithParam(Order order, OrderReqParam orderReqParam);

    }

    /**
     * The only member here that returns void instead of an Observable, so registering a loader
     * happens at once, with nothing to subscribe to.
     */
    void registerListener(OrderLoader loader);
}
