/*
 * Holds the input for updating an order's discounts: the order entity, a check time, an integer
 * goods action code, a POS version that starts at 0, the order's share group parameter and the
 * discount limits already used. It is a plain mutable holder filled through setters and read
 * through getters, with no validation, so every reference field may be null. Equality, hashing and
 * the string form cover the same six fields in the same order.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.request;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;

import java.util.Date;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so goodsAction and posVersion start at 0 and
 * the reference fields start null.
 */
public class UpdateOrderDiscountRequest {


    private CalculateOrderEntity calculateOrderEntity;

    /**
     * 校验时间
     */
    private Date checkTime;

    /**
     * 执行的商品操作
     */
    private int goodsAction;

    /**
     * POS端版本，默认为0
     */
    private int posVersion = 0;

    /**
     * 订单中共享分组参数
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * 已经使用的优惠限制
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    protected boolean canEqual(final Object other) {
        return other instanceof UpdateOrderDiscountRequest;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateOrderDiscountRequest)) return false;
        final UpdateOrderDiscountRequest other = (UpdateOrderDiscountRequest) o;
        // Calls canEqual on the other object so a subclass that overrides canEqual cannot end up
        // equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$calculateOrderEntity = this.getCalculateOrderEntity();
        final Object other$calculateOrderEntity = other.getCalculateOrderEntity();
        if (this$calculateOrderEntity == null ? other$calculateOrderEntity != null : !this$calculateOrderEntity.equals(other$calculateOrderEntity))
            return false;
        final Object this$checkTime = this.getCheckTime();
        final Object other$checkTime = other.getCheckTime();
        // Date.equals compares the millisecond value, so two different Date objects for the same
        // instant count as equal.
        if (this$checkTime == null ? other$checkTime != null : !this$checkTime.equals(other$checkTime)) return false;
        // The two int fields compare directly with != since primitives have no null case.
        if (this.getGoodsAction() != other.getGoodsAction()) return false;
        if (this.getPosVersion() != other.getPosVersion()) return false;
        final Object this$allSharedGroupParam = this.getAllSharedGroupParam();
        final Object other$allSharedGroupParam = other.getAllSharedGroupParam();
        if (this$allSharedGroupParam == null ? other$allSharedGroupParam != null : !this$allSharedGroupParam.equals(other$allSharedGroupParam))
            return false;
        final Object this$discountLimitUsedList = this.getDiscountLimitUsedList();
        final Object other$discountLimitUsedList = other.getDiscountLimitUsedList();
        if (this$discountLimitUsedList == null ? other$discountLimitUsedList != null : !this$discountLimitUsedList.equals(other$discountLimitUsedList))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the six fields with the same 59 multiplier and 43 null marker; the int fields add
        // their raw value, so a 0 adds nothing. With every reference null and both ints 0 the
        // value goes 1, 102, 6061, 357599, 21098341, 1244802162, and the last step wraps past the
        // int range to 428883569.
        final int PRIME = 59;
        int result = 1;
        final Object $calculateOrderEntity = this.getCalculateOrderEntity();
        result = result * PRIME + ($calculateOrderEntity == null ? 43 : $calculateOrderEntity.hashCode());
        final Object $checkTime = this.getCheckTime();
        result = result * PRIME + ($checkTime == null ? 43 : $checkTime.hashCode());
        result = result * PRIME + this.getGoodsAction();
        result = result * PRIME + this.getPosVersion();
        final Object $allSharedGroupParam = this.getAllSharedGroupParam();
        result = result * PRIME + ($allSharedGroupParam == null ? 43 : $allSharedGroupParam.hashCode());
        final Object $discountLimitUsedList = this.getDiscountLimitUsedList();
        result = result * PRIME + ($discountLimitUsedList == null ? 43 : $discountLimitUsedList.hashCode());
        return result;
    }

    public void setAllSharedGroupParam(UpdateShareGroupParam allSharedGroupParam) {
        this.allSharedGroupParam = allSharedGroupParam;
    }

    public void setCalculateOrderEntity(CalculateOrderEntity calculateOrderEntity) {
        this.calculateOrderEntity = calculateOrderEntity;
    }

    /**
     * The Date is stored by reference, so a caller that later changes it with setTime also changes
     * this request's check time and hash.
     */
    public void setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
    }

    public void setDiscountLimitUsedList(List<DiscountLimitUsed> discountLimitUsedList) {
        this.discountLimitUsedList = discountLimitUsedList;
    }

    public void setGoodsAction(int goodsAction) {
        this.goodsAction = goodsAction;
    }

    /**
     * Any int is accepted, including negatives; the 0 default holds only until this is called.
     */
    public void setPosVersion(int posVersion) {
        this.posVersion = posVersion;
    }

    @Override
    public String toString() {
        return "UpdateOrderDiscountRequest(calculateOrderEntity=" + this.getCalculateOrderEntity() + ", checkTime=" + this.getCheckTime() + ", goodsAction=" + this.getGoodsAction() + ", posVersion=" + this.getPosVersion() + ", allSharedGroupParam=" + this.getAllSharedGroupParam() + ", discountLimitUsedList=" + this.getDiscountLimitUsedList() + ")";
    }

    public CalculateOrderEntity getCalculateOrderEntity() {
        return this.calculateOrderEntity;
    }

    public Date getCheckTime() {
        return this.checkTime;
    }

    public int getGoodsAction() {
        return this.goodsAction;
    }

    public int getPosVersion() {
        return this.posVersion;
    }

    public UpdateShareGroupParam getAllSharedGroupParam() {
        return this.allSharedGroupParam;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request, including its
     * equality and hash.
     */
    public List<DiscountLimitUsed> getDiscountLimitUsedList() {
        return this.discountLimitUsedList;
    }
}
