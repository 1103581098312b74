/*
 * Recomputes dish-offsetting payments after the order's prices change, so that the number of
 * offset dishes follows the new amounts. For each valid dish-voucher pay matched by
 * isDouYinCardPay or isCouponDishPay, it converts the current calculate order and that pay to
 * trade objects, lets PayCouponApi.updatePayCoupon recompute the coupon against those objects, and
 * converts the order back. It then copies the updated pay onto the rebuilt order's pay with the
 * same number. The rebuilt order replaces the one in both param and result, so later iterations
 * and later calculators work on it.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.CalculatePayToOrderPayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.OrderPayToCalculatePayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.util.PayCouponApi;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * <p>
 * 用于订单更新支付抵消菜品num类型的支付信息（可以理解为虚拟菜品）
 * 在订单金额出现变化时，更新抵消的菜品数量，比如退一道抵消菜品，其他菜品金额发生变化，需要更新抵消的菜品数量
 * </p>
 *
 */
public class PayUpdateGoodsCalculator implements ICalculator {
    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        CalculateOrderEntity calculateOrderEntity = param.getCalculateOrder();
        // The list is taken once from the order as it was on entry; the loop below does not
        // re-read it after the order is rebuilt.
        List<CalculatePayEntity> payEntityList = CalculatePayUtil.getAllValidDishVoucherPay(calculateOrderEntity);
        if (CollectionUtils.isEmpty(payEntityList)) {
            return;
        }
        for (CalculatePayEntity payEntity : payEntityList) {
            //抖音卡券、券菜品支付方式需走根据新价格更新券的方法
            if (CalculatePayUtil.isDouYinCardPay(payEntity) || CalculatePayUtil.isCouponDishPay(payEntity)) {
                // Converts the current calculateOrderEntity, which has been reassigned by earlier
                // iterations, so each matching pay sees the updates made for the previous ones.
                Order order = CalculateOrderToTradeOrderConverter.convertToTradeOrder(new Order(), calculateOrderEntity);
                // payEntity comes from the list taken on entry, so it is used here only as a
                // source and, below, for its number.
                OrderPay orderPay = CalculatePayToOrderPayConverter.singleConvert(new OrderPay(), payEntity);
                PayCouponApi.updatePayCoupon(order, orderPay);
                // Rebuilds the entity from the trade order after the API call, so that any changes
                // updatePayCoupon made to the order are carried back.
                calculateOrderEntity = TradeOrderToCalculateOrderConverter.convertToCalculateOrder(order);
                //更新到pay Num
                OrderPayToCalculatePayConverter.singleResume(calculateOrderEntity.getPayByNo(payEntity.getNo()), orderPay);
                // Both param and result must point at the rebuilt entity; otherwise later
                // calculators and the caller would keep reading the stale order.
                param.setCalculateOrder(calculateOrderEntity);
                result.setOrder(calculateOrderEntity);
            }
        }
    }
}
