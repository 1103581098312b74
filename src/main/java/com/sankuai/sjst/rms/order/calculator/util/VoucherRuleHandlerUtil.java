/*
 * Static helpers that decide whether a coupon pay rule can be used on an order, and that read
 * amounts off voucher pay rules. checkCouponVoucherCanUse makes a fresh result and runs the time
 * check and then the max-count check. Each check adds a reason code to the result's
 * unavailable-code list when its limit fails. The count check first tallies the order's already
 * used coupon pays by deal id. Callers add further codes through the public fill helpers.
 * getDealValue and getVoucherIncome cast the rule to the subclass that matches its pay detail
 * type, and give 0 for any other type.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayRule;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.bo.OdcVoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.order.calculator.common.CouponReturnCodeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description 代金券支付方式判断逻辑
 */
public class VoucherRuleHandlerUtil {
    /**
     * 公共逻辑
     */
    public static OdcVoucherPayAvailableNumResult checkCouponVoucherCanUse(AbstractOrderPayRule payRule, Order order) {
        // A new result is built per call, so codes found for one rule never carry over into
        // another rule's check.
        OdcVoucherPayAvailableNumResult numResult = new OdcVoucherPayAvailableNumResult();
        checkCouponTimeLimit(payRule, numResult);
        checkCouponMaxNumLimit(payRule, order, numResult);
        return numResult;
    }

    /**
     * 优惠券时间限制
     */
    private static void checkCouponTimeLimit(AbstractOrderPayRule payRule, OdcVoucherPayAvailableNumResult numResult) {
        PayDetailTypeEnum payDetailTypeEnum = PayDetailTypeEnum.getByType(payRule.getPayDetailType());
        // Only dish and cash coupons carry a limit rule here; every other pay type skips the time
        // check and adds no code.
        switch (payDetailTypeEnum) {
            case COUPON_DISH:
                fillTimeUnavailableCode(((CouponDishPayRule) payRule).getLimitRule(), numResult);
                break;
            case COUPON_CASH:
                fillTimeUnavailableCode(((CouponCashPayRule) payRule).getLimitRule(), numResult);
                break;
            default:
        }
    }

    /**
     * 优惠券时间限制判断
     */
    private static void fillTimeUnavailableCode(VoucherPayLimitRule payLimitRule, OdcVoucherPayAvailableNumResult numResult) {
        // A coupon without a limit rule has no time or count limit, so no code is added.
        if (payLimitRule == null) {
            return;
        }
        if (!OrderPayUtil.checkTimeLimit(payLimitRule)) {
            numResult.getUnavailableCodes().add(CouponReturnCodeEnum.TIME.getCode());
        }
    }

    /**
     * 优惠券最大张数限制
     */
    private static void checkCouponMaxNumLimit(AbstractOrderPayRule payRule, Order order, OdcVoucherPayAvailableNumResult numResult) {
        // Builds a count per coupon deal id from the order's pays; an order with no pays leaves
        // the map empty, and the limit check still runs against it.
        List<OrderPay> orderPayList = order.getPays();
        Map<String, Integer> couponCountMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(orderPayList)) {
            List<OrderPay> refundingAndPaidPay = OrderPayUtils.filterInvalidOrderPay(orderPayList);
            // Pays still refunding are removed through the iterator, which needs the filtered list
            // to support removal, so those coupons do not count toward the limit.
            Iterator<OrderPay> orderPayIterator = refundingAndPaidPay.iterator();
            while (orderPayIterator.hasNext()) {
                OrderPay orderPay = orderPayIterator.next();
                if (OrderPayStatusEnum.REFUNDING.getStatus().equals(orderPay.getStatus())) {
                    orderPayIterator.remove();
                }
            }
            couponCountMap = Maps.newHashMapWithExpectedSize(refundingAndPaidPay.size());
            for (OrderPay orderPay : refundingAndPaidPay) {
                if (PayDetailTypeEnum.COUPON_CASH.getType().equals(orderPay.getPayDetailType()) ||
                        PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPay.getPayDetailType())) {
                    // The key is the couponDealId read from the pay's JSON extra, turned into a
                    // string; pays without that id all fall under the same "null" key.
                    String couponKey = String.valueOf(GsonUtil.json2Map(orderPay.getExtra()).get("couponDealId"));
                    // For example, two pays of deal A and one of deal B give A→2 and B→1.
                    if (couponCountMap.get(couponKey) == null) {
                        couponCountMap.put(couponKey, 1);
                    } else {
                        couponCountMap.put(couponKey, couponCountMap.get(couponKey) + 1);
                    }
                }
            }
        }

        // The type is read again here so the tally above is handed to the matching rule class's
        // limit rule.
        PayDetailTypeEnum payDetailTypeEnum = PayDetailTypeEnum.getByType(payRule.getPayDetailType());
        switch (payDetailTypeEnum) {
            case COUPON_DISH:
                fillMaxNumUnavailableCode(((CouponDishPayRule) payRule).getLimitRule(), numResult, couponCountMap);
                break;
            case COUPON_CASH:
                fillMaxNumUnavailableCode(((CouponCashPayRule) payRule).getLimitRule(), numResult, couponCountMap);
                break;
            default:
        }
    }

    /**
     * 最大张数限制判断
     */
    private static void fillMaxNumUnavailableCode(VoucherPayLimitRule payLimitRule,
            OdcVoucherPayAvailableNumResult numResult, Map<String, Integer> couponCountMap) {
        if (payLimitRule == null) {
            return;
        }
        // checkCouponPayCount gets the result object as well as the tally; a false return adds the
        // COUNT code.
        if (!OrderPayUtil.checkCouponPayCount(payLimitRule, numResult, couponCountMap)) {
            numResult.getUnavailableCodes().add(CouponReturnCodeEnum.COUNT.getCode());
        }
    }

    /**
     * Reads availableNum, so the caller must have set it first; for example, 0 adds the code and 1
     * does not.
     */
    public static void fillNoAvailableDishCode(OdcVoucherPayAvailableNumResult numResult) {
        // 可用数量小于等于0，说明金额或者商品设置不足
        if (numResult.getAvailableNum() <= 0) {
            numResult.getUnavailableCodes().add(CouponReturnCodeEnum.NO_AVAILABLE_DISH.getCode());
        }
    }

    /**
     * Adds the code without any check; the caller decides when a discount conflict exists.
     */
    public static void fillConflictDiscountCode(OdcVoucherPayAvailableNumResult numResult) {
        numResult.getUnavailableCodes().add(CouponReturnCodeEnum.CONFLICT_DISCOUNT.getCode());
    }

    /**
     * Likewise unconditional; the caller decides when a payment conflict exists.
     */
    public static void fillConflictPayCode(OdcVoucherPayAvailableNumResult numResult) {
        numResult.getUnavailableCodes().add(CouponReturnCodeEnum.CONFLICT_PAY.getCode());
    }

    /**
     * 代金券抵扣总金额
     */
    public static Long getDealValue(AbstractOrderPayRule payRule) {
        Long dealValue;
        PayDetailTypeEnum payDetailTypeEnum = PayDetailTypeEnum.getByType(payRule.getPayDetailType());
        // Each of the seven listed types casts to its own rule class, so a rule whose object class
        // does not match its type would fail the cast; unlisted types yield 0.
        switch (payDetailTypeEnum) {
            case COUPON_DISH:
                dealValue = ((CouponDishPayRule) payRule).getDealValue();
                break;
            case COUPON_CASH:
                dealValue = ((CouponCashPayRule) payRule).getDealValue();
                break;
            case OFFLINE_VOUCHER_CASH:
                dealValue = ((OfflineVoucherCashPayRule) payRule).getDealValue();
                break;
            case KOUBEI_CASH:
                dealValue = ((KoubeiCashPayRule) payRule).getDealValue();
                break;
            case ALIPAY_CASH:
                dealValue = ((ZhiFuBaoCashPayRule) payRule).getDealValue();
                break;
            case DOUYIN_CASH:
                dealValue = ((DouYinCashPayRule) payRule).getDealValue();
                break;
            case KUAISHOU_CASH:
                dealValue = ((KuaiShouCashPayRule) payRule).getDealValue();
                break;
            default:
                dealValue = 0L;
        }
        return dealValue;
    }

    /**
     * 代金券商家实收
     *
     * @param payRule 支付券支付规则
     * @return 商家实收
     */
    public static Long getVoucherIncome(AbstractOrderPayRule payRule) {
        Long voucherIncome;
        PayDetailTypeEnum payDetailTypeEnum = PayDetailTypeEnum.getByType(payRule.getPayDetailType());
        // Same dispatch as getDealValue but reads the merchant's income from the voucher; unlisted
        // types yield 0.
        switch (payDetailTypeEnum) {
            case COUPON_DISH:
                voucherIncome = ((CouponDishPayRule) payRule).getVoucherIncome();
                break;
            case COUPON_CASH:
                voucherIncome = ((CouponCashPayRule) payRule).getVoucherIncome();
                break;
            case OFFLINE_VOUCHER_CASH:
                voucherIncome = ((OfflineVoucherCashPayRule) payRule).getVoucherIncome();
                break;
            case KOUBEI_CASH:
                voucherIncome = ((KoubeiCashPayRule) payRule).getVoucherIncome();
                break;
            case ALIPAY_CASH:
                voucherIncome = ((ZhiFuBaoCashPayRule) payRule).getVoucherIncome();
                break;
            case DOUYIN_CASH:
                voucherIncome = ((DouYinCashPayRule) payRule).getVoucherIncome();
                break;
            case KUAISHOU_CASH:
                voucherIncome = ((KuaiShouCashPayRule) payRule).getVoucherIncome();
                break;
            default:
                voucherIncome = 0L;
        }
        return voucherIncome;
    }
}
