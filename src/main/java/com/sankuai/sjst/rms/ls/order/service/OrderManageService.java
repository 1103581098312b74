package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.constant.PickupEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单管理: 订单详情、取餐标记.
 */
@Singleton
public class OrderManageService {

    @Inject
    OrderDao orderDao;

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    OrderLogDao orderLogDao;

    @Inject
    public OrderManageService() {
    }

    /**
     * 订单详情: the stored order with its sub orders, staff, service fee and its operation logs
     * (oldest first).
     */
    public OrderDetailTO queryOrderDetailById(String orderId) throws SQLException {
        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ID_IS_NULL);
        OrderDO orderDO = orderDao.query(orderId);
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        Order order = OrderBOTransHelper.do2Bo(orderDO);
        OrderDetailTO detail = new OrderDetailTO();
        detail.setOrderId(order.getOrderId());
        detail.setOrderVersion(order.getOrderVersion());
        detail.setPoiId(order.getPoiId());
        detail.setBase(order.getBase());
        detail.setGoods(order.getGoods() == null ? new ArrayList<>() : order.getGoods());
        detail.setPays(order.getPays() == null ? new ArrayList<>() : order.getPays());
        detail.setDiscounts(order.getDiscounts() == null ? new ArrayList<>() : order.getDiscounts());
        detail.setSubOrders(order.getSubs() == null ? new ArrayList<>() : order.getSubs());
        detail.setStaffs(order.getStaffs() == null ? new ArrayList<>() : order.getStaffs());
        detail.setServiceFee(order.getServiceFee());
        List<OrderLog> logs = new ArrayList<>();
        for (OrderLogDO logDO : orderLogDao.queryByOrderId(orderId)) {
            logs.add(toOrderLog(logDO));
        }
        detail.setLogs(logs);
        return detail;
    }

    /**
     * 标记已取餐: these orders are marked picked up. True when at least one order changed.
     */
    public boolean markAsPickedUp(List<String> orderIds) throws SQLException {
        if (orderIds == null || orderIds.isEmpty()) {
            return false;
        }
        return orderBaseDao.updatePickup(orderIds, PickupEnum.PICKED_UP.getCode()) > 0;
    }

    /**
     * 一键取餐: every settled fast-food order of the store checked out between the two times and
     * not yet picked up is marked picked up (the DAO keeps the update to the store). True when
     * at least one order changed.
     */
    public boolean markAsPickedUp(Integer poiId, Long beginTime, Long endTime) throws SQLException {
        return orderBaseDao.updatePickupByCheckoutTime(OrderBusinessTypeEnum.FAST_FOOD.getType(),
                OrderStatusEnum.SETTLED.getStatus(), beginTime, endTime, PickupEnum.NOT_PICKUP.getCode(),
                PickupEnum.PICKED_UP.getCode()) > 0;
    }

    private static OrderLog toOrderLog(OrderLogDO logDO) {
        OrderLog log = new OrderLog();
        if (logDO.getOperator() != null) {
            log.setCreator(logDO.getOperator());
        }
        log.setCreatorName(logDO.getOperatorName());
        log.setReason(logDO.getReason());
        Long time = logDO.getOperateTime() != null ? logDO.getOperateTime() : logDO.getCreatedTime();
        if (time != null) {
            log.setCreatedTime(time);
        }
        if (logDO.getType() != null) {
            log.setType(logDO.getType());
        }
        log.setExtra(logDO.getExtra());
        if (logDO.getTarget() != null) {
            log.setTarget(logDO.getTarget());
        }
        log.setOrderSnapshot(logDO.getOrderSnapshot());
        if (logDO.getDeviceId() != null) {
            log.setDeviceId(logDO.getDeviceId());
        }
        return log;
    }
}
