/*
 * Routes coupon-type payments and voucher availability checks to a handler chosen by the payment
 * detail type. A static table maps eight detail types to one handler instance each. The table is
 * built once at class load and shared by every call. updatePayCoupon skips a payment that has no
 * rule or that uses the default exchange rule. Otherwise it lets the handler rebuild the payment's
 * detail and writes the result back as JSON. The two check methods pick the handler from the
 * rule's own type, and the week variant first overwrites the rule's weekday limit.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.order.calculator.common.ExchangeRuleEnum;
import com.sankuai.sjst.rms.order.calculator.payCoupon.AbstractPayCouponHandler;
import com.sankuai.sjst.rms.order.calculator.payCoupon.CouponCashPayCouponHandler;
import com.sankuai.sjst.rms.order.calculator.payCoupon.CouponDishPayCouponHandler;
import com.sankuai.sjst.rms.order.calculator.payCoupon.DouYinCardPayCouponHandler;
import com.sankuai.sjst.rms.order.calculator.payCoupon.DouYinDishPayCouponHandler;
import com.sankuai.sjst.rms.order.calculator.payCoupon.KoubeiCardPayCouponHandler;
import com.sankuai.sjst.rms.order.calculator.payCoupon.KoubeiDishPayCouponHandler;
import com.sankuai.sjst.rms.order.calculator.payCoupon.KuaiShouDishPayCouponHandler;
import com.sankuai.sjst.rms.order.calculator.payCoupon.ZhiFuBaoDishPayCouponHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayCouponApi {

    /**
     * Keyed by the integer from PayDetailTypeEnum.getType(). Looking up a type that the static
     * block does not register returns null.
     */
    private static final Map<Integer, AbstractPayCouponHandler> PAY_COUPON_HANDLER_MAP = new HashMap<>();

    static {

        PAY_COUPON_HANDLER_MAP.put(PayDetailTypeEnum.COUPON_CASH.getType(), new CouponCashPayCouponHandler());
        PAY_COUPON_HANDLER_MAP.put(PayDetailTypeEnum.COUPON_DISH.getType(), new CouponDishPayCouponHandler());
        PAY_COUPON_HANDLER_MAP.put(PayDetailTypeEnum.DOUYIN_DISH.getType(), new DouYinDishPayCouponHandler());
        PAY_COUPON_HANDLER_MAP.put(PayDetailTypeEnum.DOUYIN_CARD.getType(), new DouYinCardPayCouponHandler());
        PAY_COUPON_HANDLER_MAP.put(PayDetailTypeEnum.KUAISHOU_DISH.getType(), new KuaiShouDishPayCouponHandler());
        PAY_COUPON_HANDLER_MAP.put(PayDetailTypeEnum.KOUBEI_DISH.getType(), new KoubeiDishPayCouponHandler());
        PAY_COUPON_HANDLER_MAP.put(PayDetailTypeEnum.KOUBEI_CARD.getType(), new KoubeiCardPayCouponHandler());
        PAY_COUPON_HANDLER_MAP.put(PayDetailTypeEnum.ALIPAY_DISH.getType(), new ZhiFuBaoDishPayCouponHandler());
    }

    /**
     * 更新支付方式消息
     *
     * @param order
     * @param pay
     */
    public static void updatePayCoupon(Order order, OrderPay pay) {
        AbstractPayCouponHandler abstractPayCouponHandler = PAY_COUPON_HANDLER_MAP.get(pay.getPayDetailType());
        // A payment whose detail or rule cannot be read is left unchanged.
        AbstractOrderPayDetail orderPayDetail = OrderPayDetailUtils.getOrderPayDetail(pay);
        if (orderPayDetail == null || orderPayDetail.getOrderPayRule() == null) {
            return;
        }
        // 默认兑换规则不需要更新
        ExchangeRuleEnum rules = CalculatePayUtil.getExchangeRules(orderPayDetail.getOrderPayRule());
        if (ExchangeRuleEnum.DEFAULT.equals(rules)) {
            return;
        }
        // The detail returned by the handler is serialized and replaces the payment's stored
        // detail string, so the update lands on the OrderPay that was passed in.
        AbstractOrderPayDetail payDetail = abstractPayCouponHandler.updateOrDegree(order, orderPayDetail);
        pay.setPayDetail(CalculateGsonUtil.t2Json(payDetail));
    }

    /**
     * 检查当前券是否可以用
     *
     * @param orderPayRule
     * @param order
     * @return
     */
    public static VoucherPayAvailableNumResult checkVoucherCanUse(AbstractOrderPayRule orderPayRule, Order order) {
        AbstractPayCouponHandler abstractPayCouponHandler = PAY_COUPON_HANDLER_MAP.get(orderPayRule.getPayDetailType());
        // A rule type with no registered handler gets an empty result object instead of a check.
        if (abstractPayCouponHandler == null) {
            return new VoucherPayAvailableNumResult();
        }
        return abstractPayCouponHandler.checkPayCouponCanUse(orderPayRule,order);
    }

    /**
     * 检查当前券是否可以用，先按传入的星期列表设置券的可用星期
     *
     * @param orderPayRule
     * @param order
     * @param weeks
     * @return
     */
    public static VoucherPayAvailableNumResult checkVoucherCanUseWithWeekStr(AbstractOrderPayRule orderPayRule, Order order, List<String> weeks) {
        // A non-numeric string, or a rule whose limit or time-limit rule is null, throws inside
        // this block. The exception is ignored, the rule keeps the weekdays it already had, and
        // the check below still runs.
        try {
            // Each string is parsed as an integer, e.g. ["1","3"] becomes [1, 3]. A null list
            // gives an empty list, which then replaces the rule's weekdays.
            List<Integer> weekDaysList = new ArrayList<>();
            if (weeks != null) {
                for (int i = 0; i < weeks.size(); i++) {
                    weekDaysList.add(Integer.valueOf(weeks.get(i)));
                }
            }
            // Only cash and dish coupon rules get their weekdays set, and the rule is changed in
            // place. Other rule types go to the check unchanged.
            if (orderPayRule instanceof CouponCashPayRule) {
                ((CouponCashPayRule) orderPayRule).getLimitRule().getTimeLimitRule().setWeekdays(weekDaysList);
            }
            if (orderPayRule instanceof CouponDishPayRule) {
                ((CouponDishPayRule) orderPayRule).getLimitRule().getTimeLimitRule().setWeekdays(weekDaysList);
            }
        } catch (Exception e) {
        }
        return checkVoucherCanUse(orderPayRule, order);
    }

}
