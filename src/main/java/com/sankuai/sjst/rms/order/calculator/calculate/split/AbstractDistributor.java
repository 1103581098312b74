/*
 * Splits a refund amount across an order's payments of one kind and reports each payment's share.
 * split keeps the payments the subclass's isInterested accepts and that are not of the ignored
 * type, then orders them by pay type and id. It walks them in that order: test can reject a
 * payment, which is then listed with its reason, and every other payment absorbs as much of the
 * open amount as it paid. afterSplitResultProcess may then rewrite reasons for the configured
 * type, and the result also carries the amount no payment covered.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.split;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.bo.AmountSplitResult;
import com.sankuai.sjst.rms.order.calculator.bo.AvailableCheckResult;
import com.sankuai.sjst.rms.order.calculator.bo.MethodEstimatedRefundFee;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * 支付金额分摊器基类
 */
public abstract class AbstractDistributor implements PayAmountDistributors {

    /**
     * 前台码支付仅记录为已撤销
     */
    public static final String FRONT_DESK_REASON = "前台码仅在订单中记录为已撤销，如需给顾客退款，请在【报表-支付明细】中操作";

    /**
     * 高德/口碑团购仅在订单中记录为已撤销
     */
    public static final String KOUBEI_CARD_REASON = "高德/口碑团购券仅在订单中记录为已撤销，如需将券退还给顾客，请在【口碑掌柜App】中操作退款";

    /**
     * Filled with the change divided by 100.0, so a change of 250 reads as 2.50.
     */
    private String msg = "找零金额￥%.2f 已从现金金额中扣除，请根据实际情况为顾客进行退款";
    /**
     * 默认支付类型
     */
    protected int defaultInterestedType;

    /**
     * 构造函数
     *
     * @param type 默认支付类型
     */
    public AbstractDistributor(int type) {
        // Fixed after construction; DefaultDistributor matches pays against it, and
        // afterSplitResultProcess uses it to pick the cash or front-desk reason handling.
        this.defaultInterestedType = type;
    }

    /**
     * 过滤当前支付类型的的订单支付
     *
     * @param orderPays 订单所有支付
     * @return 当前支付类型的的订单支付
     */
    protected List<OrderPay> filterIncomePays(Collection<OrderPay> orderPays, Integer ignoredType) {
        // Keeps input order, because split sorts afterwards.
        List<OrderPay> list = new ArrayList<>();
        for (OrderPay orderPay : orderPays) {
            if (isInterested(orderPay) && !isIgnore(orderPay.getPayType(), ignoredType)) {
                list.add(orderPay);
            }
        }
        return list;
    }

    /**
     * 是否忽略某个支付类型
     *
     * @param type 支付类型
     * @return 是否
     */
    protected boolean isIgnore(Integer type, Integer ignoredType) {
        // Objects.equals lets ignoredType be null without throwing.
        return Objects.equals(type, ignoredType);
    }

    /**
     * 分摊金额
     *
     * @param orderPays  全部支付
     * @param refundFee  退款金额
     * @param ignoreType 忽略的支付类型
     * @param changeFee  找零
     * @return 返还结果
     */
    @Override
    public AmountSplitResult split(Collection<OrderPay> orderPays, long refundFee, Integer ignoreType,
                                   long changeFee) {
        List<MethodEstimatedRefundFee> fees = new LinkedList<>();
        // 1. 过滤出当前支付类型的订单支付
        List<OrderPay> incomePays = filterIncomePays(orderPays, ignoreType);
        // With no matching pay, the result has no entries and the whole amount stays open, and the
        // reason rewriting is skipped.
        if (CollectionUtils.isEmpty(incomePays)) {
            return new AmountSplitResult(fees, refundFee);
        }
        if (incomePays.size() > 1) {
            // 按支付类型、id从小到大排序
            Collections.sort(incomePays, new Comparator<OrderPay>() {
                @Override
                public int compare(OrderPay o1, OrderPay o2) {
                    // Ascending by pay type, then by id, so the same pays are always consumed in
                    // the same order.
                    int res = o1.getPayType() - o2.getPayType();
                    if (res == 0) {
                        return Long.compare(o1.getId(), o2.getId());
                    }
                    return res;
                }
            });
        }

        // 分摊金额
        long restRefundFee = refundFee;
        for (OrderPay pay : incomePays) {
            String payName = pay.getPayTypeName();
            String payNo = pay.getPayNo();
            String tradeNo = pay.getTradeNo();
            int payType = pay.getPayType();
            int payDetailType = pay.getPayDetailType();
            long payCouponCount = OrderPayUtil.getPayCouponCountFromOrderPay(pay);

            // 额外判断(指定支付方式金额不足时)
            AvailableCheckResult checkResult = test(pay, refundFee);
            // 忽略
            if (!checkResult.isAvailable()) {
                // A rejected pay is listed with its reason instead of an amount and leaves the
                // open amount unchanged.
                fees.add(new MethodEstimatedRefundFee(payName, payType, checkResult.getReason(), payNo, tradeNo, payDetailType, payCouponCount));
                continue;
            }

            // 缴费金额扣除退款金额
            long value = pay.getPayed() - refundFee;
            // Example: refunding 500 over pays of 300 and 400 gives 300 to the first, leaving 200
            // open, then 200 to the second, which ends the loop with nothing left.
            if (value >= 0) {
                fees.add(buildRefundPayEntry(payName, payType, refundFee, payNo, tradeNo, payDetailType, payCouponCount));
                restRefundFee = 0;
                break;
            } else {
                fees.add(buildRefundPayEntry(payName, payType, pay.getPayed(), payNo, tradeNo, payDetailType, payCouponCount));
                // refundFee now holds only what is still owed, for the next pay's test and
                // subtraction.
                refundFee = Math.abs(value);
                restRefundFee = refundFee;
            }
        }

        // 处理结果前的操作
        List<MethodEstimatedRefundFee> afterFees = afterSplitResultProcess(fees, restRefundFee, changeFee);
        return new AmountSplitResult(afterFees, restRefundFee);
    }

    /**
     * 处理结果前的操作
     *
     * @param fees      分摊结果
     * @param restValue 剩余金额
     * @return 处理结果
     */
    private List<MethodEstimatedRefundFee> afterSplitResultProcess(List<MethodEstimatedRefundFee> fees,
                                                                   long restValue,
                                                                   long changeFee) {
        // For cash, the change note is written only when some amount is still open and the change
        // is non-zero, and only on the first entry, because the loop returns on its first pass.
        if (OrderPayUtils.isCash(defaultInterestedType)) {
            long change = changeFee;

            if (restValue <= 0) {
                return fees;
            }
            if (change == 0) {
                return fees;
            }
            for (MethodEstimatedRefundFee fee : fees) {
                // 包含找零
                fee.setReason(String.format(msg, change / 100.0));
                return fees;
            }
        }
        // Replaces every entry's reason, including reasons set by test.
        if (OrderPayUtil.isFrontDeskCode(defaultInterestedType)) {
            for (MethodEstimatedRefundFee fee : fees) {
                fee.setReason(FRONT_DESK_REASON);
            }
        }
        return fees;
    }

    /**
     * 构建子账金额返回实体
     */
    private MethodEstimatedRefundFee buildRefundPayEntry(String payName, Integer payType, long refundFee, String payNo, String tradeNo, int payDetailType, long payCouponCount) {
        return new MethodEstimatedRefundFee(payName, payType, refundFee, payNo, tradeNo, payDetailType, payCouponCount);
    }

    /**
     * 检测指定类型的金额是否可退
     *
     * @param orderPay   支付
     * @param refundFee  退款金额
     * @return 可用性
     */
    public AvailableCheckResult test(OrderPay orderPay, long refundFee) {
        // Subclasses override this to reject a pay; the base returns the shared IGNORE result for
        // every pay.
        return AvailableCheckResult.IGNORE;
    }

    /**
     * 比较支付类型
     *
     * @param orderPay 订单
     * @return 是否有关
     */
    abstract boolean isInterested(OrderPay orderPay);
}
