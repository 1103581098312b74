/*
 * Mutable holder for one discount apportionment record: a related document number and four long
 * amounts or counts. Until set, the numbers are 0 and relationNo is null. The getters and setters
 * do no validation, so negative or mismatched values pass through unchanged.
 */
package com.sankuai.sjst.rms.order.calculator.common.apportion;

/**
 * There is no equals or hashCode override, so two instances with identical fields are distinct
 * keys in sets and maps.
 */
public class ApportionInfo {

    /**
     * 优惠关联的单据id
     */
    private String relationNo;

    /**
     * 优惠金额
     */
    private long apportionAmount;
    /***
     * 收益原价
     */
    private long incomeAmount;
    /***
     * 减后收益
     */
    private long discountAmount;
    /***
     * 发号数量
     */
    private long apportionPointNum;

    public String getRelationNo() {
        return relationNo;
    }

    public void setRelationNo(String relationNo) {
        this.relationNo = relationNo;
    }

    public long getApportionAmount() {
        return apportionAmount;
    }

    public void setApportionAmount(long apportionAmount) {
        this.apportionAmount = apportionAmount;
    }

    public long getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(long incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public long getApportionPointNum() {
        return apportionPointNum;
    }

    public void setApportionPointNum(long apportionPointNum) {
        this.apportionPointNum = apportionPointNum;
    }
}
