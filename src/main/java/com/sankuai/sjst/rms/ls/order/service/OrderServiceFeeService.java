package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 服务费: turns service fees of an order (or of its sub orders) on or off and sets their amount.
 * A fee is found by its number and the order it belongs to; a changed amount is marked manual.
 * The order is priced again and saved; its new version is returned.
 */
@Singleton
public class OrderServiceFeeService {

    @Inject
    OrderDao orderDao;

    @Inject
    OrderCalculateService orderCalculateService;

    @Inject
    public OrderServiceFeeService() {
    }

    public int updateServiceFee(ServiceFeeOperateReq req, BaseParam baseParam) throws SQLException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(req.getOrderId(), ExceptionCode.ORDER_ID_IS_NULL);
        OrderDO orderDO = orderDao.query(req.getOrderId());
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        Integer storedVersion = orderDO.getOrderVersion();
        AssertUtil.assertTrue(storedVersion == null || storedVersion == req.getOrderVersion(),
                ExceptionCode.ORDER_VERSION_ILLEGAL);
        Order order = OrderBOTransHelper.do2Bo(orderDO);
        List<OrderServiceFee> fees = allFees(order);
        int operator = baseParam == null ? 0 : baseParam.getAccountId();
        long now = System.currentTimeMillis();
        if (req.getServiceFeeList() != null) {
            for (ServiceFeeOperateTO operate : req.getServiceFeeList()) {
                for (OrderServiceFee fee : fees) {
                    if (!sameFee(fee, operate, order.getOrderId())) {
                        continue;
                    }
                    fee.setValid(operate.isValid());
                    if (operate.getTotalPrice() != fee.getTotalPrice()) {
                        fee.setTotalPrice(operate.getTotalPrice());
                        fee.setManual(1);
                    }
                    fee.setReason(req.getReason());
                    fee.setModifier(operator);
                    fee.setModifyTime(now);
                }
            }
        }
        orderCalculateService.calculateAmountWithNoReduce(order);
        return orderDao.ordering(OrderBOTransHelper.bo2Do(order));
    }

    /**
     * The fees of the order and of each sub order; a fee that appears both as the single fee and
     * in the list is the same object only if the model shares it, so both are returned.
     */
    private static List<OrderServiceFee> allFees(Order order) {
        List<OrderServiceFee> fees = new ArrayList<>();
        if (order.getServiceFee() != null) {
            fees.add(order.getServiceFee());
        }
        if (order.getServiceFees() != null) {
            fees.addAll(order.getServiceFees());
        }
        if (order.getSubs() != null) {
            for (SubOrder sub : order.getSubs()) {
                if (sub.getServiceFee() != null) {
                    fees.add(sub.getServiceFee());
                }
                if (sub.getServiceFees() != null) {
                    fees.addAll(sub.getServiceFees());
                }
            }
        }
        return fees;
    }

    /**
     * Same number, and the same order (an operation without order id means the main order).
     */
    private static boolean sameFee(OrderServiceFee fee, ServiceFeeOperateTO operate, String mainOrderId) {
        if (fee.getNo() == null || !fee.getNo().equals(operate.getNo())) {
            return false;
        }
        String operateOrderId = operate.getOrderId() == null ? mainOrderId : operate.getOrderId();
        return fee.getOrderId() == null || fee.getOrderId().equals(operateOrderId);
    }
}
