package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderDiscountHelper;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.to.DiscountUpdateReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.order.util.PairResult;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 改单: 减免(抹零)、订单优惠、优惠与菜品、单个优惠、整单折扣、自动抹零规则.
 * Each change is made on the stored order (checked against the client's version where the
 * client sends one), the order is priced again and saved; the new order version is returned.
 */
@Singleton
public class OrderUpdateService {

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    OrderDao orderDao;

    @Inject
    OrderDiscountDao orderDiscountDao;

    @Inject
    OrderGoodsDao orderGoodsDao;

    @Inject
    OrderCalculateService orderCalculateService;

    @Inject
    OrderEventService orderEventService;

    /**
     * The same calculator as orderCalculateService (the injector fills both from one provider).
     */
    @Inject
    OrderCalculateService calculateService;

    @Inject
    public OrderUpdateService() {
    }

    /**
     * 减免: the client's base oddment is taken off the receivable.
     */
    public int doReduce(Order order, int accountId) {
        try {
            Order stored = loadChecked(order.getOrderId(), order.getOrderVersion());
            stored.getBase().setOddment(order.getBase() == null ? 0L : Math.max(order.getBase().getOddment(), 0L));
            orderCalculateService.calculateAmount(stored);
            return save(stored);
        } catch (SQLException e) {
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * 更新订单优惠: the client's discounts replace the stored ones; the manual reduction is
     * cleared because it was taken from the old amount.
     */
    public int updateOrderDiscount(Order order, int accountId) throws SQLException {
        Order stored = loadChecked(order.getOrderId(), order.getOrderVersion());
        stored.setDiscounts(order.getDiscounts() == null ? new ArrayList<OrderDiscount>() : order.getDiscounts());
        orderCalculateService.calculateAmountWithNoReduce(stored);
        return save(stored);
    }

    /**
     * 更新优惠与菜品: the client's discounts and goods replace the stored ones.
     */
    public int updateDiscountAndGoods(Order order, BaseParam baseParam) throws SQLException {
        Order stored = loadChecked(order.getOrderId(), order.getOrderVersion());
        stored.setDiscounts(order.getDiscounts() == null ? new ArrayList<OrderDiscount>() : order.getDiscounts());
        if (order.getGoods() != null) {
            stored.setGoods(order.getGoods());
        }
        orderCalculateService.calculateAmountWithNoReduce(stored);
        return save(stored);
    }

    /**
     * 更新单个优惠: the discount with the request's discount no replaces the stored one of the same
     * no, or is added when the order has none.
     */
    public int updateSplitDiscount(DiscountUpdateReq req, BaseParam baseParam) throws SQLException {
        Order stored = loadChecked(req.getOrderId(), req.getOrderVersion());
        OrderDiscount discount = req.getDiscount();
        List<OrderDiscount> discounts = stored.getDiscounts() == null ? new ArrayList<OrderDiscount>()
                : new ArrayList<>(stored.getDiscounts());
        Iterator<OrderDiscount> iterator = discounts.iterator();
        while (iterator.hasNext()) {
            OrderDiscount old = iterator.next();
            if (old.getDiscountNo() != null && old.getDiscountNo().equals(discount.getDiscountNo())) {
                iterator.remove();
            }
        }
        discounts.add(discount);
        stored.setDiscounts(discounts);
        orderCalculateService.calculateAmountWithNoReduce(stored);
        return save(stored);
    }

    /**
     * 整单折扣: the order's whole-order custom discount is replaced by one of this rate (a rate of
     * 0 or less only removes it).
     */
    public int updateDiscountSimple(String orderId, int discountRate, BaseParam baseParam) throws SQLException {
        OrderDO orderDO = orderDao.query(orderId);
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        Order stored = OrderBOTransHelper.do2Bo(orderDO);
        List<OrderDiscount> discounts = stored.getDiscounts() == null ? new ArrayList<OrderDiscount>()
                : new ArrayList<>(stored.getDiscounts());
        OrderDiscountHelper.removeCustomDiscountsByType(discounts, CustomType.ORDER_CUSTOM);
        if (discountRate > 0) {
            PairResult<OrderDiscount, OrderCustomDetail> custom = OrderDiscountHelper.buildOrderCustomDiscount(
                    discountRate, "", DiscountStatusEnum.PLACE, baseParam == null ? 0 : baseParam.getAccountId());
            discounts.add(custom.getFirst());
        }
        stored.setDiscounts(discounts);
        orderCalculateService.calculateAmountWithNoReduce(stored);
        return save(stored);
    }

    /**
     * 自动抹零: the client's auto-oddment rule is kept on the order, which is priced again.
     */
    public int updateAutoOddment(Order order) throws SQLException {
        Order stored = loadChecked(order.getOrderId(), order.getOrderVersion());
        stored.getBase().setAutoOddmentRule(order.getBase() == null ? null : order.getBase().getAutoOddmentRule());
        orderCalculateService.calculateAmount(stored);
        return save(stored);
    }

    private Order loadChecked(String orderId, int orderVersion) throws SQLException {
        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ID_IS_NULL);
        OrderDO orderDO = orderDao.query(orderId);
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        Integer storedVersion = orderDO.getOrderVersion();
        AssertUtil.assertTrue(storedVersion == null || storedVersion == orderVersion, ExceptionCode.ORDER_VERSION_ILLEGAL);
        return OrderBOTransHelper.do2Bo(orderDO);
    }

    private int save(Order order) throws SQLException {
        OrderDO orderDO = OrderBOTransHelper.bo2Do(order);
        return orderDao.ordering(orderDO);
    }
}
