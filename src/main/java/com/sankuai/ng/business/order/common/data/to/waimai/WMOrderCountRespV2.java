/*
 * Holds one takeout-order statistics response as plain long counts and amounts. Each value has one
 * setter and one getter that only store and return it. Nothing here computes, checks or links the
 * values, so totals such as income, settle or discount must be worked out before they are set. A
 * field that was never set reads as 0, the same as a real zero.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

/**
 * The class is a mutable holder with only the implicit no-argument constructor, so it is filled
 * one setter at a time. A missing value cannot be told apart from a zero.
 */
@Keep
public class WMOrderCountRespV2 {

    //退款总额度
    private long reverseRefundedPrice;

    //实付提款金额
    private long payedAmount;

    //结算提款金额
    private long settleAmount;

    //有效订单数
    private long validOrderNum;

    //无效订单数
    private long invalidOrderNum;

    //营业提成金额
    private long businessIncomeAmount;

    //营业提成折扣
    private long businessDiscountAmount;

    //商品总额
    private long goodsTotalPrice;

    //餐盒费
    private long boxFee;

    //餐盒费洗成金额
    private long boxDiscount;

    //餐盒进项税
    private long boxIncome;

    //餐盒费税额
    private long boxTaxAmt;

    //餐盒费不含税额
    private long boxTaxExcludedAmt;

    //实付金额
    private long amount;

    //实付配送费
    private long shippingFee;

    //包含税额
    private long shippingFeeIncome;

    //配送费税额
    private long shippingFeeTaxAmt;

    //配送费不含税额
    private long shippingFeeTaxExcludedAmt;

    //应收金额
    private long receivablePoi;

    //账户充抵金额
    private long accountReverse;

    //外卖服务费
    private long serviceFee;

    //平台结算打款
    private long settlement;

    //外卖最终提成
    private long wmFinalSettlement;

    /**
     * Returns reverseRefundedPrice under another name. There is no getReverseRefundedPrice, so
     * code that pairs getters and setters by name sees refundTotalAmount only for reading and
     * reverseRefundedPrice only for writing.
     */
    public long getRefundTotalAmount(){
        return this.reverseRefundedPrice;
    }

    /**
     * Writes the value that getRefundTotalAmount reads back.
     */
    public void setReverseRefundedPrice(long reverseRefundedPrice) {
        this.reverseRefundedPrice = reverseRefundedPrice;
    }

    public long getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(long payedAmount) {
        this.payedAmount = payedAmount;
    }

    public long getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(long settleAmount) {
        this.settleAmount = settleAmount;
    }

    /**
     * Order counts use the same long type as the money amounts. Valid and invalid counts are kept
     * apart and never summed here.
     */
    public long getValidOrderNum() {
        return validOrderNum;
    }

    public void setValidOrderNum(long validOrderNum) {
        this.validOrderNum = validOrderNum;
    }

    public long getInvalidOrderNum() {
        return invalidOrderNum;
    }

    public void setInvalidOrderNum(long invalidOrderNum) {
        this.invalidOrderNum = invalidOrderNum;
    }

    public long getBusinessIncomeAmount() {
        return businessIncomeAmount;
    }

    public void setBusinessIncomeAmount(long businessIncomeAmount) {
        this.businessIncomeAmount = businessIncomeAmount;
    }

    public long getBusinessDiscountAmount() {
        return businessDiscountAmount;
    }

    public void setBusinessDiscountAmount(long businessDiscountAmount) {
        this.businessDiscountAmount = businessDiscountAmount;
    }

    public long getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    /**
     * boxFee, boxDiscount, boxIncome, boxTaxAmt and boxTaxExcludedAmt are independent. Tax plus
     * tax-excluded is not checked against the fee, so each reads back exactly as set.
     */
    public long getBoxFee() {
        return boxFee;
    }

    public void setBoxFee(long boxFee) {
        this.boxFee = boxFee;
    }

    public long getBoxDiscount() {
        return boxDiscount;
    }

    public void setBoxDiscount(long boxDiscount) {
        this.boxDiscount = boxDiscount;
    }

    public long getBoxIncome() {
        return boxIncome;
    }

    public void setBoxIncome(long boxIncome) {
        this.boxIncome = boxIncome;
    }

    public long getBoxTaxAmt() {
        return boxTaxAmt;
    }

    public void setBoxTaxAmt(long boxTaxAmt) {
        this.boxTaxAmt = boxTaxAmt;
    }

    public long getBoxTaxExcludedAmt() {
        return boxTaxExcludedAmt;
    }

    public void setBoxTaxExcludedAmt(long boxTaxExcludedAmt) {
        this.boxTaxExcludedAmt = boxTaxExcludedAmt;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * The shipping fee group (fee, income, tax amount, tax-excluded amount) is stored the same way
     * as the box group, with no relation enforced between its parts.
     */
    public long getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(long shippingFee) {
        this.shippingFee = shippingFee;
    }

    public long getShippingFeeIncome() {
        return shippingFeeIncome;
    }

    public void setShippingFeeIncome(long shippingFeeIncome) {
        this.shippingFeeIncome = shippingFeeIncome;
    }

    public long getShippingFeeTaxAmt() {
        return shippingFeeTaxAmt;
    }

    public void setShippingFeeTaxAmt(long shippingFeeTaxAmt) {
        this.shippingFeeTaxAmt = shippingFeeTaxAmt;
    }

    public long getShippingFeeTaxExcludedAmt() {
        return shippingFeeTaxExcludedAmt;
    }

    public void setShippingFeeTaxExcludedAmt(long shippingFeeTaxExcludedAmt) {
        this.shippingFeeTaxExcludedAmt = shippingFeeTaxExcludedAmt;
    }

    public long getAccountReverse() {
        return accountReverse;
    }

    public void setAccountReverse(long accountReverse) {
        this.accountReverse = accountReverse;
    }

    /**
     * receivablePoi is a separate field from receivable further down. The two are never copied
     * into each other, so a caller must pick the one the response actually filled.
     */
    public long getReceivablePoi() {
        return receivablePoi;
    }

    public void setReceivablePoi(long receivablePoi) {
        this.receivablePoi = receivablePoi;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getSettlement() {
        return settlement;
    }

    public void setSettlement(long settlement) {
        this.settlement = settlement;
    }

    public long getWmFinalSettlement() {
        return wmFinalSettlement;
    }

    public void setWmFinalSettlement(long wmFinalSettlement) {
        this.wmFinalSettlement = wmFinalSettlement;
    }


    //部分退款总额
    private long partRefundPrice;
    //应收
    private long receivable;
    //已收
    private long payed;
    //酒楼分成（前台展示可直接用这个字段，不用自己计算）
    private long settle;
    //收入（+opt商品总额 + 餐盒费 + 配送费 + opt餐盒费配送费 - opt商品总额折扣 - opt配送费折扣）
    private long income;
    //折扣（前台展示可直接用这个字段，不用自己计算）
    private long discount;
    //配送费折扣
    private long shippingFeeDiscount;
    //配送费收入
    private long shippingIncome;

    /**
     * partRefundPrice sits alongside reverseRefundedPrice, and neither is derived from the other,
     * so setting one leaves the other unchanged.
     */
    public long getPartRefundPrice() {
        return partRefundPrice;
    }

    public void setPartRefundPrice(long partRefundPrice) {
        this.partRefundPrice = partRefundPrice;
    }

    public long getReceivable() {
        return receivable;
    }

    public void setReceivable(long receivable) {
        this.receivable = receivable;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    /**
     * settle is returned as stored. No split is computed from the other amounts here.
     */
    public long getSettle() {
        return settle;
    }

    public void setSettle(long settle) {
        this.settle = settle;
    }

    /**
     * The sum listed on the income field is never calculated in this class. The value comes back
     * exactly as the setter received it, so a stale or partial sum goes unnoticed.
     */
    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    /**
     * discount is stored pre-computed, like settle and income. It is not tied to
     * shippingFeeDiscount or businessDiscountAmount.
     */
    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public long getShippingFeeDiscount() {
        return shippingFeeDiscount;
    }

    public void setShippingFeeDiscount(long shippingFeeDiscount) {
        this.shippingFeeDiscount = shippingFeeDiscount;
    }

    /**
     * shippingIncome is a separate field from shippingFeeIncome declared earlier. Each has its own
     * accessors, and they are not kept in step.
     */
    public long getShippingIncome() {
        return shippingIncome;
    }

    public void setShippingIncome(long shippingIncome) {
        this.shippingIncome = shippingIncome;
    }
}
