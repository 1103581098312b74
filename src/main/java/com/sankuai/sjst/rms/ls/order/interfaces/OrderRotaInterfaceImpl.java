/*
 * Exposes the order rota queries and the strike-reason save as a singleton service that hands each
 * request to OrderRotaService. Most methods log their parameters and check the required ones
 * first. A SQLException from the service is logged with its stack trace and rethrown as an
 * RmsException with SYSTEM_ERROR, so callers see no checked database error;
 * queryUnSyncEarliestOrderBusinessDate is the exception and passes it on. Several methods only
 * call another method of this class, and the refund queries return new empty lists without
 * touching the service. Only saveRotaStrikeReason uses OrderEventService, posting the order id
 * once the save returns.
 */
package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.ModeDiscountsTO;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.service.OrderRotaService;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.RotaCheckoutOrderQueryReq;
import com.sankuai.sjst.rms.ls.order.to.RotaCompleteCallbackReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * Rota相关接口实现类
 **/
@Slf4j
@Singleton
@Service
public class OrderRotaInterfaceImpl implements OrderRotaInterface {

    /**
     * Filled by field injection after construction, not through the constructor, so it is null
     * until the members injector has run; the injector assigns it directly, so it must not become
     * private.
     */
    @Inject
    public OrderRotaService orderRotaService;

    /**
     * Injected the same way as orderRotaService and read only by saveRotaStrikeReason.
     */
    @Inject
    public OrderEventService orderEventService;

    /**
     * The empty constructor lets the factory create the object before either field is set, so on
     * an object built with new alone, any method that reaches a service hits a null field.
     */
    @Inject
    public OrderRotaInterfaceImpl() {
    }

    @Override
    public List<OrderDetailTO> queryOrderBases(List<String> orderIds) {
        try {
            log.info("queryOrderBases param : orderIds -> {}", orderIds);
            // The check sits inside the try, but only SQLException is caught, so whatever
            // AssertUtil raises for a null list reaches the caller unchanged; an empty list is
            // passed on to the service.
            AssertUtil.assertNotNull(orderIds, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            return orderRotaService.queryOrderBases(orderIds);
        } catch (SQLException e) {
            log.error("查询订单基础信息失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public List<OrderDetailTO> queryOrderGoods(List<String> orderIds) {
        try {
            log.info("queryOrderGoods param : orderIds -> {}", orderIds);
            AssertUtil.assertNotNull(orderIds, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            return orderRotaService.queryOrderGoods(orderIds);
        } catch (SQLException e) {
            log.error("查询订单商品信息失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public Long queryUnCheckoutOrderCount() {
        try {
            return orderRotaService.queryUnCheckoutOrderCount();
        } catch (SQLException e) {
            log.error("查询门店内未结账订单数失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }

    }

    /**
     * None of the three arguments is checked here; nulls are logged and passed to the service as
     * they are.
     */
    @Override
    public Long queryStrikeUnCheckoutOrderCount(Integer deviceId, List<Integer> sources, Integer cashier) {
        log.info("queryStrikeUnCheckoutOrderCount param : deviceId -> {}. sources -> {}, cashier -> {}",
                deviceId, sources, cashier);
        try {
            return orderRotaService.queryStrikeUnCheckoutOrderCount(deviceId, sources, cashier);
        } catch (SQLException e) {
            log.error("查询当前班次未结账反结订单数失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public List<OrderBase> queryCheckoutOrders(RotaCheckoutOrderQueryReq req) {
        // The request object is neither null-checked nor unpacked here; the service reads its
        // fields.
        log.info("queryCheckoutOrders param : req -> {}", req);
        try {
            return orderRotaService.queryCheckoutOrders(req);
        } catch (SQLException e) {
            log.error("查询已结账订单数失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public boolean saveRotaStrikeReason(String orderId, Integer orderVersion, String reason) {
        log.info("saveRotaStrikeReason param, orderId -> {}, orderVersion -> {}, reason -> {}",
                orderId, orderVersion, reason);
        // the service call is wrapped by the DefaultTransactionAspect transaction
        boolean res;
        try {
            res = orderRotaService.saveRotaStrikeReason(orderId, orderVersion, reason);
        } catch (SQLException e) {
            log.error("保存反结账原因失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
        // Runs only when the save ended without a SQLException, since the catch rethrows, and it
        // runs whether res is true or false, so listeners are told about the order even when the
        // save reports false.
        orderEventService.post(orderId);
        return res;
    }

    @Override
    public String queryRotaStrikeReason(String orderId, Integer orderVersion) {
        // Neither orderId nor orderVersion is checked before the query.
        log.info("queryRotaStrikeReason param, orderId -> {}, orderVersion -> {}", orderId, orderVersion);
        try {
            return orderRotaService.queryRotaStrikeReason(orderId, orderVersion);
        } catch (SQLException e) {
            log.error("查询反结账原因失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public void rotaCompleteCallback(RotaCompleteCallbackReq req) {
        log.info("rotaCompleteCallback param, request -> {}", req);
        // There is no try block, so whatever the service throws propagates without a log line from
        // this method.
        orderRotaService.rotaCompleteCallback(req);
    }

    @Override
    public List<OrderBase> queryCheckoutOrderList(Long startTime, Long endTime) {
        // The bounds may be null; they are logged and passed through without checks or ordering.
        log.info("queryCheckoutOrderList param : startTime -> {}, endTime -> {}", startTime, endTime);
        try {
            return orderRotaService.queryCheckoutOrderList(startTime, endTime);
        } catch (SQLException e) {
            log.error("查询已结单信息失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public List<OrderBase> queryPreDcUnCheckoutOrderList(Long startTime, Long endTime) {
        log.info("queryPreDcUnCheckoutOrderList param : startTime -> {}, endTime -> {}", startTime, endTime);
        try {
            return orderRotaService.queryPreDcUnCheckoutOrderList(startTime, endTime);
        } catch (SQLException e) {
            log.error("查询滞后结单订单失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public Map<String, Long> queryUnSyncOrderList() {
        try {
            return orderRotaService.queryUnSyncOrderList();
        } catch (SQLException e) {
            log.error("查询未同步订单失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public List<OrderBase> queryUnCheckoutOrderList() {
        try {
            return orderRotaService.queryUnCheckoutOrderList();
        } catch (SQLException e) {
            log.error("查询门店内未结账订单失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Null when the order is not stored.
     */
    @Override
    public OrderBase queryOrderBaseByOrderId(String orderId) {
        // The lookup goes through queryByOrderId, so the id is asserted twice and a SQLException
        // arrives already mapped to RmsException.
        log.info("queryOrderBaseByOrderId param : orderId -> {}", orderId);
        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
        Order order = queryByOrderId(orderId);
        // A null Order yields null instead of a NullPointerException on getBase.
        return order == null ? null : order.getBase();
    }

    /**
     * The local server keeps no refund orders (refunds are made and stored by the cloud order
     * service), so there is none to return.
     */
    @Override
    public List<RefundOrder> queryRefundOrder(List<String> orderIds) {
        log.info("queryRefundOrder param : orderIds -> {}, no refund orders are stored locally", orderIds);
        // A new ArrayList on every call, so a caller that adds to its result does not affect other
        // callers.
        return new ArrayList<>();
    }

    @Override
    public OrderDetailTO queryOrderDetailById(String orderId) {
        log.info("queryOrderDetailById param : orderId -> {}", orderId);
        try {
            AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            // For orderId "A" the service gets the one-element list ["A"]; a result [d] returns d,
            // an empty result returns null, and any elements after the first are ignored.
            List<OrderDetailTO> details = orderRotaService.queryOrderBases(Collections.singletonList(orderId));
            return details.isEmpty() ? null : details.get(0);
        } catch (SQLException e) {
            log.error("查询订单详情失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Declares SQLException instead of mapping it, so callers must handle the raw database error;
     * shopId is neither checked nor logged.
     */
    @Override
    public Long queryUnSyncEarliestOrderBusinessDate(int shopId) throws SQLException {
        return orderRotaService.queryUnSyncEarliestOrderBusinessDate(shopId);
    }

    /**
     * No refund orders are stored locally; see queryRefundOrder.
     */
    @Override
    public List<RefundOrderBase> queryRefundOrderByTimeFrame(long startTime, long endTime) {
        log.info("queryRefundOrderByTimeFrame param : startTime -> {}, endTime -> {}, no refund orders are stored locally",
                startTime, endTime);
        return new ArrayList<>();
    }

    @Override
    public Order calcIncomeAndExpenseByOrderId(String orderId) {
        log.info("calcIncomeAndExpenseByOrderId param : orderId -> {}", orderId);
        try {
            AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            return orderRotaService.calcIncomeAndExpenseByOrderId(orderId);
        } catch (SQLException e) {
            log.error("计算订单收入支出失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Does no parameter logging; queryOrderBaseByOrderId relies on this method to turn
     * SQLException into RmsException.
     */
    @Override
    public Order queryByOrderId(String orderId) {
        try {
            AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            return orderRotaService.queryByOrderId(orderId);
        } catch (SQLException e) {
            log.error("查询订单失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Combo detail lines are stored as goods of their own, so the details hold them expanded.
     */
    @Override
    public List<OrderDetailTO> queryOrderBasesByIds(List<String> ids) {
        // Delegates to queryOrderBases, so the logging, the null check and the error mapping are
        // the ones there.
        return queryOrderBases(ids);
    }

    /**
     * No refund orders are stored locally; see queryRefundOrder.
     */
    @Override
    public List<RefundOrderBase> queryRefundOrderLimit(long startTime, long endTime) {
        log.info("queryRefundOrderLimit param : startTime -> {}, endTime -> {}, no refund orders are stored locally",
                startTime, endTime);
        return new ArrayList<>();
    }

    @Override
    public List<OrderGoods> queryOrderGoodsByOrderIdAndStatus(List<String> orderIds, Integer status) {
        log.info("queryOrderGoodsByOrderIdAndStatus param : orderIds -> {}, status -> {}", orderIds, status);
        try {
            AssertUtil.assertNotNull(orderIds, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            return orderRotaService.queryOrderGoodsByOrderIdAndStatus(orderIds, status);
        } catch (SQLException e) {
            log.error("查询订单商品失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public OrderDetailTO queryOrderDetailByIdV2(String orderId) {
        // Gives the same result as queryOrderDetailById for the same id, null included.
        return queryOrderDetailById(orderId);
    }

    /**
     * No refund orders are stored locally; see queryRefundOrder.
     */
    @Override
    public List<RefundOrderBase> queryRefundOrderBase(List<String> orderIds) {
        log.info("queryRefundOrderBase param : orderIds -> {}, no refund orders are stored locally", orderIds);
        return new ArrayList<>();
    }

    @Override
    public List<OrderGoods> queryStatsByOrderIds(List<String> orderIds) {
        log.info("queryStatsByOrderIds param : orderIds -> {}", orderIds);
        try {
            AssertUtil.assertNotNull(orderIds, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            return orderRotaService.queryStatsByOrderIds(orderIds);
        } catch (SQLException e) {
            log.error("查询套餐订单统计失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public List<OrderLog> queryCheckoutAndStrikeLogs(List<String> orderIds) {
        log.info("queryCheckoutAndStrikeLogs param : orderIds -> {}", orderIds);
        try {
            AssertUtil.assertNotNull(orderIds, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            // An empty list returns a new empty list without a service call; a null list fails the
            // assertion first, because the check runs before isEmpty.
            return orderIds.isEmpty() ? new ArrayList<>() : orderRotaService.queryCheckoutAndStrikeLogs(orderIds);
        } catch (SQLException e) {
            log.error("查询结账反结账日志失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public List<OrderLog> queryCheckoutAndStrikeLogsBefore(long startTime, long endTime) {
        // The primitive bounds are boxed to Long and passed unchanged to
        // queryCheckoutAndStrikeLogBetweenTime, which does the logging and the error mapping.
        return queryCheckoutAndStrikeLogBetweenTime(startTime, endTime);
    }

    @Override
    public List<OrderLog> queryCheckoutAndStrikeLogBetweenTime(Long startTime, Long endTime) {
        log.info("queryCheckoutAndStrikeLogBetweenTime param : startTime -> {}, endTime -> {}", startTime, endTime);
        try {
            // Null bounds are not rejected here and reach the service as they are.
            return orderRotaService.queryCheckoutAndStrikeLogBetweenTime(startTime, endTime);
        } catch (SQLException e) {
            log.error("查询结账反结账日志失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public Map<String, ModeDiscountsTO> discountStatistics(List<String> discountIds, List<String> orderIdList) {
        log.info("discountStatistics param : discountIds -> {}, orderIdList -> {}", discountIds, orderIdList);
        // A null in either list returns a new empty map without a query; empty but non-null lists
        // still reach the service.
        if (discountIds == null || orderIdList == null) {
            return new HashMap<>();
        }
        try {
            return orderRotaService.discountStatistics(discountIds, orderIdList);
        } catch (SQLException e) {
            log.error("统计订单优惠失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public List<String> queryBoundVipOrderIds(Long shopId, Long vipId) {
        log.info("queryBoundVipOrderIds param : shopId -> {}, vipId -> {}", shopId, vipId);
        // Only vipId is required; the check runs outside the try, and a null shopId is passed
        // through.
        AssertUtil.assertNotNull(vipId, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
        try {
            return orderRotaService.queryBoundVipOrderIds(shopId, vipId);
        } catch (SQLException e) {
            log.error("查询会员绑定订单失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }
}
