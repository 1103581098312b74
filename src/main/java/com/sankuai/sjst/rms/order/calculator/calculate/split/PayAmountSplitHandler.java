/*
 * Splits a refund amount across an order's payments and returns the refund methods chosen.
 * newInstance filters out invalid payments, copies the rest and stores the amount. splitAmount
 * then takes dish-voucher payments whose goods match the preset goods. Next it nets refund and
 * change records against the payments they belong to. Finally it offers the remaining amount to a
 * priority distributor, then to each distributor in constructor order until one reports
 * completion. The remaining amount, the methods list and the copied payments are fields that these
 * steps change, so a call to splitAmount builds on whatever earlier steps left in them.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.split;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.bo.AmountSplitResult;
import com.sankuai.sjst.rms.order.calculator.bo.MethodEstimated;
import com.sankuai.sjst.rms.order.calculator.bo.MethodEstimatedRefundFee;
import com.sankuai.sjst.rms.order.calculator.bo.SplitResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 金额切分工具类
 *
 */
public class PayAmountSplitHandler {

    /**
     * splitAmount tries the distributors in list order, and the constructor fills the list, so its
     * order decides which payment types are refunded first.
     */
    private List<PayAmountDistributors> distributors = Lists.<PayAmountDistributors>newArrayList();
    /**
     * Collects refund methods across splitAmount, from matched dish vouchers and from each
     * distributor whose split is available.
     */
    private List<MethodEstimatedRefundFee> methods;
    private List<OrderPay> deepCopyValidPays;
    /**
     * Amount still to refund; splitDishVoucherPay lowers it before splitAmount copies it into a
     * local variable.
     */
    private long leftNeedSplitAmount;
    /**
     * Pay type code that gets first place; when it is null, no priority distributor runs.
     */
    private Integer priorityPayType;

    /**
     * Pay type key for CustomDistributor; isCustomDistributor compares against it.
     */
    private static final int CUSTOM = 0;
    /**
     * Key for the direct channel distributor, which the constructor adds last.
     */
    private static final int DIRECT_CHANNEL = Integer.MAX_VALUE;


    public void setDeepCopyValidPays(List<OrderPay> deepCopyValidPays) {
        this.deepCopyValidPays = deepCopyValidPays;
    }

    /**
     * Replaces the whole list built by the constructor, including its order.
     */
    public void setDistributors(List<PayAmountDistributors> distributors) {
        this.distributors = distributors;
    }

    public void setLeftNeedSplitAmount(long leftNeedSplitAmount) {
        this.leftNeedSplitAmount = leftNeedSplitAmount;
    }

    public void setMethods(List<MethodEstimatedRefundFee> methods) {
        this.methods = methods;
    }

    public void setPriorityPayType(Integer priorityPayType) {
        this.priorityPayType = priorityPayType;
    }

    /**
     * Private, so outside code gets instances through newInstance, which sets the remaining
     * fields.
     */
    private PayAmountSplitHandler(){
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.DEBTOR_PAY.getCode()));
        distributors.add(new CrmPointPayDistributor(PayMethodTypeEnum.CRM_POINT_PAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.CRM_STORE_PAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.GIFT_CARD_PAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.CASHIER.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.WEIXIN_CHARGE.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.ALIPAY_CHARGE.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.FRONT_DESK_CODE.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.SMART_POS_RECEIPT.getCode()));
        distributors.add(new CustomDistributor(CUSTOM));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.THIRD_GIFT_CARD_KUMO.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.WEIXIN.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.ALIPAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.WEIXIN_SELF.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.ALIPAY_SELF.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.DIGITAL_RMB.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.INTERNATIONALITY_WEIXIN.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.INTERNATIONALITY_ALIPAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.QUIC_PASS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.BADATONG.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.ICBC_PAY_WINXIN.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.ICBC_PAY_ALIPAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.CBC_WEIXIN.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.CBC_ALIPAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.CBC_QUIC_PASS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.CBC_LONG_PAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.SPDB_WEIXIN.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.SPDB_ALIPAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.SPDB_QUIC_PASS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.DOUYIN_WEIXIN.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.DOUYIN_ALIPAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.DOUYIN_DOUYIN.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.MT_APP_WEIXIN.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.MT_APP_ALIPAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.MT_APP_PAY.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.MT_APP_APPLE.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.INTELLECT_POS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.WX_INTELLECT_POS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.ALIPAY_INTELLECT_POS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.DEPOSIT_CARD_INTELLECT_POS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.CREDIT_CARD_INTELLECT_POS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.DEPOSIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.CREDIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS.getCode()));
        distributors.add(new DefaultDistributor(PayMethodTypeEnum.OTHER_CARD_INTELLECT_POS.getCode()));
        //直连渠道
        distributors.add(new DirectChannelDistributor(DIRECT_CHANNEL));
    }

    /**
     * leftAmount is the total to refund and priorityPayType may be null; methods starts empty, so
     * splitAmount's result holds only what this instance collects.
     */
    public static PayAmountSplitHandler newInstance(List<OrderPay> pays, long leftAmount,
                                                    Integer priorityPayType){
        PayAmountSplitHandler payAmountSplitHandler = new PayAmountSplitHandler();
        payAmountSplitHandler.setLeftNeedSplitAmount(leftAmount);
        payAmountSplitHandler.setPriorityPayType(priorityPayType);
        payAmountSplitHandler.setDeepCopyValidPays(filterAndDeepCopy(pays));
        payAmountSplitHandler.setMethods(new ArrayList<MethodEstimatedRefundFee>());
        return payAmountSplitHandler;
    }

    /**
     * 去除已退款成功的和
     * 已成功的退款及被其退的支付
     */
    private static List<OrderPay> filterAndDeepCopy(List<OrderPay> pays){
        // OrderPayUtils drops the invalid pays, and each kept pay is replaced by its deepCopy, so
        // the later setPayed and setExtra calls act on the objects deepCopy returns.
        pays = OrderPayUtils.filterInvalidOrderPay(pays);
        List<OrderPay> filterPayList = new ArrayList<>(pays.size());
        for(OrderPay pay : pays){
            filterPayList.add(pay.deepCopy());
        }
        return filterPayList;
    }


    /**
     *  移除因退款存在异常数据的支付方式，将退款 联动 已退款的支付数据
     *  同时移除需尾款增加的支付方式（现金）和对应退款方式（现金）
     */
    private Result filterAndRemove(List<OrderPay> pays){
        // Both maps are keyed by payNo, so a later pay with the same number replaces an earlier
        // one.
        Map<String, OrderPay> remainPays = Maps.newHashMap();
        Map<String, OrderPay> payedPays = Maps.newHashMap();

        //拆分实付、已付款
        for(OrderPay pay : pays){
            //过滤菜品代金券类支付（不参与计算策略）
            if(PayDetailTypeEnum.isKindOfDishVoucher(pay.getPayDetailType())) {
                continue;
            }
            // Pays with a positive amount, as OrderPayUtils.getPayed reports it, become refund
            // candidates; all others, such as refund and change records, go to remainPays to be
            // netted.
            if(OrderPayUtils.getPayed(pay)>0L){
                payedPays.put(pay.getPayNo(), pay);
            } else {
                remainPays.put(pay.getPayNo(), pay);
            }
        }
        //过滤退款
        removeRefund(remainPays, payedPays);
        //过滤尾款及计算尾款对应的现金支付数据
        long totalWeiKuan = removeAndCalCharge(remainPays, payedPays);
        // Only payedPays, after both netting steps, becomes the available list; whatever is left
        // in remainPays is dropped here.
        return new Result(payedPays, totalWeiKuan);
    }


    /**
     * Nets each refund record that names a relatedPayNo against that pay in payedPays and removes
     * the refund from remainPays. The pay keeps pay.getPayed() minus refundPay.getPayed(), e.g.
     * 100 and 30 leave 70. A difference of 0 zeroes both and drops the pay, so it cannot be
     * offered for refund again. Refunds with no matching pay in payedPays stay in remainPays
     * untouched.
     */
    private void removeRefund(Map<String,OrderPay> remainPays, Map<String, OrderPay> payedPays){
        // refundPay 退款记录
        // pay 支付记录
        Iterator<OrderPay> iterator = remainPays.values().iterator();
        while (iterator.hasNext()){
            OrderPay refundPay = iterator.next();
            if(StringUtil.isNotEmpty(refundPay.getRelatedPayNo())){
                OrderPay pay = payedPays.get(refundPay.getRelatedPayNo());

                //存在异常数据,只剔除退款的支付记录。说明支付记录不存在,或支付记录不在已付款的计算集合中。
                //过滤菜品代金券类支付（不参与计算策略）
                if(pay == null){
                    continue;
                }

                iterator.remove();
                long payed = pay.getPayed() - refundPay.getPayed();
                if(payed == 0L){
                    refundPay.setPayed(0L);
                    pay.setPayed(0L);
                    payedPays.remove(refundPay.getRelatedPayNo());
                } else {
                    // After a partial refund the pointNum extra is lowered too, so a later point
                    // refund starts from the points that remain.
                    pay.setPayed(payed);
                    //积分二次退款时，退积分才会用到
                    modifyUsedPointNum(pay, refundPay);
                    //标记已退款成功，过滤之
                    refundPay.setPayed(0L);
                }
            }
        }
    }

    /**
     * 从支付的积分数中扣减退款的积分数
     * @param pay
     * @param refundPay
     */
    private void modifyUsedPointNum(OrderPay pay, OrderPay refundPay){
        // Acts only when both records are CRM point pays, and writes the paid points minus the
        // refunded points back into the pay's extra, e.g. 500 paid and 200 refunded leaves 300.
        if(!OrderPayUtil.isCrmPointPay(pay) || !OrderPayUtil.isCrmPointPay(refundPay)){
            return ;
        }

        Integer payPointNum = (Integer)ExtraUtils.getExtra(pay.getExtra(), "pointNum");
        Integer refundPointNum = (Integer)ExtraUtils.getExtra(refundPay.getExtra(), "pointNum");
        String newExtra = ExtraUtils.setExtra(pay.getExtra(), "pointNum", payPointNum - refundPointNum);
        pay.setExtra(newExtra);
    }

    /**
     * 移除要尾款的支付和计算尾款金额
     * @param remainPays
     * @param payedPays
     * @return 尾款总金额
     */
    private long removeAndCalCharge(Map<String, OrderPay> remainPays, Map<String, OrderPay> payedPays){
        // Gathers the cash pays still in payedPays, sorted by id so that change is taken from them
        // in id order.
        final List<OrderPay> cashiers = new ArrayList<>();
        for(OrderPay pay : payedPays.values()){
            if(pay.getPayType() == PayMethodTypeEnum.CASHIER.getCode()){
                cashiers.add(pay);
            }
        }

        Collections.sort(cashiers, new Comparator<OrderPay>() {
            @Override
            public int compare(OrderPay o1, OrderPay o2) {
                return Long.compare(o1.getId(), o2.getId());
            }
        });


        long totalWeiKuan = 0L;
        Iterator<OrderPay> iterator = remainPays.values().iterator();
        while(iterator.hasNext()){
            OrderPay pay = iterator.next();
            //非尾款过滤
            if(!OrderPayTypeEnum.CHANGE.getCode().equals(pay.getType())){
                continue;
            }
            // Each change record is added at its full amount before any cash absorbs it, so the
            // return value is the sum of all change records rather than what remains.
            totalWeiKuan += pay.getPayed();
            // Trace: change of 50 against cash pays of 30 then 40. 30-50 is negative, so the first
            // cash pay is dropped and the change falls to 20. 40-20 is positive, so that cash pay
            // keeps 20 and the change record is removed. If the cash pays run out first, the
            // change record stays in remainPays with its reduced amount.
            for(OrderPay cashierPay : cashiers){
                long remainPayed = cashierPay.getPayed() - pay.getPayed();
                //现金支付大于尾款金额，剔除该尾款，且减去尾款作为现金实付
                if(remainPayed > 0L){
                    iterator.remove();
                    cashierPay.setPayed(remainPayed);
                    //尾款标记为0，后续过滤
                    pay.setPayed(0L);
                    break;
                }

                //现金支付等于尾款金额，剔除该尾款和现金实付
                if(remainPayed == 0L){
                    cashierPay.setPayed(0L);
                    pay.setPayed(0L);
                    iterator.remove();
                    payedPays.remove(cashierPay.getPayNo());
                    break;
                }

                //现金支付小于尾款金额，剔除该现金支付，且尾款减去现金支付
                payedPays.remove(cashierPay.getPayNo());
                cashierPay.setPayed(0L);
                pay.setPayed(Math.abs(remainPayed));
            }
        }
        return totalWeiKuan;
    }

    /**
     * Lists each pay type once, with duplicates judged by MethodEstimated equality, in the order
     * the collection yields them, except that the type equal to priorityPayType is inserted at the
     * front.
     */
    private List<MethodEstimated> getPriorityPayTypes(Collection<OrderPay> payList, Integer priorityPayType) {
        List<MethodEstimated> priorityPayTypes = new ArrayList<>();
        for (OrderPay pay: payList) {
            MethodEstimated methodEstimated =
                    new MethodEstimated(pay.getPayTypeName(), Integer.valueOf(pay.getPayType()));
            if (priorityPayTypes.contains(methodEstimated)) {
                continue;
            }
            if (Objects.equals(Integer.valueOf(pay.getPayType()), priorityPayType)) {
                priorityPayTypes.add(0, methodEstimated);
            } else {
                priorityPayTypes.add(methodEstimated);
            }
        }
        return priorityPayTypes;
    }

    /**
     * 金额切分
     * @return 本次退款支付方式
     */
    public SplitResult splitAmount(Collection<String> presetGoodsNoList) {

        // Runs first so that voucher amounts come off leftNeedSplitAmount before the zero check
        // and the local copy read it.
        splitDishVoucherPay(presetGoodsNoList);

        Result result = filterAndRemove(deepCopyValidPays);
        long totalWeiKuan = result.getTotalChargeAmount();
        Collection<OrderPay> availablePayList = result.getAvailablePayList();
        long leftNeedSplitAmount = this.leftNeedSplitAmount;

        // Computed before the zero check so that even an early return reports the pay types.
        List<MethodEstimated> priorityPayTypes = getPriorityPayTypes(availablePayList, priorityPayType);

        // Reads the field, which already reflects voucher deductions; e.g. a refund of 30 fully
        // covered by one voucher of 30 returns here with just that voucher.
        if(this.leftNeedSplitAmount == 0L){
            return new SplitResult(methods, this.leftNeedSplitAmount, priorityPayTypes);
        }

        // The priority distributor handles only priorityPayType. If it completes, the ordered
        // distributors are skipped; otherwise they continue from the amount it left.
        if (priorityPayType != null) {
            DefaultDistributor priorityDistributor = PriorityDistributor.get(priorityPayType);
            AmountSplitResult splitResult = priorityDistributor.split(availablePayList, leftNeedSplitAmount, priorityPayType, totalWeiKuan);
            if (splitResult.isAvailable()) {
                methods.addAll(splitResult.getRefundPays());
                leftNeedSplitAmount = splitResult.getLeftSplitAmount();
                // 已退款完毕
                if (splitResult.isCompleted()) {
                    return new SplitResult(methods, leftNeedSplitAmount, priorityPayTypes);
                }
            }
        }

        // Each distributor gets the same available pays, the running remainder and the change
        // total; a result is added only when its split is available, and the loop stops at the
        // first completed split.
        for(PayAmountDistributors distributor : distributors){
            AmountSplitResult splitResult = distributor.split(availablePayList, leftNeedSplitAmount, priorityPayType, totalWeiKuan);
            if(splitResult.isAvailable()){
                methods.addAll(splitResult.getRefundPays());
                leftNeedSplitAmount = splitResult.getLeftSplitAmount();
                //已退款完毕
                if(splitResult.isCompleted()){
                    break;
                }
            }
        }
        return new SplitResult(methods, leftNeedSplitAmount, priorityPayTypes);
    }

    private void splitDishVoucherPay(Collection<String> presetGoodsNoList) {
        // Without preset goods no voucher is refunded here.
        if (CollectionUtils.isEmpty(presetGoodsNoList)) {
            return;
        }
        List<OrderPay> dishVoucherPayList = OrderPayUtil.getAllDishVoucherPay(deepCopyValidPays);
        for (OrderPay dishVoucherPay : dishVoucherPayList) {
            PayDeduction payDeduction = OrderPayDetailUtils.getOrderPayDetail(dishVoucherPay).getPayDeduction();
            // Vouchers without deduction goods cannot be matched, so they are skipped.
            if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
                continue;
            }
            // For these two kinds, the voucher is refunded only when every goods number it
            // deducted is in the preset list. Other vouchers are refunded when any one deducted
            // goods number is in it. Each matched voucher's full payed amount is subtracted and
            // the voucher is recorded as a method.
            if (OrderPayUtil.isKuaiShouDishPay(dishVoucherPay) || OrderPayUtil.isDouYinCardPay(dishVoucherPay)) {
                List<String> payDeductionGoodsNoList = OrderPayUtil.getDeductionGoodsNo(payDeduction);
                boolean containsAll = presetGoodsNoList.containsAll(payDeductionGoodsNoList);
                if (containsAll) {
                    leftNeedSplitAmount -= dishVoucherPay.getPayed();
                    methods.add(new MethodEstimatedRefundFee(dishVoucherPay));
                }
                continue;
            }
            for (PayDeductionGoods payDeductionGoods : payDeduction.getPayDeductionGoodsList()) {
                String goodsNo = payDeductionGoods.getGoodsNo();
                if (presetGoodsNoList.contains(goodsNo)) {
                    leftNeedSplitAmount -= dishVoucherPay.getPayed();
                    methods.add(new MethodEstimatedRefundFee(dishVoucherPay));
                    break;
                }
            }
        }
    }

    public static boolean isCustomDistributor(int payType){
        // True only for the CUSTOM key, 0.
        return payType == CUSTOM;
    }

    /**
     * 内部类切分结果
     */
    @Data
    @AllArgsConstructor
    private static class Result {
        /**成功的支付*/
        private Map<String, OrderPay> availablePays;
        /**尾款总金额*/
        private long totalChargeAmount;

        /**
         * Returns the map's values view, so it follows the map that Result was built with.
         */
        public Collection<OrderPay> getAvailablePayList() {
            return availablePays.values();
        }
    }
}
