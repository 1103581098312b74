/*
 * Holds the order-level figures a price calculation starts from: amount, service fee, receivable,
 * paid sum, oddment and auto-oddment settings, table area, guest count, campaign exclusions and a
 * share-group update. Instances come from the Lombok builder, the all-args constructor, the empty
 * constructor or the copy constructor. Five fields (unionType, businessType, tableAreaId,
 * createdTime, customerCount) have getters but no setters, so only those constructors or the
 * builder can set them.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor
public class CalculateBaseEntity {

    private long amount;

    private long serviceFee;

    private long receivable;

    private int unionType;

    private int businessType;

    private long tableAreaId;

    private long createdTime;

    private int customerCount;

    private long oddment;

    /**
     * The copy constructor copies this reference, so a copy and its source share the same
     * share-group object.
     */
    private UpdateShareGroupParam updateShareGroupParam;

    private String notAutoApplyCampaignIds;

    private String autoOddmentRule;

    private long autoOddment;

    private long payed;

    private String mealStandard;

    /**
     * 菜品原总价
     */
    private long goodsTotalPrice;

    //是否支持会员价的价格可变商品
    private boolean memberPriceSupportPriceChangeableGoods;

    public boolean isMemberPriceSupportPriceChangeableGoods() {
        return memberPriceSupportPriceChangeableGoods;
    }

    public void setMemberPriceSupportPriceChangeableGoods(boolean memberPriceSupportPriceChangeableGoods) {
        this.memberPriceSupportPriceChangeableGoods = memberPriceSupportPriceChangeableGoods;
    }

    public long getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getMealStandard() {
        return mealStandard;
    }

    public void setMealStandard(String mealStandard) {
        this.mealStandard = mealStandard;
    }

    public String getAutoOddmentRule() {
        return autoOddmentRule;
    }

    public void setAutoOddmentRule(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
    }

    public long getAutoOddment() {
        return autoOddment;
    }

    public void setAutoOddment(long autoOddment) {
        this.autoOddment = autoOddment;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public String getNotAutoApplyCampaignIds() {
        return notAutoApplyCampaignIds;
    }

    public void setNotAutoApplyCampaignIds(String notAutoApplyCampaignIds) {
        this.notAutoApplyCampaignIds = notAutoApplyCampaignIds;
    }

    public long getOddment() {
        return oddment;
    }

    public void setOddment(long oddment) {
        this.oddment = oddment;
    }

    public UpdateShareGroupParam getUpdateShareGroupParam() {
        return updateShareGroupParam;
    }

    public void setUpdateShareGroupParam(UpdateShareGroupParam updateShareGroupParam) {
        this.updateShareGroupParam = updateShareGroupParam;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getTableAreaId() {
        return tableAreaId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getUnionType() {
        return unionType;
    }


    public long getReceivable() {
        return receivable;
    }

    public void setReceivable(long receivable) {
        this.receivable = receivable;
    }

    /**
     * Leaves every numeric field at zero, the boolean false and every reference null. It has to be
     * declared explicitly because declaring the other constructors removes the implicit
     * no-argument one.
     */
    public CalculateBaseEntity() {
    }

    /**
     * Copies each of the seventeen fields through its getter, and a null argument throws
     * NullPointerException on the first call. Any new field must also be copied here, or the copy
     * silently gets that field's default value.
     */
    public CalculateBaseEntity(CalculateBaseEntity calculateBaseEntity) {
        this.amount = calculateBaseEntity.getAmount();
        this.serviceFee = calculateBaseEntity.getServiceFee();
        this.receivable = calculateBaseEntity.getReceivable();
        this.unionType = calculateBaseEntity.getUnionType();
        this.businessType = calculateBaseEntity.getBusinessType();
        this.tableAreaId = calculateBaseEntity.getTableAreaId();
        this.createdTime = calculateBaseEntity.getCreatedTime();
        this.customerCount = calculateBaseEntity.getCustomerCount();
        this.oddment = calculateBaseEntity.getOddment();
        this.updateShareGroupParam = calculateBaseEntity.getUpdateShareGroupParam();
        this.notAutoApplyCampaignIds = calculateBaseEntity.getNotAutoApplyCampaignIds();
        this.autoOddmentRule = calculateBaseEntity.getAutoOddmentRule();
        this.autoOddment = calculateBaseEntity.getAutoOddment();
        this.payed = calculateBaseEntity.getPayed();
        this.mealStandard = calculateBaseEntity.getMealStandard();
        this.goodsTotalPrice = calculateBaseEntity.getGoodsTotalPrice();
        this.memberPriceSupportPriceChangeableGoods = calculateBaseEntity.isMemberPriceSupportPriceChangeableGoods();
    }
}
