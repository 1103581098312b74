/*
 * Flat mutable record of a refund order's header: owner ids, links to the original order, status
 * and version codes, business times, member data, money totals, operator audit fields and fees.
 * Every field is a primitive or String with a plain getter and setter, none validated or derived,
 * so zero, null or negative values pass straight through and callers keep the totals consistent.
 * WmRefundOrderDetail holds one of these as its base and reads goodsTotalPrice from it. toString
 * renders the fields as one line.
 */
package com.sankuai.ng.business.order.common.data.to.refundorder.waimai;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 外卖退款单实体
 */
@Keep
public class WmRefundOrderBase {

    /**
     * 租户ID
     */
    private int tenantId;

    /**
     * Stored as an int like tenantId, so it cannot hold values above 2147483647, unlike the long
     * order and refund ids that follow.
     */
    private int poiId;
    /**
     * 退款单关联原订单id
     */
    private long orderId;

    /**
     * 退款单id
     */
    private long refundId;

    /**
     * 原订单流水号
     */
    private String orderNo;

    /**
     * 退款流水号
     */
    private String refundNo;

    /**
     * 本地订单号
     */
    private String refundLocalId;

    /**
     * 退款单状态
     */
    private int refundStatus;
    /**
     * 原始业务日期
     */
    private long originalBusinessTime;

    /**
     * 当前业务日期
     */
    private long businessTime;
    /**
     * 是否隔日补结
     */
    private int isOverBusinessTime;

    /**
     * 会员卡ID
     */
    private long vipCardId;

    /**
     * 会员手机号
     */
    private String vipMobile;

    /**
     * 会员名称
     */
    private String vipName;

    /**
     * 取餐号
     */
    private String pickupNo;

    /**
     * 退款版本号
     */
    private int refundVersion;

    /**
     * 退款单类型
     */
    private int refundOrderType;

    /**
     * 退款类型
     */
    private int refundType;

    /**
     * 退款阶段
     */
    private int refundStep;

    /**
     * 原交易金额
     */
    private long originAmount;
    /**
     * 实际交易金额
     */
    private long amount;
    /**
     * 累计退款金额
     */
    private long refundedAmount;

    /**
     * 退款支出
     */
    private long refundExpense;

    /**
     * 退款收入
     */
    private long refundIncome;

    /**
     * 折扣总金额
     */
    private long onSaleDiscountTotalPrice;

    /**
     * 支付费用
     */
    private long  payExpense;

    /**
     * 退菜统计 -- 优惠总金额
     */
    private long goodsDiscountTotalPrice;

    /**
     * 退菜统计 -- 菜品已退总金额
     */
    private long goodsRefundedTotalPrice;

    /**
     * 退款单来源
     */
    private int source;

    /**
     * 申请退餐-操作人id
     */
    private int creator;

    /**
     * 申请退餐-操作人名称
     */
    private String creatorName;
    /**
     * 审核退餐-操作人id
     */
    private int modifier;
    /**
     * 审核退餐-操作人名字
     */
    private String modifierName;
    /**
     * 申请退餐时间
     */
    private long createdTime;
    /**
     * 审核退餐时间
     */
    private long modifyTime;

    /**
     * 申请退单原因
     */
    private String refundReason;

    /**
     * 设备id
     */
    private long deviceId;

    /**
     * 已退服务费
     */
    private long serviceFee;

    /**
     * 已退配送费
     */
    private long shippingFee;

    /**
     * 就餐人数
     */
    private int stapleFoodCustomerCounts;

    /**
     * 商品原总金额
     */
    private long goodsTotalPrice;

    /**
     * 业务类型
     */
    private int businessType;



    /**
     * Like every primitive field here, an unset tenant id reads back as 0, the Java default, so
     * callers cannot tell unset from a real 0.
     */
    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    /**
     * Links to the original order by its long id, while getOrderNo returns that order's serial as
     * a String; the two are set separately and nothing checks that they match.
     */
    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getRefundId() {
        return refundId;
    }

    public void setRefundId(long refundId) {
        this.refundId = refundId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * String fields such as this refund serial default to null, not empty, so callers comparing or
     * printing them must handle null.
     */
    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRefundLocalId() {
        return refundLocalId;
    }

    public void setRefundLocalId(String refundLocalId) {
        this.refundLocalId = refundLocalId;
    }

    /**
     * Status, version, order type, refund type, step and source are raw int codes. No enum or
     * range check applies here, so any int is accepted, and its meaning is left to the code that
     * reads it.
     */
    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * The original and current business times are kept in separate fields and are not compared or
     * adjusted here; the over-business-time flag is set independently of both.
     */
    public long getOriginalBusinessTime() {
        return originalBusinessTime;
    }

    public void setOriginalBusinessTime(long originalBusinessTime) {
        this.originalBusinessTime = originalBusinessTime;
    }

    public long getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(long businessTime) {
        this.businessTime = businessTime;
    }

    /**
     * Kept as an int rather than a boolean, so any int value, not just two, can be stored and
     * returned.
     */
    public int getIsOverBusinessTime() {
        return isOverBusinessTime;
    }

    public void setIsOverBusinessTime(int isOverBusinessTime) {
        this.isOverBusinessTime = isOverBusinessTime;
    }

    /**
     * Member card id, mobile and name are set independently; when none are set they read as 0,
     * null and null.
     */
    public long getVipCardId() {
        return vipCardId;
    }

    public void setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
    }

    public String getVipMobile() {
        return vipMobile;
    }

    public void setVipMobile(String vipMobile) {
        this.vipMobile = vipMobile;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getPickupNo() {
        return pickupNo;
    }

    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    /**
     * Stored exactly as given; nothing in this class increments it when other fields change.
     */
    public int getRefundVersion() {
        return refundVersion;
    }

    public void setRefundVersion(int refundVersion) {
        this.refundVersion = refundVersion;
    }

    public int getRefundOrderType() {
        return refundOrderType;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public int getRefundStep() {
        return refundStep;
    }

    public void setRefundStep(int refundStep) {
        this.refundStep = refundStep;
    }

    /**
     * Origin amount, actual amount and refunded amount are all long and are not cross-checked:
     * originAmount 1000 with refundedAmount 1200 is accepted as is.
     */
    public long getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(long originAmount) {
        this.originAmount = originAmount;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * The cumulative value is supplied by the caller as a whole. There is no add method, so
     * increments are computed outside this class and stored with setRefundedAmount.
     */
    public long getRefundedAmount() {
        return refundedAmount;
    }

    public void setRefundedAmount(long refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    /**
     * Expense and income are separate fields that are never netted here; a figure such as income
     * minus expense must be computed by the caller.
     */
    public long getRefundExpense() {
        return refundExpense;
    }

    public void setRefundExpense(long refundExpense) {
        this.refundExpense = refundExpense;
    }

    public long getRefundIncome() {
        return refundIncome;
    }

    public void setRefundIncome(long refundIncome) {
        this.refundIncome = refundIncome;
    }

    /**
     * The discount totals here are stored values. WmRefundOrderDetail.getTotalDiscountPrice sums
     * its discount list instead and reads none of these fields, so the two can differ.
     */
    public long getOnSaleDiscountTotalPrice() {
        return onSaleDiscountTotalPrice;
    }

    public void setOnSaleDiscountTotalPrice(long onSaleDiscountTotalPrice) {
        this.onSaleDiscountTotalPrice = onSaleDiscountTotalPrice;
    }

    public long getPayExpense() {
        return payExpense;
    }

    public void setPayExpense(long payExpense) {
        this.payExpense = payExpense;
    }

    public long getGoodsDiscountTotalPrice() {
        return goodsDiscountTotalPrice;
    }

    public void setGoodsDiscountTotalPrice(long goodsDiscountTotalPrice) {
        this.goodsDiscountTotalPrice = goodsDiscountTotalPrice;
    }

    /**
     * Set as a single number and never summed from the item list held by WmRefundOrderDetail.
     */
    public long getGoodsRefundedTotalPrice() {
        return goodsRefundedTotalPrice;
    }

    public void setGoodsRefundedTotalPrice(long goodsRefundedTotalPrice) {
        this.goodsRefundedTotalPrice = goodsRefundedTotalPrice;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Applicant and reviewer are each an int id plus a name, set separately; nothing ties a name
     * to its id.
     */
    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    /**
     * Created and modified times are plain longs with no ordering check, so a modifyTime earlier
     * than createdTime is stored unchanged.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Device id is a long, unlike the int operator ids, so it can hold values beyond the int
     * range.
     */
    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Service and shipping fees are kept apart from the goods totals; no getter here adds them
     * into amount or refundedAmount.
     */
    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(long shippingFee) {
        this.shippingFee = shippingFee;
    }

    /**
     * Customer count is an int with no lower bound, so 0 or a negative count is stored as given.
     */
    public int getStapleFoodCustomerCounts() {
        return stapleFoodCustomerCounts;
    }

    public void setStapleFoodCustomerCounts(int stapleFoodCustomerCounts) {
        this.stapleFoodCustomerCounts = stapleFoodCustomerCounts;
    }

    /**
     * Read by WmRefundOrderDetail.getGoodsTotalPrice, which returns 0 instead when no base object
     * is set.
     */
    public long getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    /**
     * Business type is another raw int code, separate from refundOrderType; neither constrains the
     * other.
     */
    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * Builds one line field by field. String fields are wrapped in single quotes, so a null serial
     * prints as 'null' and an empty one as '', while numbers print bare.
     */
    @Override
    public String toString() {
        return "WmRefundOrderBase{" +
                "tenantId=" + tenantId +
                ", poiId=" + poiId +
                ", orderId=" + orderId +
                ", refundId=" + refundId +
                ", orderNo='" + orderNo + '\'' +
                ", refundNo='" + refundNo + '\'' +
                ", refundLocalId='" + refundLocalId + '\'' +
                ", refundStatus=" + refundStatus +
                ", originalBusinessTime=" + originalBusinessTime +
                ", businessTime=" + businessTime +
                ", isOverBusinessTime=" + isOverBusinessTime +
                ", vipCardId=" + vipCardId +
                ", vipMobile='" + vipMobile + '\'' +
                ", pickupNo='" + pickupNo + '\'' +
                ", refundVersion=" + refundVersion +
                ", refundOrderType=" + refundOrderType +
                ", refundType=" + refundType +
                ", refundStep=" + refundStep +
                ", originAmount=" + originAmount +
                ", amount=" + amount +
                ", refundedAmount=" + refundedAmount +
                ", refundExpense=" + refundExpense +
                ", refundIncome=" + refundIncome +
                ", onSaleDiscountTotalPrice=" + onSaleDiscountTotalPrice +
                ", payExpense=" + payExpense +
                ", goodsDiscountTotalPrice=" + goodsDiscountTotalPrice +
                ", goodsRefundedTotalPrice=" + goodsRefundedTotalPrice +
                ", source=" + source +
                ", creator=" + creator +
                ", creatorName='" + creatorName + '\'' +
                ", modifier=" + modifier +
                ", modifierName='" + modifierName + '\'' +
                ", createdTime=" + createdTime +
                ", modifyTime=" + modifyTime +
                ", refundReason='" + refundReason + '\'' +
                ", deviceId=" + deviceId +
                ", serviceFee=" + serviceFee +
                ", shippingFee=" + shippingFee +
                ", stapleFoodCustomerCounts=" + stapleFoodCustomerCounts +
                ", goodsTotalPrice=" + goodsTotalPrice +
                ", businessType=" + businessType +
                '}';
    }
}
