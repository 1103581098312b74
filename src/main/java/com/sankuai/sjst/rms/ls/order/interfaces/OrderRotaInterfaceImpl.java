package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.service.OrderRotaService;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.RotaCheckoutOrderQueryReq;
import com.sankuai.sjst.rms.ls.order.to.RotaCompleteCallbackReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.List;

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
     * Public rather than private so the members injector can assign it directly; it stays null
     * until injection runs.
     */
    @Inject
    public OrderRotaService orderRotaService;

    @Inject
    public OrderEventService orderEventService;

    /**
     * Kept public and argument-free because the factory calls it directly and fills the fields
     * afterwards.
     */
    @Inject
    public OrderRotaInterfaceImpl() {
    }

    @Override
    public List<OrderDetailTO> queryOrderBases(List<String> orderIds) {
        try {
            log.info("queryOrderBases param : orderIds -> {}", orderIds);
            // Only a null list is rejected; an empty list is passed to the service unchanged.
            AssertUtil.assertNotNull(orderIds, ExceptionCode.ORDER_ROTA_PARAM_ERROR);
            return orderRotaService.queryOrderBases(orderIds);
        } catch (SQLException e) {
            log.error("查询订单基础信息失败！msg -> {}", e.getMessage(), e);
            // The SQLException is logged with its cause here, then replaced by a generic system
            // error, so callers never receive the driver exception.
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

    @Override
    public Long queryStrikeUnCheckoutOrderCount(Integer deviceId, List<Integer> sources, Integer cashier) {
        log.info("queryStrikeUnCheckoutOrderCount param : deviceId -> {}. sources -> {}, cashier -> {}",
                deviceId, sources, cashier);
        try {
            // Unlike the order-id queries, none of these arguments is null-checked here; nulls
            // reach the service as given.
            return orderRotaService.queryStrikeUnCheckoutOrderCount(deviceId, sources, cashier);
        } catch (SQLException e) {
            log.error("查询当前班次未结账反结订单数失败！msg -> {}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public List<OrderBase> queryCheckoutOrders(RotaCheckoutOrderQueryReq req) {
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
        // The event is posted after the service call returns, whatever its result, so a false
        // result still produces an event for this order.
        orderEventService.post(orderId);
        return res;
    }

    @Override
    public String queryRotaStrikeReason(String orderId, Integer orderVersion) {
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
        orderRotaService.rotaCompleteCallback(req);
    }

}
