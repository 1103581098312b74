/*
 * Prices an order by building an OrderCalculateParam from the order, its manual oddment and an
 * automatic oddment rule, and passing it to CalculateManager. When no discount error comes back,
 * the priced order is written back into the OrderTO. calculate and calculateAsync decide from
 * OrderDataCenter whether the oddment rule is applied, and both go through calculateOrder.
 * retryCalculateOnConflict reruns pricing after dropping or invalidating the conflicting discount.
 * The sum helpers skip discounts in PLACE_INVALID status, and isReceivableConsistent uses them to
 * check that receivable equals amount minus valid discounts and oddments.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBaseAutoOddmentRule;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.List;

/**
 * 算价辅助类
 *
 */
public final class CalculateUtils2 {

    private static final String TAG = "CalculateUtils";

    private CalculateUtils2() {
    }

    /**
     * Same as calculate(orderTO, false), so the order's own oddment is kept as the reduce amount.
     */
    public static OrderCalculateResult calculate(OrderTO orderTO) {
        return calculate(orderTO, false);
    }

    /**
     * 执行算价
     *
     * @param orderTO orderTO
     * @return 算价结果，可能为null
     */
    public static OrderCalculateResult calculate(OrderTO orderTO, boolean ignoreOddment) {
        // The automatic oddment rule is requested only when OrderDataCenter reports neither adjust
        // mode nor a manual order. In either of those cases the param carries no auto oddment
        // type.
        return calculateOrder(orderTO, ignoreOddment, !OrderDataCenter.getInstance().isAdjust()
                && !OrderDataCenter.getInstance().isManualOrder());
    }

    /**
     * Returns null for a null orderTO. Otherwise it returns whatever CalculateManager returns,
     * which may itself be null or carry error discount info.
     */
    public static OrderCalculateResult calculateOrder(OrderTO orderTO, boolean ignoreOddment, boolean needOddmentRule) {
        if (orderTO == null) {
            return null;
        }
        OrderCalculateParam param = new OrderCalculateParam();
        OrderBase orderBase = orderTO.getOrder().getBase();
        // With ignoreOddment the oddment is zeroed on the order base itself, not only in the
        // param. The change therefore stays on the caller's order even when pricing fails.
        if (ignoreOddment) {
            orderBase.setOddment(0);
            param.setReduceAmount(0);
        } else {
            param.setReduceAmount(orderBase.getOddment());
        }
        // Runs before setOrder because it reads only the order's base and fills the auto oddment
        // fields of param.
        if (needOddmentRule) {
            applyAutoOddmentRule(orderTO, param);
        }
        param.setOrder(orderTO.getOrder());

        // The POS version is sent only when a positive master version code is known; otherwise the
        // param keeps its default.
        if (UserCenter2.getInstance8().getMasterPosVersionCode() > 0) {
            param.setPosVersion(UserCenter2.getInstance8().getMasterPosVersionCode());
        }

        LogHelper.monitor(TAG, "算价参数 -> reduceAmount: ", param.getReduceAmount(),
                " autoOddmentType: ", param.getAutoOddmentType(),
                " autoOddmentPayType:", param.getAutoOddmentPayType(),
                "isNeedOddmentRule:", needOddmentRule);
        // The full param is serialised to JSON only in debug builds.
        if (AppInfo.debugMode) {
            LogHelper.monitor(TAG, "CalculateManager.calculate", "|", GsonUtils.toJson(param));
        }
        long calStart = System.currentTimeMillis();
        OrderCalculateResult result = CalculateManager.calculate(param);
        // The priced order replaces the caller's order only on a clean result. On a null result or
        // a discount error, the OrderTO keeps its current order and the caller gets the result to
        // inspect, for example to pass to retryCalculateOnConflict.
        if (result != null && result.getErrorDiscountInfo() == null) {
            orderTO.setOrder(result.getOrder());
        } else if (result == null) {
            LogHelper.error(TAG, "计算结果为空");
        } else if (result.getErrorDiscountInfo() != null) {
            LogHelper.error(TAG, "优惠算价错误：");
        }
        LogHelper.monitor(TAG, "sdk calcost: " + (System.currentTimeMillis() - calStart));
        return result;
    }

    /**
     * 算价失败时，自动移除失败的优惠，并返回新的算价结果
     */
    public static OrderCalculateResult retryCalculateOnConflict(OrderTO orderTO, OrderCalculateResult result) {
        if (result == null || orderTO.getOrder() == null ||
                CollectionUtils.isEmpty(orderTO.getOrder().getDiscounts())) {
            return result;
        }
        ConflictDiscountDetailInfo conflictDiscountInfo = result.getErrorDiscountInfo();
        // At most three recalculations run, and the loop stops earlier once a result comes back
        // without error discount info.
        int remainingRetries = 3;
        do {
            // A conflicting coupon stays on the order but is marked PLACE_INVALID, which
            // sumValidDiscounts and sumDealOrderDiscounts then skip. A discount of any other mode
            // is removed from the list by its discount number.
            if (conflictDiscountInfo.getConflictDiscountDetail().getDiscountMode() == DiscountMode.COUPON.getValue()) {
                List<OrderDiscount> discounts = OrderDiscountUtils.filterDiscountsByNo(orderTO.getOrder().getDiscounts(),
                        Collections.singletonList(conflictDiscountInfo.getConflictDiscountDetail().getDiscountNo()));
                // If no coupon with that number is on the order, nothing can be dropped, so the
                // latest result is returned as is.
                if (CollectionUtils.isEmpty(discounts)) {
                    return result;
                }
                for (OrderDiscount discount : discounts) {
                    discount.setStatus(OrderDiscountStatusEnum.PLACE_INVALID.getStatus());
                }
            } else {
                OrderDiscountUtils.removeDiscountsByNo(orderTO.getOrder().getDiscounts(), Collections.singletonList(conflictDiscountInfo.getConflictDiscountDetail().getDiscountNo()));
            }
            // Recalculates with the oddment kept and with the oddment rule choice based on
            // OrderDataCenter. A clean result writes its order back into orderTO.
            result = calculate(orderTO);
            // A null result leaves conflictDiscountInfo as it was, so the loop condition still
            // sees the earlier conflict.
            if(result != null) {
                conflictDiscountInfo = result.getErrorDiscountInfo();
            }
            remainingRetries--;
            LogHelper.error(TAG, "重新计算剩余次数： " + remainingRetries);
        } while (conflictDiscountInfo != null && remainingRetries > 0);
        return result;
    }

    /**
     * 设置自动抹零规则
     */
    public static void applyAutoOddmentRule(OrderTO orderTO, OrderCalculateParam param) {
        if (orderTO == null || param == null) {
            return;
        }
        if (orderTO.getOrder().getBase() != null && orderTO.getOrder().getBase().getStrikeCount() > 0
                && !StringUtils.isEmpty(orderTO.getOrder().getBase().getAutoOddmentRule())) {
            OrderBaseAutoOddmentRule autoOddmentRule = GsonUtils.fromJson(orderTO.getOrder().getBase().getAutoOddmentRule(), OrderBaseAutoOddmentRule.class);
            if (autoOddmentRule != null && autoOddmentRule.getPaymentType() > 0 && autoOddmentRule.getType() > 0) {
                param.setAutoOddmentPayType(autoOddmentRule.getPaymentType());
                param.setAutoOddmentType(autoOddmentRule.getType());
            } else {
                applyDefaultAutoOddment(param);
            }
        } else {
            // 使用营业配置默认规则
            applyDefaultAutoOddment(param);
        }
    }

    /**
     * Copies the id and type of the default business config's TypeConfig into param. With no
     * business config an error is logged, and with no TypeConfig the param is left unchanged.
     */
    private static void applyDefaultAutoOddment(OrderCalculateParam param) {
        BusinessConfig2 businessConfig = BusinessConfigProvider.getInstance().getDefaultConfig();
        if (businessConfig != null) {
            TypeConfig typeConfig = businessConfig.getTypeConfig();
            if (typeConfig != null) {
                param.setAutoOddmentPayType(typeConfig.getId());
                param.setAutoOddmentType(typeConfig.getType());
            }
        } else {
            LogHelper.error(TAG, "BusinessConfig 是空");
        }
    }


    /**
     * Checks that receivable equals amount minus valid discounts minus manual and automatic
     * oddment, and returns false for a null order or base. Example: amount 10000, valid discounts
     * 1500, oddment 30 and autoOddment 20 must give receivable 8450.
     */
    public static boolean isReceivableConsistent(Order order) {
        if (order != null && order.getBase() != null) {
            long receivable = order.getBase().getReceivable();
            long discountTotal = sumValidDiscounts(order.getDiscounts());
            long oddmentTotal = order.getBase().getOddment() + order.getBase().getAutoOddment();
            return receivable == order.getBase().getAmount() - discountTotal - oddmentTotal;
        }
        return false;
    }

    /**
     * Sums discountAmount over discounts whose status is not PLACE_INVALID and returns 0 for a
     * null or empty list. Example: amounts 500, 300 and an invalid 200 give 800.
     */
    public static long sumValidDiscounts(List<OrderDiscount> orderDiscounts) {
        long discountTotal = 0;
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return discountTotal;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            // 累计优惠需要排除掉失效优惠
            if (orderDiscount.getStatus() != OrderDiscountStatusEnum.PLACE_INVALID.getStatus()) {
                discountTotal += orderDiscount.getDiscountAmount();
            }
        }
        return discountTotal;
    }


    /**
     * 统计订单有效优惠总额
     *
     * @param order 订单
     */
    public static long sumDealOrderDiscounts(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        long discountAmount = 0;
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return discountAmount;
        }

        for (com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount discount : order.getDiscounts()) {
            if (discount.getStatus() != OrderDiscountStatusEnum.PLACE_INVALID) {
                discountAmount += discount.getDiscountAmount();
            }
        }
        return discountAmount;
    }

    /**
     * Defers pricing until subscription and then emits the same OrderTO instance, which holds the
     * priced order only if calculation had no error. The OrderTO is emitted after a failed
     * calculation too, and an exception thrown by calculate reaches the subscriber as onError.
     */
    public static Observable<OrderTO> calculateAsync(final OrderTO orderTO) {
        return Observable.create(new ObservableOnSubscribe<OrderTO>() {
            @Override
            public void subscribe(ObservableEmitter<OrderTO> emitter) throws Exception {
                CalculateUtils2.calculate(orderTO);
                emitter.onNext(orderTO);
                emitter.onComplete();
            }
        });
    }

}
