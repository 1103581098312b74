/*
 * Walks the order's valid dish-voucher payments and passes each one for which isDouYinCardPay or
 * isCouponDishVoucher holds to PayCouponApi to update the order. Every other payment in the list
 * is left untouched.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.order.calculator.util.PayCouponApi;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class PayUpdateGoodsCalculator implements ICalculator {
    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        Order order = param.getOrder();
        List<OrderPay> orderPays = OrderPayUtil.getAllValidDishVoucherPay(order);
        // A null or empty payment list leaves the order unchanged.
        if (CollectionUtils.isEmpty(orderPays)) {
            return;
        }
        for (OrderPay orderPay : orderPays) {
            if (OrderPayUtil.isDouYinCardPay(orderPay) || OrderPayUtil.isCouponDishVoucher(orderPay.getPayDetailType())) {
                PayCouponApi.updatePayCoupon(order, orderPay);
            }
        }
    }
}
