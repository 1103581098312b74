/*
 * Prepares an order's pay records for apportion calculation. split first runs
 * filterAndMergeRefund, which keeps only paid or cancelled records and folds each refund or
 * change-cancel record into the pay it refers to, so no record stays negative. It then replaces
 * each stored-value, gift-card or third-party gift-card pay with separate deposit and gift pays
 * and records how the split pay numbers map to the original. getApportionEntityTypeEnum4Pay
 * separately sorts a pay into an apportion entity type by voucher kind, change type and pay
 * method.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.model.CalculatePaySplitResult;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.order.calculator.util.NumberUtils;

import java.util.List;
import java.util.Map;

/**
 * @Description 订单支付对象工具类
 */
@SuppressWarnings({"unused", "Duplicates"})
public class CalculateOrderPayUtils {

    /**
     * 储值支付、礼品卡支付、三方礼品卡支付中存在赠送金额和非赠送金额，分摊计算时需要拆分支付
     */
    private static final List<Integer> needSplitPayType = Lists.newArrayList(
            PayMethodTypeEnum.CRM_STORE_PAY.getCode(),
            PayMethodTypeEnum.GIFT_CARD_PAY.getCode(),
            PayMethodTypeEnum.THIRD_GIFT_CARD_KUMO.getCode()
    );

    /**
     * 过滤订单支付中的退款信息，并和原支付合并（分摊计算时单个支付项不能为负数）
     *
     * @param pays 待处理订单支付项
     * @return 过滤退款信息后的订单支付列表
     */
    public static List<OrderPay> filterAndMergeRefund(List<OrderPay> pays) {
        // Status filtering runs first, so refunds are merged only into pays that are themselves
        // paid or cancelled.
        pays = filterValidStatus(pays);
        return mergeRefund(pays);
    }

    /**
     * 分摊计算时针对赠送金额和非赠送金额拆分处理
     *
     * @param order 待拆分的订单信息
     * @return 拆分结果
     */
    public static CalculatePaySplitResult split(Order order) {
        // The result holds the same order instance that was passed in, whose pays list is replaced
        // here, plus four maps that are filled during splitting.
        CalculatePaySplitResult result = new CalculatePaySplitResult();
        Map<String, List<String>> originalSplitPayNoMap = Maps.newHashMap();
        Map<String, String> splitToOriginalPayNoMap = Maps.newHashMap();
        Map<String, String> splitDepositPayNoMap = Maps.newHashMap();
        Map<String, String> splitGiftPayNoMap = Maps.newHashMap();
        result.setOrder(order);
        result.setOriginalSplitPayNoMap(originalSplitPayNoMap);
        result.setSplitToOriginalPayNoMap(splitToOriginalPayNoMap);
        result.setSplitDepositPayNoMap(splitDepositPayNoMap);
        result.setSplitGiftPayNoMap(splitGiftPayNoMap);
        /**
         * step1 过滤订单支付中的退款记录并与原支付合并
         * 把原订单支付记录遍历放入订单中，如果是储值支付、礼品卡支付、三方礼品卡支付中包含赠送金额和非赠送金额，
         * 则拆分成两条支付记录放入订单中
         */
        List<OrderPay> validPays = filterAndMergeRefund(order.getPays());
        // This is set before the empty check, so an order with no valid pays still ends up holding
        // the filtered, empty list.
        order.setPays(validPays);
        if (CollectionUtils.isEmpty(validPays)) {
            return result;
        }
        List<OrderPay> splitPay = Lists.newArrayList();
        // From here the order's pays point to splitPay, which the loop below fills.
        order.setPays(splitPay);
        for (OrderPay orderPay : validPays) {
            // Pays of any other method pass through unchanged.
            if (!CalculateOrderPayUtils.needSplitPayType.contains(orderPay.getPayType())) {
                splitPay.add(orderPay);
                continue;
            }
            // Extra values are read as text and parsed as long; a missing key counts as zero, and
            // a non-numeric value throws NumberFormatException.
            Object obj = ExtraUtils.getExtra(orderPay.getExtra(), "depositMoney");
            long depositMoney = obj == null ? 0L : Long.parseLong(String.valueOf(obj));
            Object giftMoneyObj = ExtraUtils.getExtra(orderPay.getExtra(), "giftMoney");
            long giftMoney = giftMoneyObj == null ? 0L : Long.parseLong(String.valueOf(giftMoneyObj));
            String originalPayDetailNo = OrderPayNoUtils.getOrderPayDetailNo(orderPay);
            // Each split-type pay gets a list entry under its detail number even when neither
            // amount is positive; in that case the pay itself is not added to splitPay.
            if (!originalSplitPayNoMap.containsKey(originalPayDetailNo)) {
                originalSplitPayNoMap.put(originalPayDetailNo, Lists.newArrayList());
            }
            // Example: depositMoney 800 and giftMoney 200 replace one pay with a deposit pay of
            // 800 and a gift pay of 200. The original detail number maps to both new pay numbers,
            // and each new pay number maps back to it.
            if (depositMoney > 0) {
                OrderPay depositPay = createDepositOrderPay(orderPay, depositMoney);
                originalSplitPayNoMap.get(originalPayDetailNo).add(depositPay.getPayNo());
                splitToOriginalPayNoMap.put(depositPay.getPayNo(), originalPayDetailNo);
                splitDepositPayNoMap.put(originalPayDetailNo, depositPay.getPayNo());
                splitPay.add(depositPay);
            }
            if (giftMoney > 0) {
                OrderPay giftPay = createGiftOrderPay(orderPay, giftMoney);
                originalSplitPayNoMap.get(originalPayDetailNo).add(giftPay.getPayNo());
                splitToOriginalPayNoMap.put(giftPay.getPayNo(), originalPayDetailNo);
                splitGiftPayNoMap.put(originalPayDetailNo, giftPay.getPayNo());
                splitPay.add(giftPay);
            }
        }
        return result;
    }

    /**
     * 拆分并创建非赠送金额支付记录对象
     *
     * @param originalPay                 待拆分订单支付
     * @param paidWithoutGiftMoneyInCents 支付的非赠送金额，单位：分
     * @return 创建的订单支付对象
     */
    private static OrderPay createDepositOrderPay(OrderPay originalPay, long paidWithoutGiftMoneyInCents) {
        OrderPay depositOrderPay = CalculateCloneUtils.cloneOrderPay(originalPay);
        // The copy of the original keeps its other fields; only the pay number and the paid amount
        // are overridden.
        depositOrderPay.setPayNo(OrderPayNoUtils.createDepositOrderPayNo(originalPay));
        depositOrderPay.setPayed(paidWithoutGiftMoneyInCents);
        return depositOrderPay;
    }

    /**
     * 拆分并创建赠送金额支付记录对象
     *
     * @param originalPay             待拆分订单支付
     * @param paidGiftMoneyInCents 支付的赠送金额，单位：分
     * @return 创建的订单支付对象
     */
    private static OrderPay createGiftOrderPay(OrderPay originalPay, long paidGiftMoneyInCents) {
        OrderPay giftOrderPay = CalculateCloneUtils.cloneOrderPay(originalPay);
        giftOrderPay.setPayNo(OrderPayNoUtils.createGiftOrderPayNo(originalPay));
        giftOrderPay.setPayed(paidGiftMoneyInCents);
        return giftOrderPay;
    }

    // Keeps records whose status is PAID or CANCEL in their input order; all others are dropped
    // before merging.
    private static List<OrderPay> filterValidStatus(List<OrderPay> payList) {
        List<OrderPay> validPays = Lists.newArrayList();
        for (OrderPay pay : payList) {
            //只保留已支付和已取消状态的交易参与分摊计算
            if (OrderPayStatusEnum.PAID.getStatus().equals(pay.getStatus()) ||
                    OrderPayStatusEnum.CANCEL.getStatus().equals(pay.getStatus())) {
                validPays.add(pay);
            }
        }
        return validPays;
    }

    /**
     * 过滤订单支付中的退款信息，并和原支付合并（分摊计算时单个支付项不能为负数）
     *
     * @param pays 待处理订单支付项
     * @return 过滤退款信息后的订单支付列表
     */
    private static List<OrderPay> mergeRefund(List<OrderPay> pays) {
        List<OrderPay> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(pays)) {
            return Lists.newArrayList();
        }
        // Non-refund pays are indexed by detail number; if two pays share a number, the later one
        // wins and receives the refunds.
        Map<String, OrderPay> payDetailNo2PayMap = Maps.newHashMap();
        List<OrderPay> refundPays = Lists.newArrayList();
        for (OrderPay pay : pays) {
            if (OrderPayTypeEnum.REFUND.getCode().equals(pay.getType()) ||
                    OrderPayTypeEnum.CHANGE_CANCEL.getCode().equals(pay.getType())) {
                refundPays.add(pay);
            } else {
                payDetailNo2PayMap.put(OrderPayNoUtils.getOrderPayDetailNo(pay), pay);
            }
        }
        // With no refunds the list is returned as is, so zero-amount pays are kept in that case.
        if (CollectionUtils.isEmpty(refundPays)) {
            return pays;
        }
        for (OrderPay refundPay : refundPays) {
            // A refund is matched through its related pay number; a refund whose pay is not among
            // the indexed pays is left unchanged.
            OrderPay relatedPay = payDetailNo2PayMap.get(getRefundPayRelatedPayNo(refundPay));
            if (relatedPay == null) {
                continue;
            }
            // Example: a pay of 1000 with a refund of 300 becomes 700 and the refund becomes 0; a
            // full refund of 1000 leaves the pay at 0.
            relatedPay.setPayed(relatedPay.getPayed() - refundPay.getPayed());
            refundPay.setPayed(0L);
            // The deposit, gift and point extras are also reduced by the refund's values, so a
            // later split reads net amounts.
            modifyUsedDepositAndGiftMoney(relatedPay, refundPay);
            mergeCrmPoint(relatedPay, refundPay);
        }
        // Only records with a positive amount are kept, which drops zeroed refunds and fully
        // refunded pays; an unmatched refund keeps its own amount.
        for (OrderPay pay : pays) {
            if (pay.getPayed() > 0) {
                result.add(pay);
            }
        }
        return result;
    }

    /**
     * 根据支付方式获取支付对应的分摊对象类型
     *
     * @param orderPay 订单支付对象
     * @return 分摊对象类型
     */
    public static ApportionEntityTypeEnum getApportionEntityTypeEnum4Pay(OrderPay orderPay) {
        // Checks run in order and the first match wins: cash voucher, then dish or card voucher,
        // then change or change-cancel, then deposit, then debtor, then any other pay.
        int payDetailType = orderPay.getPayDetailType();
        if (PayDetailTypeEnum.isCashVoucher(payDetailType)) {
            return ApportionEntityTypeEnum.PAY_CASH_COUPON_CATEGORY;
        }
        if (PayDetailTypeEnum.isDishVoucher(payDetailType) || PayDetailTypeEnum.isCardVoucher(payDetailType)) {
            return ApportionEntityTypeEnum.PAY_DISH_COUPON_CATEGORY;
        }
        if (OrderPayTypeEnum.CHANGE.getCode().equals(orderPay.getType()) ||
                OrderPayTypeEnum.CHANGE_CANCEL.getCode().equals(orderPay.getType())) {
            return ApportionEntityTypeEnum.CHANGE;
        }
        if (PayMethodTypeEnum.DEPOSIT_PAY.getCode() == orderPay.getPayType()) {
            return ApportionEntityTypeEnum.DEPOSIT;
        }
        if (PayMethodTypeEnum.DEBTOR_PAY.getCode() == orderPay.getPayType()) {
            return ApportionEntityTypeEnum.DEBT;
        }
        return ApportionEntityTypeEnum.PAY_OTHER_CATEGORY;
    }

    private static void modifyUsedDepositAndGiftMoney(OrderPay orderPay, OrderPay refundPay) {
        // This applies only when the original and the refund share a pay method and that method is
        // one of the split types.
        if (orderPay.getPayType() != refundPay.getPayType() ||
                !needSplitPayType.contains(orderPay.getPayType())) {
            return;
        }
        Object deposit = ExtraUtils.getExtra(orderPay.getExtra(), "depositMoney");
        Long srcDepositMoney = deposit == null ? 0L : Long.parseLong(String.valueOf(deposit));

        Object refundDeposit = ExtraUtils.getExtra(refundPay.getExtra(), "depositMoney");
        Long reDepositMoney = refundDeposit == null ? 0L : Long.parseLong(String.valueOf(refundDeposit));

        Integer original = (Integer) ExtraUtils.getExtra(orderPay.getExtra(), "giftMoney");
        Long srcGiftMoney = original == null ? 0L : Long.parseLong(String.valueOf(original));
        Integer refund = (Integer) ExtraUtils.getExtra(refundPay.getExtra(), "giftMoney");
        Long reGiftMoney = refund == null ? 0L : Long.parseLong(String.valueOf(refund));

        // Example: depositMoney 800 with 300 refunded becomes 500, and giftMoney 200 with 200
        // refunded becomes 0; both keys are written back even when the result is zero.
        String extra = ExtraUtils.setExtra(orderPay.getExtra(), "depositMoney", srcDepositMoney - reDepositMoney);
        extra = ExtraUtils.setExtra(extra, "giftMoney", srcGiftMoney - reGiftMoney);
        orderPay.setExtra(extra);
    }

    /**
     * 合并CRM积分退款的积分数
     *
     * @param orderPay  原支付数据
     * @param refundPay 退款支付数据
     */
    private static void mergeCrmPoint(OrderPay orderPay, OrderPay refundPay) {
        // Both pays must be CRM point pays and both must carry pointNum; otherwise the original's
        // points are left unchanged.
        if (!isCrmPointPay(orderPay) || !isCrmPointPay(refundPay)) {
            return;
        }
        Object srcObj = ExtraUtils.getExtra(orderPay.getExtra(), "pointNum");
        Object refundObj = ExtraUtils.getExtra(refundPay.getExtra(), "pointNum");
        if (srcObj == null || refundObj == null) {
            return;
        }
        long srcPointNum = NumberUtils.toLong(srcObj.toString());
        long refundPointNum = NumberUtils.toLong(refundObj.toString());
        // The refunded point count is subtracted; for example, 500 points with 120 refunded leaves
        // 380.
        String extra = ExtraUtils.setExtra(orderPay.getExtra(), "pointNum", srcPointNum - refundPointNum);
        orderPay.setExtra(extra);
    }

    // The refund's related pay number is the key into the detail-number index built in
    // mergeRefund.
    private static String getRefundPayRelatedPayNo(OrderPay orderPay) {
        return orderPay.getRelatedPayNo();
    }

    private static boolean isCrmPointPay(OrderPay orderPay) {
        return PayMethodTypeEnum.CRM_POINT_PAY.getCode() == orderPay.getPayType();
    }
}
