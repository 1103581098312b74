/*
 * Wraps the order calculator and answers member-payment questions at checkout. calculateOrder
 * fills a param with the reduce amount from a static, shared ReduceAmountProvider when one is set,
 * plus the current time. It then runs CalculateManager on a deep copy of the order and writes the
 * resulting order back into that same param. isCanFullPay2 checks whether points, or points plus
 * stored balance, cover the amount due, after first rejecting any non-CRM pay. That check and
 * isContainMemberPay share one scan over the pay operation's failed-pay list, driven by a small
 * predicate.
 */
package com.sankuai.ng.member.verification.sdk.calculator;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.ng.member.verification.sdk.util.MemberVerifyVoUtils;
import com.sankuai.ng.member.verification.sdk.util.PointsPayUtils;
import com.sankuai.ng.member.verification.sdk.vo.MemberVerifyVO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.Date;
import java.util.List;

public class MemberCalculateManager {

    private static final String TAG = "MemberCalculateManager";

    /**
     * Shared by all callers and read on every calculateOrder call; when null, calculateOrder keeps
     * the reduce amount already in the param.
     */
    private static ReduceAmountProvider reduceAmountProvider;

    /**
     * Builds a new param holding only the reduce amount, both auto-oddment settings, the check
     * time and a deep copy of the order; any other field keeps the default of a new instance. The
     * source param must hold a non-null order.
     */
    @NonNull
    public static OrderCalculateParam copyCalculateParam(@NonNull OrderCalculateParam param) {
        OrderCalculateParam result = new OrderCalculateParam();
        result.setReduceAmount(param.getReduceAmount());
        result.setAutoOddmentType(param.getAutoOddmentType());
        result.setAutoOddmentPayType(param.getAutoOddmentPayType());
        result.setCheckTime(param.getCheckTime());
        result.setOrder(param.getOrder().deepCopy());
        return result;
    }

    /**
     * Mutates the given param instead of copying it: afterwards it carries the provider's reduce
     * amount, the current time from TimeManager2 and the calculator's output order. The deep copy
     * taken before calculating keeps the caller's original Order object out of the calculator's
     * reach.
     */
    public static OrderCalculateResult calculateOrder(@NonNull OrderCalculateParam param) {
        param.setReduceAmount(reduceAmountProvider != null ? reduceAmountProvider.calculateReduceAmount(param) : param.getReduceAmount());
        param.setCheckTime(new Date(TimeManager2.getInstance().now()));
        param.setOrder(param.getOrder().deepCopy());

        OrderCalculateResult result = CalculateManager.calculate(param);

        // order可能被calculateManager修改，所以重新赋值一下
        param.setOrder(result.getOrder());
        return result;
    }

    /**
     * Replaces the global provider for every later calculateOrder call; passing null goes back to
     * each param's own reduce amount.
     */
    public static void setReduceAmountProvider(ReduceAmountProvider reduceAmountProvider) {
        MemberCalculateManager.reduceAmountProvider = reduceAmountProvider;
    }

    /**
     * Returns true only when no non-CRM pay is listed, memberVerifyVO is present, and points alone
     * or points plus balance cover getNeedPay. memberAllInfo and its card detail are read without
     * null checks, so they must be set.
     */
    public static boolean isCanFullPay2(MemberVerifyVO memberVerifyVO,
                                       PayBizReq payBizReq,
                                       MemberAllInfo memberAllInfo) {
        if (isContainNotMemberPay()) {
            LogHelper.monitor(TAG, "isCanFullPay() contain not crm pay. returned: false");
            return false;
        }

        if (memberVerifyVO == null) {
            LogHelper.error(TAG, "isMemberEquityUsable: mMemberDetail == null. returned: false");
            return false;
        }

        long needPay = memberVerifyVO.getNeedPay();

        // Points count only when the card allows points pay and enables it for this order's
        // business type; otherwise pointsPay stays 0 and only the balance can cover the amount.
        long pointNum = 0;
        if (memberAllInfo.getCardDetailTO().getCard().canUsePointsPay()
                && memberAllInfo.getCardDetailTO().getCard().enablePointsPay(payBizReq.getOrder().base.businessType)) {
            pointNum = MemberVerifyVoUtils.matchPointResult(payBizReq.getOrder(), memberAllInfo).getAvailablePointNum();
        }

        long pointsPay = 0L;
        if (pointNum > 0) {
            pointsPay = PointsPayUtils.calculatePointsPay(memberAllInfo.getCardDetailTO().getCard().getRule().getPointRule().getPointsPayRule(), pointNum);
        }

        LogHelper.info(TAG, "isCanFullPay: pointsPay: " + pointsPay);

        // 积分已经够了
        if (needPay <= pointsPay) {
            LogHelper.info(TAG, "isCanFullPay() returned: true");
            return true;
        }

        // 加上储值抵扣
        if (memberAllInfo.getCardDetailTO().getCard().getAssets().hasBalance()) {
            LogHelper.info(TAG, "isCanFullPay: mMemberDetail.getBalance(): " + memberAllInfo.getCardDetailTO().getCard().getAssets().hasBalance());
            // Example: needPay 10000, pointsPay 3000 and balance 7000 give 0, so the method
            // returns true; a balance of 6999 leaves 1 and falls through to false.
            long finalNeedPay = needPay - pointsPay - memberAllInfo.getCardDetailTO().getCard().getAssets().getBalance();
            LogHelper.info(TAG, "isCanFullPay: finalNeedPay: " + finalNeedPay);
            if (finalNeedPay <= 0) {
                LogHelper.info(TAG, "isCanFullPay() returned: true");
                return true;
            }
        }

        LogHelper.info(TAG, "isCanFullPay() returned: false");
        return false;
    }

    public static boolean isContainNotMemberPay() {
        boolean result = containsPayMatching(new PayPredicate<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return !isCrmPayType(pay.getPayType());
            }
        });
        LogHelper.info(TAG, "isContainNotMemberPay: " + result);
        return result;
    }

    public static boolean isContainMemberPay() {
        boolean result = containsPayMatching(new PayPredicate<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return isCrmPayType(pay.getPayType());
            }
        });
        LogHelper.info(TAG, "isContainMemberPay: " + result);
        return result;
    }

    /**
     * Skips null entries and stops at the first pay the predicate accepts. A missing pay operation
     * or an empty list yields false, which lets isCanFullPay2 go on to its points and balance
     * checks.
     */
    private static boolean containsPayMatching(PayPredicate<OrderPay> predicate) {
        IPayOperation payOperation = DealOperations.getPayOperation();
        if (payOperation == null) {
            LogHelper.error(TAG, "checkCurrentPays: iPayOperation == null");
            return false;
        }

        List<OrderPay> pays = payOperation.getFailedPays();
        LogHelper.info(TAG, "checkCurrentPays: " + pays);

        for (OrderPay pay : pays) {
            if (pay == null) {
                continue;
            }
            if (predicate.test(pay)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the CRM points and CRM stored-value pay types count as member pays; every other type id
     * counts as non-member.
     */
    private static boolean isCrmPayType(int payType) {
        return payType == PayTypeEnum.CRM_POINT_PAY.getTypeId()
                || payType == PayTypeEnum.CRM_STORE_PAY.getTypeId();
    }

    /**
     * A null order or null base gives false instead of failing.
     */
    public static boolean isDinnerOrder(Order order) {
        if (order == null || order.base == null) {
            return false;
        }
        return order.base.businessType == OrderBusinessTypeEnum.DINNER.getType().intValue();
    }

    private interface PayPredicate<T> {
        boolean test(T t);
    }
}
