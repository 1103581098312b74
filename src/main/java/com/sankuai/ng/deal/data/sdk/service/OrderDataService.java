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

import io.reactivex.z;

/**
 * Every operation hands back its result wrapped in z; none returns a plain value, so callers must
 * subscribe to get it.
 */
public interface OrderDataService {

    z<Order> getOrderById(long id);

    z<Order> getOrderByNo(String orderNo);

    z<Order> placeOrder(PlaceOrderReq chargeReq);

    z<Order> updateOrder(Order order, @NonNull OrderReqParam reqParam);

    z<Boolean> saveOrder(Order order, boolean failIfExist);

    z<Boolean> updateOrderStatus(String orderNo, int status);

    z<Order> settleOrder(Order order, boolean immediately, int transTypeId);

    z<Order> refreshOrder(Order order);

    z<Order> queryOrder(QueryOrderReq queryOrderReq);

    z<OrderTO> queryOrderDetailByReq(QueryOrderReq queryOrderReq);

    /**
     * Deprecated, so every use draws a compiler warning; its three boolean flags are positional,
     * and swapping two still compiles.
     */
    @Deprecated
    z<OrderTO> queryOrderDetail(String orderNo, boolean withDetail, boolean withTrade, boolean buildTrade);

    z<OrderTO> getOrderDetail(String orderNo);

    z<Order> queryOrderWithFlags(String orderNo, boolean fastQuery, boolean buildTrade);

    /**
     * Deprecated; queryTradeResult and fastQuery are both booleans, so passing them in the wrong
     * order compiles without complaint.
     */
    @Deprecated
    z<OrderTO> queryOrderDetailLegacy(String orderNo, boolean queryTradeResult, boolean fastQuery);

    z<Order> closeOrder(String orderNo);

    z<Order> getOrderInfo(String orderNo);

    z<Order> cancelOrder(Order order);

    z<Integer> getOrderItemCount(String orderNo);

    z<List<Order>> listOrders(String token);

    z<Boolean> hasUnpaidOrder(String token);

    z<OrderBase> getOrderBase(String orderNo);

    z<Order> getOrderByTableNo(String tableNo);

    z<Order> createOrder(PlaceOrderReq reqDTO);

    z<Boolean> isOrderPaid(String orderNo);

    z<Boolean> isOrderLocked(String orderNo);

    z<Order> getLatestOrder(String token);

    z<Order> finishOrder(Order order);

    z<Order> prepareOrder(PlaceOrderReq placeOrderReq);

    z<Order> validateOrder(Order order, @NonNull OrderReqParam orderReqParam);

    z<Boolean> verifyOrder(Order order);

    z<OrderBase> queryCurrentOrderBase();

    /**
     * tableId is an int but saasTenantId is a long; the wider type must not be narrowed when
     * passing it through.
     */
    z<Integer> getOrderCount(String orderNo, int tableId, long saasTenantId);

    z<Integer> countOrdersSince(String orderNo, int checkResult, long time);

    z<Boolean> reprintOrder(String platformOrderNo, PrintTypeEnum printTypeEnum);

    @Deprecated
    z<Boolean> printOrderByType(String orderNo, PrintTypeEnum printTypeEnum);

    z<Boolean> setOrderFlag(String orderNo, Boolean flag);

    z<OrderTO> initAdjustOrder(AdjustOrderInitReq adjustOrderinitReq);

    z<Integer> operateServiceFee(String orderNo, List<ServiceFeeOperateTO> serviceFeeOperateTOS, String operateUser);

    /**
     * oldDinnerNum, eventKey and eventType are all ints in fixed positions, so a mix-up still
     * compiles.
     */
    z<OrderTO> adjustOrderDetail(String platformOrderNo, int eventKey, int oldDinnerNum, String eventValue, int eventType, boolean isPlatform);

    z<Boolean> printOrder(OrderPrintReq printReq);

    z<Boolean> isSupportedBusinessType(String orderNo, OrderBusinessTypeEnum orderBusinessTypeEnum);

    z<UpdateDinnerOrderResp> updateDinnerOrderGuests(String orderNo, int updateDinnerNum, int dealId);

    z<UpdateDinnerOrderResp> updateDinnerOrderGuestsRemark(String orderNo, int updateDinnerNum, int dealId, String remark);

    z<UpdateDinnerOrderResp> updateDinnerOrderRemark(String orderNo, int dinnerNum, String remark);

    z<UpdateDinnerOrderResp> updateDinnerOrderTable(String orderNo, int dinnerNum, String tableIdsStr, int userId);

    z<Integer> saveServiceFeeTables(String orderNo, int dinnerNum, List<ServiceFeeBuildTable> dealIds);

    /**
     * source comes before two booleans whose order the compiler cannot check.
     */
    z<Integer> checkOrderStatus(String orderNo, int source, boolean finished, boolean systemSupport);

    z<ServiceFeeBuildResp> buildServiceFee(ServiceFeeBuildReq serviceFeeBuildReq);

    interface OrderLoader {

        z<Order> loadOrder(String orderNo);

        z<Order> loadOrderWithParam(Order order, OrderReqParam orderReqParam);

    }

    void registerListener(OrderLoader loader);
}
