package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.local.server.utils.UUIDUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 购物车: 快餐存单、取单、存单数、存单列表、删除存单，正餐存单.
 * A saved snack cart is a fast-food order in status CREATED (not yet ordered); it is stored like
 * any order, so taking it back is reading the order again.
 */
@Singleton
public class CartService {

    @Inject
    OrderDao orderDao;

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    public CartService() {
    }

    /**
     * 快餐存单: stores the cart as a created fast-food order of this device and operator. A cart
     * without order id gets a new one. Returns the stored order (with its new version).
     */
    public Order snackSave(Order order, Integer poiId, Integer accountId, Integer deviceId) throws SQLException {
        AssertUtil.assertNotNull(order, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(order.getBase(), ExceptionCode.ORDER_INFO_ILLEGAL);
        if (order.getOrderId() == null || order.getOrderId().isEmpty()) {
            order.setOrderId(UUIDUtil.randomUUID());
        }
        OrderBase base = order.getBase();
        base.setOrderId(order.getOrderId());
        base.setBusinessType(OrderBusinessTypeEnum.FAST_FOOD.getType());
        base.setStatus(OrderStatusEnum.CREATED.getStatus());
        if (poiId != null) {
            order.setPoiId(poiId);
        }
        if (accountId != null) {
            base.setOrderOperatorId(accountId);
        }
        if (deviceId != null) {
            base.setDeviceId(deviceId);
        }
        if (base.getOrderTime() <= 0) {
            base.setOrderTime(System.currentTimeMillis());
        }
        OrderDO orderDO = OrderBOTransHelper.bo2Do(order);
        orderDao.save(orderDO);
        return OrderBOTransHelper.do2Bo(orderDao.query(order.getOrderId()));
    }

    /**
     * 存单数量: saved snack carts of the device, leaving out the order now on the ordering page.
     */
    public Integer snackCount(Integer poiId, String orderId, Integer deviceId) throws SQLException {
        return savedSnackBases(orderId, deviceId).size();
    }

    /**
     * 存单列表: the saved snack carts of the device (all rows, newest first), leaving out the
     * order now on the ordering page.
     */
    public List<Order> snackList(Integer poiId, String orderId, Integer deviceId) throws SQLException {
        List<Order> orders = new ArrayList<>();
        for (OrderBaseDO base : savedSnackBases(orderId, deviceId)) {
            Order order = OrderBOTransHelper.do2Bo(orderDao.query(base.getOrderId()));
            if (order != null) {
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * 取单: the saved cart with this order id.
     */
    public Order snackGet(Integer poiId, String orderId) throws SQLException {
        OrderDO orderDO = orderDao.query(orderId);
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        return OrderBOTransHelper.do2Bo(orderDO);
    }

    /**
     * 删除存单: a cart still in status CREATED is closed as canceled, so it leaves the saved list.
     * Returns false when there is no such cart.
     */
    public Boolean snackDelete(String orderId) throws SQLException {
        OrderBaseDO base = orderBaseDao.queryById(orderId);
        if (base == null || !OrderStatusEnum.CREATED.getStatus().equals(base.getStatus())) {
            return Boolean.FALSE;
        }
        base.setStatus(OrderStatusEnum.CANCELED.getStatus());
        base.setCancelTime(System.currentTimeMillis());
        base.setOrderVersion((base.getOrderVersion() == null ? 0 : base.getOrderVersion()) + 1);
        orderBaseDao.update(base);
        return Boolean.TRUE;
    }

    /**
     * 正餐存单: stores the dinner order's cart as it is, with the operator who saved it.
     */
    public Boolean dinnerSave(Order order, Integer accountId) throws SQLException {
        AssertUtil.assertNotNull(order, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(order.getBase(), ExceptionCode.ORDER_INFO_ILLEGAL);
        if (accountId != null) {
            order.getBase().setOrderOperatorId(accountId);
        }
        orderDao.save(OrderBOTransHelper.bo2Do(order));
        return Boolean.TRUE;
    }

    private List<OrderBaseDO> savedSnackBases(String excludeOrderId, Integer deviceId) throws SQLException {
        List<OrderBaseDO> bases = orderBaseDao.queryByStatusAndBusinessType(OrderStatusEnum.CREATED.getStatus(),
                OrderBusinessTypeEnum.FAST_FOOD.getType(), deviceId);
        List<OrderBaseDO> result = new ArrayList<>();
        for (OrderBaseDO base : bases) {
            if (excludeOrderId == null || !excludeOrderId.equals(base.getOrderId())) {
                result.add(base);
            }
        }
        return result;
    }
}
