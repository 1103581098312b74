/*
 * Converts member points into payment amounts and checks whether banquet orders may use points
 * payment or balance consumption. calculatePointsPay does a whole-unit conversion itself.
 * matchPoints maps the member PointsPayRule onto the order calculator's PointRule through
 * toPointRule and lets CalculateUtil apply the point limits against the order. All methods are
 * static.
 */
package com.sankuai.ng.member.verification.sdk.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.member.verification.common.to.CompleteRechargeRuleDTO;
import com.sankuai.ng.member.verification.common.to.PointsPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

/**
 * 积分支付工具类
 */
public final class PointsPayUtils {

    private PointsPayUtils() {
        // Throwing stops any instantiation, including through reflection.
        throw new UnsupportedOperationException();
    }

    /**
     * 根据规则和积分计算积分支付金额
     *
     * @param rule   规则
     * @param points 积分
     * @return 金额
     */
    public static long calculatePointsPay(@Nullable PointsPayRule rule, long points) {
        // A null rule, a zero points unit (which would divide by zero) or fewer points than one
        // unit all give 0.
        if (rule == null || rule.getPointsAmount() == 0 || rule.getPointsAmount() > points) {
            LogHelper.error("MemberError", "CalculateUtils#calculatePointsPay2-rule:" + rule + ",points:" + points);
            return 0L;
        }

        // Dividing first keeps only whole units: with 100 points per unit worth 50, 250 points
        // give 250/100 = 2 units, so the pay is 100.
        long pay = points / rule.getPointsAmount() * rule.getAsMoney();
        LogHelper.info("MemberDebug", "CalculateUtils#calculatePointsPay2-rule:" + rule + ",points:" + points + " = pay:" + pay);
        return pay;
    }

    /**
     * 判断积分是否足够
     *
     * @param rule   规则
     * @param points 拥有的积分
     * @return true-够，false-不够
     */
    public static boolean isPointsEnough(@Nullable PointsPayRule rule, long points) {
        // With no rule, any amount of points counts as enough.
        if (rule == null) {
            return true;
        }
        return points >= rule.getPointsAmount();
    }

    /**
     * 宴请订单是否支持积分支付
     *
     * @param orderType 订单类型
     * @param rule      积分支付规则
     * @return <code>true</code> 支持积分支付；否则为 <code>false</code>
     */
    public static boolean isBanquetPointsPayAllowed(int orderType, PointsPayRule rule) {
        // Because && short-circuits, the rule is read only for banquet orders, and points payment
        // is allowed only when its banquet flag is 2.
        return orderType == OrderBusinessTypeEnum.BANQUET.getType() && 2 == rule.getAllowBanquetPointsPay();
    }

    /**
     * 宴请订单是否支持余额消费
     *
     * @param orderType  订单类型
     * @param rechargeRuleDTO 储值规则
     * @return <code>true</code> 支持余额消费；否则为 <code>false</code>
     */
    public static boolean isBanquetConsumeAllowed(int orderType, CompleteRechargeRuleDTO rechargeRuleDTO) {
        // A null recharge rule means consumption is not allowed.
        return orderType == OrderBusinessTypeEnum.BANQUET.getType() && rechargeRuleDTO != null
                && 2 == rechargeRuleDTO.getAllowBanquetConsume();
    }

    /**
     * 计算积分抵扣金额
     *
     * @param order       订单
     * @param rule        积分规则
     * @param availPoints 拥有的积分
     * @return 积分抵扣金额
     */
    @NonNull
    public static PointResult matchPoints(Order order, PointsPayRule rule, long availPoints) {
        // Without a rule the result is an empty PointResult and the calculator is not called.
        return rule == null ? new PointResult() : CalculateUtil.matchPoint(order, toPointRule(rule), availPoints);
    }

    @NonNull
    public static PointRule toPointRule(@NonNull PointsPayRule rule) {
        // Copies the unit size, money per unit, limit type, maximum points and percentage limit
        // into the calculator's rule.
        PointRule pointRule = new PointRule();
        pointRule.setPointNum(rule.getPointsAmount());
        pointRule.setAsAmount(rule.getAsMoney());
        pointRule.setPointLimitRuleType(rule.getPointLimitRuleType());
        pointRule.setMaxPointLimit(rule.getPointUseLimit());
        pointRule.setPointLimitPercentage(rule.getPointUseRateLimit());

        return pointRule;
    }
}
