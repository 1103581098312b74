/*
 * Holds the input for a share-relation calculation: discount entities and pay entities, each split
 * into a list whose share relation is applied and a list whose share relation is not, plus the
 * order's share group parameter and a VIP card type id. Callers fill it through the setters and
 * read it back through the getters, and no field is checked or defaulted, so any of them may be
 * null. Equality, hashing and the string form cover the same six fields in the same order, so
 * requests with equal field values act as the same key in sets and maps.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.request;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new request starts with all six fields
 * null and is filled field by field through the setters.
 */
public class CalculateDeleteShareRelationRequest {

    /**
     * 计算实体列表（优惠）|| 应用共享关系
     */
    private List<CalculateDiscountEntity> applySharedRelationDiscountEntityList;

    /**
     * 计算实体列表（优惠）|| 不应用共享关系
     */
    private List<CalculateDiscountEntity> noApplySharedRelationDiscountEntityList;

    /**
     * 计算实体列表（支付方式）|| 应用共享关系
     */
    private List<CalculatePayEntity> applySharedRelationPayEntityList;

    /**
     * 计算实体列表（支付方式）|| 不应用共享关系
     */
    private List<CalculatePayEntity> noApplySharedRelationPayEntityList;

    /**
     * 订单的共享分组参数
     */
    private UpdateShareGroupParam orderShareGroupParam;

    /**
     * vip卡的cardTypeId
     */
    private String vipCardTypeId;


    /**
     * Each setter stores the reference it is given without copying or checking it, so the caller
     * and this request share the same list or object, changes on either side show through, and
     * null is accepted.
     */
    public void setApplySharedRelationDiscountEntityList(List<CalculateDiscountEntity> applySharedRelationDiscountEntityList) {
        this.applySharedRelationDiscountEntityList = applySharedRelationDiscountEntityList;
    }

    public void setApplySharedRelationPayEntityList(List<CalculatePayEntity> applySharedRelationPayEntityList) {
        this.applySharedRelationPayEntityList = applySharedRelationPayEntityList;
    }

    public void setNoApplySharedRelationDiscountEntityList(List<CalculateDiscountEntity> noApplySharedRelationDiscountEntityList) {
        this.noApplySharedRelationDiscountEntityList = noApplySharedRelationDiscountEntityList;
    }

    public void setNoApplySharedRelationPayEntityList(List<CalculatePayEntity> noApplySharedRelationPayEntityList) {
        this.noApplySharedRelationPayEntityList = noApplySharedRelationPayEntityList;
    }

    public void setOrderShareGroupParam(UpdateShareGroupParam orderShareGroupParam) {
        this.orderShareGroupParam = orderShareGroupParam;
    }

    public void setVipCardTypeId(String vipCardTypeId) {
        this.vipCardTypeId = vipCardTypeId;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in declaration order; a null field prints as null and a
        // list prints through its own toString, which renders each element in turn.
        return "CalculateDeleteShareRelationRequest(applySharedRelationDiscountEntityList=" + this.getApplySharedRelationDiscountEntityList() + ", noApplySharedRelationDiscountEntityList=" + this.getNoApplySharedRelationDiscountEntityList() + ", applySharedRelationPayEntityList=" + this.getApplySharedRelationPayEntityList() + ", noApplySharedRelationPayEntityList=" + this.getNoApplySharedRelationPayEntityList() + ", orderShareGroupParam=" + this.getOrderShareGroupParam() + ", vipCardTypeId=" + this.getVipCardTypeId() + ")";
    }

    /**
     * Lets a subclass that adds state refuse equality with this class; equals asks the other
     * side's canEqual so that a.equals(b) and b.equals(a) give the same answer.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CalculateDeleteShareRelationRequest;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Rejects null and any object that is not this type before the cast below.
        if (!(o instanceof CalculateDeleteShareRelationRequest)) return false;
        final CalculateDeleteShareRelationRequest other = (CalculateDeleteShareRelationRequest) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$applySharedRelationDiscountEntityList = this.getApplySharedRelationDiscountEntityList();
        final Object other$applySharedRelationDiscountEntityList = other.getApplySharedRelationDiscountEntityList();
        // Null-safe field check: two nulls match and one null fails; otherwise List.equals
        // decides, which needs the same size and equal elements in the same order, so the same
        // entities in another order make the requests unequal.
        if (this$applySharedRelationDiscountEntityList == null ? other$applySharedRelationDiscountEntityList != null : !this$applySharedRelationDiscountEntityList.equals(other$applySharedRelationDiscountEntityList))
            return false;
        final Object this$noApplySharedRelationDiscountEntityList = this.getNoApplySharedRelationDiscountEntityList();
        final Object other$noApplySharedRelationDiscountEntityList = other.getNoApplySharedRelationDiscountEntityList();
        if (this$noApplySharedRelationDiscountEntityList == null ? other$noApplySharedRelationDiscountEntityList != null : !this$noApplySharedRelationDiscountEntityList.equals(other$noApplySharedRelationDiscountEntityList))
            return false;
        final Object this$applySharedRelationPayEntityList = this.getApplySharedRelationPayEntityList();
        final Object other$applySharedRelationPayEntityList = other.getApplySharedRelationPayEntityList();
        if (this$applySharedRelationPayEntityList == null ? other$applySharedRelationPayEntityList != null : !this$applySharedRelationPayEntityList.equals(other$applySharedRelationPayEntityList))
            return false;
        final Object this$noApplySharedRelationPayEntityList = this.getNoApplySharedRelationPayEntityList();
        final Object other$noApplySharedRelationPayEntityList = other.getNoApplySharedRelationPayEntityList();
        if (this$noApplySharedRelationPayEntityList == null ? other$noApplySharedRelationPayEntityList != null : !this$noApplySharedRelationPayEntityList.equals(other$noApplySharedRelationPayEntityList))
            return false;
        final Object this$orderShareGroupParam = this.getOrderShareGroupParam();
        final Object other$orderShareGroupParam = other.getOrderShareGroupParam();
        if (this$orderShareGroupParam == null ? other$orderShareGroupParam != null : !this$orderShareGroupParam.equals(other$orderShareGroupParam))
            return false;
        final Object this$vipCardTypeId = this.getVipCardTypeId();
        final Object other$vipCardTypeId = other.getVipCardTypeId();
        // The VIP card type id is compared as a String, so case and whitespace count.
        if (this$vipCardTypeId == null ? other$vipCardTypeId != null : !this$vipCardTypeId.equals(other$vipCardTypeId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order as equals, multiplying the running value by 59
        // and adding each field's hash, or 43 for a null field, with int overflow wrapping
        // silently. For a request with every field null the value goes 1, 102, 6061, 357642,
        // 21100921, 1244954382, and the last step wraps past the int range to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $applySharedRelationDiscountEntityList = this.getApplySharedRelationDiscountEntityList();
        // The hash follows the list contents, so changing a list after the request is stored in a
        // hash-based set or map leaves it filed under a stale hash.
        result = result * PRIME + ($applySharedRelationDiscountEntityList == null ? 43 : $applySharedRelationDiscountEntityList.hashCode());
        final Object $noApplySharedRelationDiscountEntityList = this.getNoApplySharedRelationDiscountEntityList();
        result = result * PRIME + ($noApplySharedRelationDiscountEntityList == null ? 43 : $noApplySharedRelationDiscountEntityList.hashCode());
        final Object $applySharedRelationPayEntityList = this.getApplySharedRelationPayEntityList();
        result = result * PRIME + ($applySharedRelationPayEntityList == null ? 43 : $applySharedRelationPayEntityList.hashCode());
        final Object $noApplySharedRelationPayEntityList = this.getNoApplySharedRelationPayEntityList();
        result = result * PRIME + ($noApplySharedRelationPayEntityList == null ? 43 : $noApplySharedRelationPayEntityList.hashCode());
        final Object $orderShareGroupParam = this.getOrderShareGroupParam();
        result = result * PRIME + ($orderShareGroupParam == null ? 43 : $orderShareGroupParam.hashCode());
        final Object $vipCardTypeId = this.getVipCardTypeId();
        result = result * PRIME + ($vipCardTypeId == null ? 43 : $vipCardTypeId.hashCode());
        return result;
    }

    /**
     * Getters return the stored reference itself, so editing the returned list edits this request.
     */
    public List<CalculateDiscountEntity> getApplySharedRelationDiscountEntityList() {
        return this.applySharedRelationDiscountEntityList;
    }

    public List<CalculateDiscountEntity> getNoApplySharedRelationDiscountEntityList() {
        return this.noApplySharedRelationDiscountEntityList;
    }

    public List<CalculatePayEntity> getApplySharedRelationPayEntityList() {
        return this.applySharedRelationPayEntityList;
    }

    public List<CalculatePayEntity> getNoApplySharedRelationPayEntityList() {
        return this.noApplySharedRelationPayEntityList;
    }

    public UpdateShareGroupParam getOrderShareGroupParam() {
        return this.orderShareGroupParam;
    }

    public String getVipCardTypeId() {
        return this.vipCardTypeId;
    }
}
